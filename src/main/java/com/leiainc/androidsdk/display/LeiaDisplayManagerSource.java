package com.leiainc.androidsdk.display;

import com.selvaria.android.lights.DisplayConfig;

/** A display backend: what the device reports of its platform, backlight and panel. */
public interface LeiaDisplayManagerSource {

    enum BacklightMode { MODE_2D, MODE_3D }

    String getPlatformVersion();

    BacklightMode getBacklightMode();

    DisplayConfig getDisplayConfig();
}
