// Part of the Play services location stand-in: keeps the app's geofences and, from LocationManager's fixes, sends each fence's
// PendingIntent when the phone enters or leaves it (what Play services does on a phone).
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class Geofences {
    static final String EXTRA_TRANSITION = "com.google.android.gms.location.EXTRA_TRANSITION";
    static final String EXTRA_ERROR = "com.google.android.gms.location.EXTRA_ERROR";
    static final String EXTRA_LOCATION = "com.google.android.gms.location.EXTRA_LOCATION";

    private static final List<Fence> FENCES = new ArrayList<>();
    private static Context appContext;
    private static final android.location.LocationListener WATCHER = Geofences::check;

    private Geofences() {
    }

    /** One fence as the keeper holds it: where it is, whom it tells, and whether the phone was last inside. */
    static final class Fence implements Geofence {
        final String requestId;
        final int transitions;
        final long duration;
        final double latitude;
        final double longitude;
        final float radius;
        long expiresAt;
        int initialTrigger;
        PendingIntent intent;
        Boolean inside;

        Fence(String requestId, int transitions, long duration, double latitude, double longitude, float radius) {
            this.requestId = requestId;
            this.transitions = transitions;
            this.duration = duration;
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
        }

        @Override
        public String getRequestId() {
            return requestId;
        }
    }

    static synchronized void add(Context context, GeofencingRequest request, PendingIntent intent) {
        appContext = context.getApplicationContext();
        boolean watching = !FENCES.isEmpty();
        for (Geofence geofence : request.getGeofences()) {
            Fence fence = (Fence) geofence;
            // a fence with the same request ID replaces the earlier one
            removeWhere(f -> f.requestId.equals(fence.requestId));
            Fence added = new Fence(fence.requestId, fence.transitions, fence.duration, fence.latitude, fence.longitude, fence.radius);
            added.expiresAt = fence.duration < 0 ? Long.MAX_VALUE : SystemClock.elapsedRealtime() + fence.duration;
            added.initialTrigger = request.getInitialTrigger();
            added.intent = intent;
            FENCES.add(added);
        }
        if (!watching) {
            LocationRequest every = LocationRequest.create().setInterval(0);
            Updates.request(appContext, every, WATCHER, Looper.getMainLooper());
        }
        Location last = Updates.last(appContext);
        if (last != null) check(last);
    }

    static synchronized void remove(Context context, PendingIntent intent) {
        removeWhere(f -> f.intent.equals(intent));
    }

    private interface Match {
        boolean test(Fence fence);
    }

    private static void removeWhere(Match match) {
        FENCES.removeIf(match::test);
        if (FENCES.isEmpty() && appContext != null) Updates.remove(appContext, WATCHER);
    }

    private static synchronized void check(Location location) {
        long now = SystemClock.elapsedRealtime();
        for (Iterator<Fence> it = FENCES.iterator(); it.hasNext(); ) {
            Fence fence = it.next();
            if (now > fence.expiresAt) {
                it.remove();
                continue;
            }
            float[] metres = new float[1];
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), fence.latitude, fence.longitude, metres);
            boolean inside = metres[0] <= fence.radius;
            int transition = inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
            boolean report = fence.inside == null ? (fence.initialTrigger & transition) != 0 : fence.inside != inside;
            fence.inside = inside;
            if (report && (fence.transitions & transition) != 0) send(fence, transition, location);
        }
        if (FENCES.isEmpty() && appContext != null) Updates.remove(appContext, WATCHER);
    }

    private static void send(Fence fence, int transition, Location location) {
        Intent fill = new Intent()
                .putExtra(EXTRA_TRANSITION, transition)
                .putExtra(EXTRA_LOCATION, location);
        try {
            fence.intent.send(appContext, 0, fill);
        } catch (PendingIntent.CanceledException e) {
            Log.w("Geofences", "fence " + fence.requestId + " dropped: its intent is cancelled");
            fence.expiresAt = 0;
        }
    }
}
