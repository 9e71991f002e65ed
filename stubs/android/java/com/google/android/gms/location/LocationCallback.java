// Stand-in for Play services' LocationCallback: receives the fixes the stand-in client forwards from LocationManager.
package com.google.android.gms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
