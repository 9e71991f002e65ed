// Stand-in for Play services' location entry points (the Play services app that serves them is not on this host): the clients answer from Android's own LocationManager.
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.Api;

public class LocationServices {
    /** The API a GoogleApiClient adds; its client is connected as soon as it is asked to be. */
    public static final Api<Api.ApiOptions.NoOptions> API =
            new Api<>("LocationServices.API", new LegacyApiClient.Builder(), new Api.ClientKey<LegacyApiClient>());
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();
    public static final GeofencingApi GeofencingApi = new GeofencingApi();

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }

    public static GeofencingClient getGeofencingClient(Context context) {
        return new GeofencingClient(context);
    }
}
