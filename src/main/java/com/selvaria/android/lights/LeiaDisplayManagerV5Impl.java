/*
 * Passes a V5 lights manager to the V3 backend and adds no behaviour, so every answer comes from
 * it.
 */
package com.selvaria.android.lights;

import android.content.Context;

/** Backend of the V5 platform. */
public class LeiaDisplayManagerV5Impl extends LeiaDisplayManagerV3Impl {

    public LeiaDisplayManagerV5Impl(Context appContext, LeiaLightsManagerV5 lightsManager) {
        super(lightsManager);
    }
}
