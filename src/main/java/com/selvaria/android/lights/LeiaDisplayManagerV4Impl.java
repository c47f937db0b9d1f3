package com.selvaria.android.lights;

/** Backend of the V4 platform. */
public class LeiaDisplayManagerV4Impl extends LeiaDisplayManagerV3Impl {

    public LeiaDisplayManagerV4Impl(LeiaLightsManagerV4 lightsManager) {
        super(lightsManager);
    }
}
