/*
 * Passes a V7 lights manager to the V3 backend and adds no behaviour, so every answer comes from
 * it.
 */
package com.selvaria.android.lights;

import android.content.Context;

/** Backend of the V7 platform. */
public class LeiaDisplayManagerV7Impl extends LeiaDisplayManagerV3Impl {

    public LeiaDisplayManagerV7Impl(Context appContext, LeiaLightsManagerV7 lightsManager) {
        super(lightsManager);
    }
}
