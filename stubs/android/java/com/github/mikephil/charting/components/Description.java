// Stand-in for MPAndroidChart's Description, from a library that no reachable registry serves; only the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** The small text a chart draws in its bottom-right corner. */
public class Description {
    private String text = "Description Label";
    private float textSize = 8f;
    private int textColor = Color.BLACK;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** Size in dp. */
    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }
}
