// Stand-in for the Places SDK's Autocomplete, from a library that no reachable registry serves (the served 6.x lacks it); only the members this app calls.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Place search screen: {@link IntentBuilder} makes the Intent for {@link AutocompleteActivity},
 * where the user types an address and picks one of the device geocoder's matches; the picked
 * {@link Place} comes back in the result Intent, read with {@link #getPlaceFromIntent}.
 */
public final class Autocomplete {
    static final String EXTRA_PLACE = "com.google.android.libraries.places.PLACE";
    static final String EXTRA_MODE = "com.google.android.libraries.places.MODE";
    static final String EXTRA_FIELDS = "com.google.android.libraries.places.FIELDS";

    private Autocomplete() {
    }

    /** The place picked in the search screen, from its RESULT_OK Intent (null if there is none). */
    public static Place getPlaceFromIntent(Intent intent) {
        if (intent == null) return null;
        intent.setExtrasClassLoader(Place.class.getClassLoader());
        return intent.getParcelableExtra(EXTRA_PLACE);
    }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields == null ? new ArrayList<Place.Field>() : fields;
        }

        public Intent build(Context context) {
            ArrayList<String> names = new ArrayList<>();
            for (Place.Field f : fields) names.add(f.name());
            return new Intent(context, AutocompleteActivity.class)
                    .putExtra(EXTRA_MODE, mode == null ? AutocompleteActivityMode.FULLSCREEN.name() : mode.name())
                    .putStringArrayListExtra(EXTRA_FIELDS, names);
        }
    }
}
