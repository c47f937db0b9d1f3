package com.selvaria.android.lights;

import android.content.Context;

/** Stand-in for the V4 lights service of the device's platform; see LeiaLightsManager. */
public class LeiaLightsManagerV4 extends LeiaLightsManager {

    public LeiaLightsManagerV4(Context context) {
        super(context, 4);
    }
}
