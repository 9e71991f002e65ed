// Stand-in for the Places SDK's AutocompleteActivityMode, from a library that no reachable registry serves; only the members this app calls.
package com.google.android.libraries.places.widget.model;

/** How the place search screen is shown. */
public enum AutocompleteActivityMode {
    FULLSCREEN
}
