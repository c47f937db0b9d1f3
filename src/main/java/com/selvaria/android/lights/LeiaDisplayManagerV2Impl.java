/*
 * Answers display queries for the V2 platform by asking the lights manager on every call, so
 * backlight mode and panel figures track the device live, while the version is the fixed string
 * "2.0".
 */
package com.selvaria.android.lights;

import com.leiainc.androidsdk.display.LeiaDisplayManagerSource;

/** Backend of the V2 platform; reads everything but its version from the lights manager. */
public class LeiaDisplayManagerV2Impl implements LeiaDisplayManagerSource {

    private final LeiaLightsManager mLightsManager;

    public LeiaDisplayManagerV2Impl(LeiaLightsManager lightsManager) {
        mLightsManager = lightsManager;
    }

    @Override
    public String getPlatformVersion() {
        return "2.0";
    }

    @Override
    public BacklightMode getBacklightMode() {
        // A lit backlight means 3D; any other state means 2D.
        return mLightsManager.isBacklightOn() ? BacklightMode.MODE_3D : BacklightMode.MODE_2D;
    }

    @Override
    public DisplayConfig getDisplayConfig() {
        // Builds a new DisplayConfig on each call, passing views, width and height in the order
        // its constructor takes them.
        return new DisplayConfig(mLightsManager.getViewCount(),
                mLightsManager.getPanelWidth(), mLightsManager.getPanelHeight());
    }
}
