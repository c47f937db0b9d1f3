package com.selvaria.android.lights;

import android.content.Context;

/** Stand-in for the V7 lights service of the device's platform; see LeiaLightsManager. */
public class LeiaLightsManagerV7 extends LeiaLightsManager {

    public LeiaLightsManagerV7(Context context) {
        super(context, 7);
    }
}
