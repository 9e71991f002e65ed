// Part of the Google Maps stand-in: converts between the map's points and the view's pixels (Web Mercator around the camera's target).
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private static final double EQUATOR_METRES = 40_075_016.686;
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final double worldPixels;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        worldPixels = 256 * density * Math.pow(2, camera.zoom);
    }

    private double x(double longitude) {
        return (longitude + 180) / 360 * worldPixels;
    }

    private double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldPixels;
    }

    public Point toScreenLocation(LatLng latLng) {
        return new Point((int) Math.round(x(latLng.longitude) - x(camera.target.longitude) + width / 2.0),
                (int) Math.round(y(latLng.latitude) - y(camera.target.latitude) + height / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = point.x - width / 2.0 + x(camera.target.longitude);
        double y = point.y - height / 2.0 + y(camera.target.latitude);
        double longitude = x / worldPixels * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldPixels))));
        return new LatLng(latitude, longitude);
    }

    double metresPerPixel(double latitude) {
        return EQUATOR_METRES * Math.cos(Math.toRadians(latitude)) / worldPixels;
    }
}
