/*
 * Passes a V6 lights manager to the V3 backend and adds no behaviour, so every answer comes from
 * it.
 */
package com.selvaria.android.lights;

import android.content.Context;

/** Backend of the V6 platform. */
public class LeiaDisplayManagerV6Impl extends LeiaDisplayManagerV3Impl {

    public LeiaDisplayManagerV6Impl(Context appContext, LeiaLightsManagerV6 lightsManager) {
        super(lightsManager);
    }
}
