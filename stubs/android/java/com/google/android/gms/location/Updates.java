// Part of the Play services location stand-in: the bridge to Android's LocationManager (last fix, updates) that the clients share.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

final class Updates {
    /** The providers a fused fix is made of. */
    static final List<String> PROVIDERS = Arrays.asList(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER);

    private Updates() {
    }

    static LocationManager manager(Context context) {
        return (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest fix any provider holds, or null. */
    static Location last(Context context) {
        LocationManager manager = manager(context);
        Location best = null;
        for (String provider : manager.getAllProviders()) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
        }
        return best;
    }

    /** Whether a provider that the requests can be answered from is on. */
    static boolean enabled(Context context) {
        LocationManager manager = manager(context);
        for (String provider : PROVIDERS) {
            if (manager.getAllProviders().contains(provider) && manager.isProviderEnabled(provider)) return true;
        }
        return false;
    }

    /** Starts [listener] on each provider, no more often than the request's fastest interval allows. */
    static void request(Context context, LocationRequest request, android.location.LocationListener listener, Looper looper) {
        LocationManager manager = manager(context);
        for (String provider : PROVIDERS) {
            if (!manager.getAllProviders().contains(provider)) continue;
            manager.requestLocationUpdates(provider, request.getFastestInterval(), request.getSmallestDisplacement(),
                    listener, looper != null ? looper : Looper.getMainLooper());
        }
    }

    static void remove(Context context, android.location.LocationListener listener) {
        if (listener != null) manager(context).removeUpdates(listener);
    }
}
