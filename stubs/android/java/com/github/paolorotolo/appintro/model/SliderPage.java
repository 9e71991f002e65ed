// Stand-in for AppIntro's SliderPage, from a library that no reachable registry serves in an AndroidX build; only the members this app calls.
package com.github.paolorotolo.appintro.model;

/** What one intro slide shows: a title, a description, an image and a background colour. */
public class SliderPage {
    private String title;
    private String description;
    private int imageDrawable;
    private int bgColor;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** Drawable resource id. */
    public int getImageDrawable() {
        return imageDrawable;
    }

    public void setImageDrawable(int imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    /** A colour value (not a resource id). */
    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }
}
