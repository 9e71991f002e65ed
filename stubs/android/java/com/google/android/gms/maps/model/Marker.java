// Part of the Google Maps stand-in: a marker on the map, kept by the map until it is removed.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public final class Marker {
    private final Consumer<Object> onRemove;
    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;
    private String snippet;
    private Object tag;

    public Marker(MarkerOptions options, Consumer<Object> onRemove) {
        if (options.getPosition() == null) throw new IllegalArgumentException("a position is required.");
        this.onRemove = onRemove;
        position = options.getPosition();
        title = options.getTitle();
        icon = options.getIcon();
    }

    public void remove() {
        onRemove.accept(this);
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
