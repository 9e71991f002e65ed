// Stand-in for the Places SDK's Places, from a library that no reachable registry serves (with widget.Autocomplete); only the members this app calls.
package com.google.android.libraries.places.api;

import android.content.Context;

/**
 * Start-up of the place search. Google's Places server cannot be reached, so the key is only kept;
 * searches run through the device's android.location.Geocoder instead.
 */
public final class Places {
    private static volatile String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        if (context == null) throw new NullPointerException("Context must not be null.");
        if (key == null || key.isEmpty()) throw new IllegalArgumentException("API Key must not be null or empty.");
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }
}
