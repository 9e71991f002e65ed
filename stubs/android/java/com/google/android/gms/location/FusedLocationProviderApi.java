// Stand-in for Play services' FusedLocationProviderApi (the GoogleApiClient form of the fused location client): answers from Android's LocationManager.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public class FusedLocationProviderApi {
    FusedLocationProviderApi() {
    }

    public Location getLastLocation(GoogleApiClient client) {
        return Updates.last(client.getContext());
    }

    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        android.location.LocationListener forward = listener::onLocationChanged;
        Updates.request(client.getContext(), request, forward, Looper.myLooper());
        return PendingResults.immediatePendingResult(new Status(CommonStatusCodes.SUCCESS));
    }
}
