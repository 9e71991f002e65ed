// Stand-in for Play services' geofencing client: the fences are kept by the stand-in's geofence keeper (Geofences), which watches LocationManager's fixes.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GeofencingClient {
    private final Context context;

    public GeofencingClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent intent) {
        try {
            Geofences.add(context, request, intent);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(PendingIntent intent) {
        Geofences.remove(context, intent);
        return Tasks.forResult(null);
    }
}
