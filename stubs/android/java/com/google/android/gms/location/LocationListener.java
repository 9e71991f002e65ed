// Stand-in for Play services' LocationListener (the GoogleApiClient form of the location updates).
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
