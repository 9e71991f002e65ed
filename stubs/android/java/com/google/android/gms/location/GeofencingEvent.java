// Stand-in for Play services' GeofencingEvent: reads the transition that the stand-in's geofence keeper (Geofences) put in the intent it sent.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;

public class GeofencingEvent {
    private final int errorCode;
    private final int transition;
    private final Location location;

    private GeofencingEvent(int errorCode, int transition, Location location) {
        this.errorCode = errorCode;
        this.transition = transition;
        this.location = location;
    }

    /** The event an intent carries, or null for an intent that is not a geofence's. */
    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(Geofences.EXTRA_TRANSITION)) return null;
        return new GeofencingEvent(intent.getIntExtra(Geofences.EXTRA_ERROR, -1),
                intent.getIntExtra(Geofences.EXTRA_TRANSITION, -1),
                intent.getParcelableExtra(Geofences.EXTRA_LOCATION));
    }

    public boolean hasError() {
        return errorCode != -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public Location getTriggeringLocation() {
        return location;
    }
}
