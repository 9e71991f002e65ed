// Part of the Google Maps stand-in: the blank view a GoogleMap draws on (no tiles): circles as filled rings, markers as their
// icon or a coloured pin. Its content description names the markers' titles, as a map reads them out.
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
final class MapSurface extends View {
    private final GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    MapSurface(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF));
        setClickable(true);
    }

    void changed() {
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.markers) {
            if (marker.getTitle() != null) titles.add(marker.getTitle());
        }
        setContentDescription(TextUtils.join(", ", titles));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = map.getProjection();
        for (Circle circle : map.circles) {
            Point centre = projection.toScreenLocation(circle.getCenter());
            float radius = (float) (circle.getRadius() / projection.metresPerPixel(circle.getCenter().latitude));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(centre.x, centre.y, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.getStrokeWidth());
            paint.setColor(circle.getStrokeColor());
            canvas.drawCircle(centre.x, centre.y, radius, paint);
        }
        float pin = 10 * getResources().getDisplayMetrics().density;
        for (Marker marker : map.markers) {
            Point at = projection.toScreenLocation(marker.getPosition());
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            if (icon != null) {
                canvas.drawBitmap(icon, at.x - icon.getWidth() / 2f, at.y - icon.getHeight(), null);
            } else {
                float hue = marker.getIcon() == null ? 0f : marker.getIcon().getHue();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.HSVToColor(new float[]{hue, 1f, 0.9f}));
                canvas.drawCircle(at.x, at.y - pin, pin, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2);
                paint.setColor(Color.BLACK);
                canvas.drawCircle(at.x, at.y - pin, pin, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            map.tap(event.getX(), event.getY());
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
