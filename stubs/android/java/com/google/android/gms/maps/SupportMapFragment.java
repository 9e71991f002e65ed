// Stand-in for Google Maps' SupportMapFragment (Play services' map can't run on this host): its view is the stand-in's blank map.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final MapReady ready = new MapReady();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ready.create(inflater.getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ready.destroy();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        ready.get(callback);
    }
}
