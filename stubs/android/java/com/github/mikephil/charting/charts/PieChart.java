// Stand-in for MPAndroidChart's PieChart, from a library that no reachable registry serves; only the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * A pie (donut) chart drawn on a Canvas: coloured slices starting at 12 o'clock going clockwise,
 * the formatted value and label on each slice, a white hole with the centre text, and the
 * description in the bottom-right corner. A tap on a slice highlights it and tells the
 * {@link OnChartValueSelectedListener}; a drag turns the pie when rotation is enabled.
 */
public class PieChart extends View {
    private static final float HOLE_RATIO = 0.5f;

    private PieData data;
    private final Description description = new Description();
    private CharSequence centerText = "";
    private boolean usePercentValues;
    private boolean rotationEnabled = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private OnChartValueSelectedListener selectionListener;
    private int highlighted = -1;
    private float rotationAngle = 270f;
    private float phase = 1f;
    private ValueAnimator animator;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint centerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;
    private final int touchSlop;

    // touch state
    private float downX, downY, lastTouchAngle;
    private boolean dragging;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        holePaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    /** When on, each slice's value is drawn as its percentage of the sum of all slices. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
        invalidate();
    }

    /** Size in sp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** Highlights the slice whose index is {@code h.getX()}; null removes the highlight. Does not call the listener. */
    public void highlightValue(Highlight h) {
        highlighted = h == null ? -1 : (int) h.getX();
        invalidate();
    }

    /** Grows the slices from nothing to their full sweep over {@code durationMillis}. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        if (easing != null) animator.setInterpolator(easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                phase = (Float) a.getAnimatedValue();
                invalidate();
            }
        });
        phase = 0f;
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            phase = 1f;
        }
        super.onDetachedFromWindow();
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    private float shift() {
        return 12f * density;
    }

    private float descriptionHeight() {
        String d = description.getText();
        return d == null || d.isEmpty() ? 0f : description.getTextSize() * density + 6f * density;
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - descriptionHeight()) / 2f;
    }

    private float radius() {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom() - descriptionHeight();
        return Math.max(0f, Math.min(w, h) / 2f - shift());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = centerX(), cy = centerY(), r = radius();
        if (data == null || data.getDataSet() == null) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(sp(12f));
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float sum = set.getValueSum();

        // slices
        float angle = rotationAngle;
        if (sum > 0f) {
            for (int i = 0; i < entries.size(); i++) {
                float sweep = entries.get(i).getY() / sum * 360f * phase;
                if (sweep <= 0f) continue;
                float s = i == highlighted ? shift() : 0f;
                double mid = Math.toRadians(angle + sweep / 2f);
                float dx = (float) Math.cos(mid) * s, dy = (float) Math.sin(mid) * s;
                oval.set(cx - r + dx, cy - r + dy, cx + r + dx, cy + r + dy);
                slicePaint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle, sweep, true, slicePaint);
                angle += sweep;
            }
        }

        // hole
        canvas.drawCircle(cx, cy, r * HOLE_RATIO, holePaint);

        // value and label on each slice, half-way between the hole and the rim
        if (sum > 0f) {
            angle = rotationAngle;
            float textR = r * (1f + HOLE_RATIO) / 2f;
            for (int i = 0; i < entries.size(); i++) {
                PieEntry e = entries.get(i);
                float sweep = e.getY() / sum * 360f * phase;
                if (sweep <= 0f) continue;
                double mid = Math.toRadians(angle + sweep / 2f);
                float tx = cx + (float) Math.cos(mid) * textR;
                float ty = cy + (float) Math.sin(mid) * textR;
                float value = usePercentValues ? e.getY() / sum * 100f : e.getY();
                String valueText = data.getValueFormatter().getPieLabel(value, e);
                String label = e.getLabel();
                boolean hasLabel = label != null && !label.isEmpty();
                textPaint.setColor(data.getValueTextColor());
                textPaint.setTextSize(sp(data.getValueTextSize()));
                canvas.drawText(valueText, tx, hasLabel ? ty : ty + textPaint.getTextSize() / 3f, textPaint);
                if (hasLabel) {
                    textPaint.setColor(entryLabelColor);
                    textPaint.setTextSize(sp(entryLabelTextSize));
                    canvas.drawText(label, tx, ty + textPaint.getTextSize() * 1.2f, textPaint);
                }
                angle += sweep;
            }
        }

        // centre text (may hold several lines and spans)
        if (centerText.length() > 0 && r > 0f) {
            centerPaint.setColor(Color.BLACK);
            centerPaint.setTextSize(sp(12f));
            int width = (int) Math.max(1f, r * HOLE_RATIO * 2f * 0.9f);
            @SuppressWarnings("deprecation")
            StaticLayout layout = new StaticLayout(centerText, centerPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }

        // description, bottom-right
        String d = description.getText();
        if (d != null && !d.isEmpty()) {
            textPaint.setColor(description.getTextColor());
            textPaint.setTextSize(description.getTextSize() * density);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(d, getWidth() - getPaddingRight() - 5f * density, getHeight() - getPaddingBottom() - 5f * density, textPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    private float touchAngle(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - centerY(), x - centerX()));
    }

    /** Index of the slice under (x, y), or -1 outside the ring. */
    private int sliceAt(float x, float y) {
        if (data == null || data.getDataSet() == null) return -1;
        float dist = (float) Math.hypot(x - centerX(), y - centerY());
        float r = radius();
        if (dist > r || dist < r * HOLE_RATIO) return -1;
        PieDataSet set = data.getDataSet();
        float sum = set.getValueSum();
        if (sum <= 0f) return -1;
        float a = ((touchAngle(x, y) - rotationAngle) % 360f + 360f) % 360f;
        float start = 0f;
        List<PieEntry> entries = set.getEntries();
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getY() / sum * 360f;
            if (sweep <= 0f) continue;
            if (a >= start && a < start + sweep) return i;
            start += sweep;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                lastTouchAngle = touchAngle(downX, downY);
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                    if (rotationEnabled && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging && rotationEnabled) {
                    float a = touchAngle(event.getX(), event.getY());
                    rotationAngle = ((rotationAngle + a - lastTouchAngle) % 360f + 360f) % 360f;
                    lastTouchAngle = a;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    onTap(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onTap(float x, float y) {
        int index = sliceAt(x, y);
        if (index < 0 || index == highlighted) {
            // a tap outside the slices, or on the selected slice again, clears the selection
            highlighted = -1;
            invalidate();
            if (selectionListener != null) selectionListener.onNothingSelected();
            return;
        }
        highlighted = index;
        invalidate();
        if (selectionListener != null) {
            PieEntry e = data.getDataSet().getEntries().get(index);
            selectionListener.onValueSelected(e, new Highlight(index, 0));
        }
    }
}
