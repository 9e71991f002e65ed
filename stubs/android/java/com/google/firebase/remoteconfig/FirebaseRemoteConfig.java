// Stand-in for Firebase Remote Config's FirebaseRemoteConfig, from a library that no reachable registry serves; only the members this app calls.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote Config without the remote: Google's config server cannot be reached, so a fetch brings
 * nothing new and every value comes from the in-app defaults (or the type's zero when a key has
 * no default), as the real library answers before its first successful fetch.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, Object> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public synchronized void setDefaults(Map<String, Object> defaults) {
        this.defaults.clear();
        if (defaults != null) this.defaults.putAll(defaults);
    }

    /** Completes successfully at once: there is no server to ask, so nothing is fetched. */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        return Tasks.forResult(null);
    }

    /** Returns false: no fetched values exist to activate. */
    public boolean activateFetched() {
        return false;
    }

    public synchronized long getLong(String key) {
        Object v = defaults.get(key);
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return v == null ? 0L : Long.parseLong(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public synchronized double getDouble(String key) {
        Object v = defaults.get(key);
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return v == null ? 0d : Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }
}
