package com.selvaria.android.lights;

import android.content.Context;

/**
 * Stand-in for the device's platform: the lights service in the 3D device's firmware, which no
 * machine here has. System properties name the device it plays: lights.platform is its platform
 * version (unset: no platform, and it throws as an SDK stub does), lights.backlight=true lights
 * the backlight and lights.views is the view count.
 */
public class LeiaLightsManager {

    private final Context mContext;

    public LeiaLightsManager(Context context) {
        this(context, 2);
    }

    /** Fails, as the device's firmware would, when its platform is older than {@code since}. */
    LeiaLightsManager(Context context, int since) {
        if (Double.parseDouble(getVersion()) < since) {
            throw new RuntimeException("No V" + since + " lights platform");
        }
        mContext = context;
    }

    public static String getVersion() {
        String version = System.getProperty("lights.platform");
        if (version == null) {
            throw new RuntimeException("Stub!");
        }
        return version;
    }

    public boolean isBacklightOn() {
        return Boolean.getBoolean("lights.backlight");
    }

    public int getViewCount() {
        return Integer.getInteger("lights.views");
    }

    public int getPanelWidth() {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    public int getPanelHeight() {
        return mContext.getResources().getDisplayMetrics().heightPixels;
    }
}
