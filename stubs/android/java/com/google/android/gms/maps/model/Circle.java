// Part of the Google Maps stand-in: a circle on the map, kept by the map until it is removed.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public final class Circle {
    private final Consumer<Object> onRemove;
    private final CircleOptions options;

    public Circle(CircleOptions options, Consumer<Object> onRemove) {
        if (options.getCenter() == null) throw new NullPointerException("center must not be null.");
        this.options = options;
        this.onRemove = onRemove;
    }

    public void remove() {
        onRemove.accept(this);
    }

    public LatLng getCenter() {
        return options.getCenter();
    }

    public double getRadius() {
        return options.getRadius();
    }

    public float getStrokeWidth() {
        return options.getStrokeWidth();
    }

    public int getStrokeColor() {
        return options.getStrokeColor();
    }

    public int getFillColor() {
        return options.getFillColor();
    }
}
