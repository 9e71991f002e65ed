// Stand-in for Google Maps' GoogleMap (the map renderer that Play services serves can't run on this host): keeps the markers,
// circles, camera and listeners it is given and draws them as plain shapes on a blank view (MapSurface).
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    // android-maps-utils' ClusterManager implements these two
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    final List<Marker> markers = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    final MapSurface view;
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;

    GoogleMap(Context context) {
        view = new MapSurface(context, this);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this::removed);
        markers.add(marker);
        view.changed();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, this::removed);
        circles.add(circle);
        view.changed();
        return circle;
    }

    private void removed(Object shape) {
        markers.remove(shape);
        circles.remove(shape);
        view.changed();
    }

    public void clear() {
        markers.clear();
        circles.clear();
        view.changed();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.from(camera);
        view.changed();
    }

    /** Moves at once: there is no animation to watch here. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), view.getResources().getDisplayMetrics().density);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** A tap on the view: the topmost marker drawn there gets it, else the map gets it as a point. */
    void tap(float x, float y) {
        Projection projection = getProjection();
        float reach = 24 * view.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            android.graphics.Point at = projection.toScreenLocation(marker.getPosition());
            if (Math.hypot(at.x - x, at.y - reach / 2 - y) <= reach) {
                if (markerClickListener != null) markerClickListener.onMarkerClick(marker);
                return;
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new android.graphics.Point(Math.round(x), Math.round(y))));
        }
    }
}
