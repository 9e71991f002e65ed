// Stand-in for Play services' LocationSettingsResponse: the answer when the phone's location settings are satisfied.
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
