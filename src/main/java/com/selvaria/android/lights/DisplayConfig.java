/*
 * Holds a panel's view count and pixel size in public final fields set once by the constructor.
 */
package com.selvaria.android.lights;

/** The panel's view count and its size in pixels. */
public class DisplayConfig {

    public final int numViews;
    public final int widthPx;
    public final int heightPx;

    public DisplayConfig(int numViews, int widthPx, int heightPx) {
        this.numViews = numViews;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    @Override
    public String toString() {
        // Gives, for example, "4 views, 1080x1920 px"; the test compares against this exact text.
        return numViews + " views, " + widthPx + "x" + heightPx + " px";
    }
}
