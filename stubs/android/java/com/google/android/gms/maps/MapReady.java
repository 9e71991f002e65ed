// Part of the Google Maps stand-in: what both map fragments share: the map made with the fragment's view, and the callbacks
// waiting for it (each told on the main thread once the map is there).
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

final class MapReady {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    View create(Context context) {
        map = new GoogleMap(context);
        for (OnMapReadyCallback callback : waiting) tell(callback);
        waiting.clear();
        return map.view;
    }

    void destroy() {
        map = null;
    }

    void get(OnMapReadyCallback callback) {
        if (map == null) waiting.add(callback);
        else tell(callback);
    }

    private void tell(OnMapReadyCallback callback) {
        GoogleMap ready = map;
        main.post(() -> callback.onMapReady(ready));
    }
}
