package com.selvaria.android.lights;

import android.content.Context;

/** Stand-in for the V6 lights service of the device's platform; see LeiaLightsManager. */
public class LeiaLightsManagerV6 extends LeiaLightsManager {

    public LeiaLightsManagerV6(Context context) {
        super(context, 6);
    }
}
