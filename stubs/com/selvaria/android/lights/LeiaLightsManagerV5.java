package com.selvaria.android.lights;

import android.content.Context;

/** Stand-in for the V5 lights service of the device's platform; see LeiaLightsManager. */
public class LeiaLightsManagerV5 extends LeiaLightsManager {

    public LeiaLightsManagerV5(Context context) {
        super(context, 5);
    }
}
