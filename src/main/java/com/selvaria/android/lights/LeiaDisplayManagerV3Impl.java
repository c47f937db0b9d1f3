package com.selvaria.android.lights;

/** Backend of the V3 platform and, through its subclasses, of newer ones. */
public class LeiaDisplayManagerV3Impl extends LeiaDisplayManagerV2Impl {

    public LeiaDisplayManagerV3Impl(LeiaLightsManager lightsManager) {
        super(lightsManager);
    }

    @Override
    public String getPlatformVersion() {
        return LeiaLightsManager.getVersion();
    }
}
