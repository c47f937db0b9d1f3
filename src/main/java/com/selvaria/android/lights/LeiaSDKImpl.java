/*
 * Picks the display backend for the running device by trying builders from V7 down to V2 and
 * keeping the first one that constructs without a RuntimeException. Each builder wraps a
 * version-specific lights manager in its matching display manager, then runs sanityCheckApis to
 * log the platform version, backlight mode and display config. V2 and V3 share LeiaLightsManager
 * and are told apart only by the version string from getPlatformVersion. The chosen backend is
 * held in a static field so later calls reuse it.
 */
package com.selvaria.android.lights;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.selvaria.leiasdk.BuildConfig;
import com.leiainc.androidsdk.display.LeiaDisplayManagerSource;

import java.lang.reflect.Method;

public class LeiaSDKImpl {

    private final static String TAG = "LeiaSDK";

    /**
     * Cached backend. It stays null when no builder succeeds, so every later getDisplayManager
     * call retries all builders.
     */
    private static LeiaDisplayManagerSource sLeiaDisplayManager;

    /**
     * Protected constructor; every member of this class is static.
     */
    protected LeiaSDKImpl() {}

    private static LeiaDisplayManagerSource getV2DisplayManager(final Context appContext) {
        try {

            String platformVersion = getPlatformVersion();

            // Returns null rather than throwing for any other version, so a "3.0" device skips
            // this builder and is handled by getV3DisplayManager.
            if (!"2.0".equals(platformVersion)) {
                return null;
            }

            LeiaLightsManager v2LightsManager = new LeiaLightsManager(appContext);
            LeiaDisplayManagerSource impl = new LeiaDisplayManagerV2Impl(v2LightsManager);

            sanityCheckApis(impl);

            return impl;

        } catch (RuntimeException e) {
            // Any RuntimeException from the version lookup or construction ends here, and the null
            // return lets getDisplayManager move on to the next builder.
            Log.i(TAG, " V2 platform APIs not available.");
        }
        return null;
    }

    private static LeiaDisplayManagerSource getV3DisplayManager(final Context appContext) {
        try {

            String platformVersion = getPlatformVersion();

            // Exact match on "3.0"; a "2.0" result falls through to getV2DisplayManager.
            if (!"3.0".equals(platformVersion)) {
                return null;
            }

            LeiaLightsManager v3LightsManager = new LeiaLightsManager(appContext);
            LeiaDisplayManagerSource impl = new LeiaDisplayManagerV3Impl(v3LightsManager);

            sanityCheckApis(impl);

            return impl;

        } catch (RuntimeException e) {
            Log.i(TAG, "V3 platform APIs not available.");
        }
        return null;
    }

    private static LeiaDisplayManagerSource getV4DisplayManager(Context appContext) {
        try {
            // Unlike V2 and V3, V4 and later have no version gate; whether the lights manager
            // constructor throws decides if the backend is used.
            LeiaLightsManagerV4 v4LightsManager = new LeiaLightsManagerV4(appContext);

            LeiaDisplayManagerSource impl = new LeiaDisplayManagerV4Impl(v4LightsManager);

            sanityCheckApis(impl);

            return impl;

        } catch (RuntimeException e) {
            Log.i(TAG, "V4 platform APIs not available.");
        }
        return null;
    }


    private static LeiaDisplayManagerSource getV5DisplayManager(Context appContext) {
        try {
            LeiaLightsManagerV5 v5LightsManager = new LeiaLightsManagerV5(appContext);
            // From V5 on, the display manager also receives the application context.
            LeiaDisplayManagerSource impl = new LeiaDisplayManagerV5Impl(appContext, v5LightsManager);

            sanityCheckApis(impl);

            return impl;

        } catch (RuntimeException e) {
            Log.i(TAG, "V5 platform APIs not available.");
        }
        return null;

    }

    private static LeiaDisplayManagerSource getV6DisplayManager(Context appContext) {

        try {
            LeiaLightsManagerV6 v6LightsManager = new LeiaLightsManagerV6(appContext);
            LeiaDisplayManagerSource impl = new LeiaDisplayManagerV6Impl(appContext, v6LightsManager);

            sanityCheckApis(impl);

            return impl;

        } catch (RuntimeException e) {
            Log.i(TAG, "V6 platform APIs not available.");
        }
        return null;
    }

    private static LeiaDisplayManagerSource getV7DisplayManager(Context appContext) {

        try {
            LeiaLightsManagerV7 v7LightsManager = new LeiaLightsManagerV7(appContext);
            LeiaDisplayManagerSource impl = new LeiaDisplayManagerV7Impl(appContext, v7LightsManager);

            sanityCheckApis(impl);

            return impl;

        } catch (RuntimeException e) {
            Log.i(TAG, "V7 platform APIs not available.");
        }
        return null;
    }



    /**
     * Only logs: a RuntimeException from any getter is caught and logged as a warning, so it never
     * stops the calling builder from returning its backend.
     */
    private static void sanityCheckApis(LeiaDisplayManagerSource impl) {
        try {

            Log.i(TAG, "Platform version " + impl.getPlatformVersion());

            LeiaDisplayManagerSource.BacklightMode bm = impl.getBacklightMode();
            Log.i(TAG, "backlightMode " + bm.name());

            DisplayConfig displayConfig = impl.getDisplayConfig();
            Log.i(TAG, "displayConfig " + displayConfig);

        } catch (RuntimeException re) {
            Log.w(TAG, "Sanity check failed. Backend is incompatible. v" + BuildConfig.VERSION_NAME, re);
        }

    }


    @Nullable
    public static LeiaDisplayManagerSource getDisplayManager(Context context) {

        // Fast path once a backend has been found and cached.
        if (sLeiaDisplayManager != null) {
            return sLeiaDisplayManager;
        }

        // Get the application context. This prevents a memory leak!!
        final Context appContext = context.getApplicationContext();

        Log.i(TAG, "Display SDK " + BuildConfig.VERSION_NAME);

        // Newest first: if V7 throws during construction but V6 builds, V6 is cached and returned,
        // and V5 and older are never tried.
        sLeiaDisplayManager = getV7DisplayManager(appContext);
        if (sLeiaDisplayManager != null) {
            return sLeiaDisplayManager;
        }

        sLeiaDisplayManager = getV6DisplayManager(appContext);
        if (sLeiaDisplayManager != null) {
            return sLeiaDisplayManager;
        }

        sLeiaDisplayManager = getV5DisplayManager(appContext);
        if (sLeiaDisplayManager != null) {
            return sLeiaDisplayManager;
        }

        sLeiaDisplayManager = getV4DisplayManager(appContext);
        if (sLeiaDisplayManager != null) {
            return sLeiaDisplayManager;
        }

        sLeiaDisplayManager = getV3DisplayManager(appContext);
        if (sLeiaDisplayManager != null) {
            return sLeiaDisplayManager;
        }


        sLeiaDisplayManager = getV2DisplayManager(appContext);
        if (sLeiaDisplayManager != null) {
            return sLeiaDisplayManager;
        }

        // Reached only when every builder returned null, so nothing is cached.
        Log.i(TAG, "We were unable to load the Leia Platform. " +
                "This error is normally caused by running on a non-Leia device, or running with old (EVT0) firmware. " +
                "If you feel this message is in error, please contact Leia for support");

        return null;

    }

    /**
     * Returns the version reported by LeiaLightsManager, or "2.0" when it has no getVersion method.
     */
    private static String getPlatformVersion() {
        // getDeclaredMethods lists only methods declared on LeiaLightsManager itself, and the
        // match is by name alone, so any declared method named getVersion selects the static call.
        Method[] methods = LeiaLightsManager.class.getDeclaredMethods();
        for(Method m:methods){
            if ("getVersion".equals(m.getName())) {
                return LeiaLightsManager.getVersion();
            }
        }

        // Without a getVersion method the platform is assumed to be 2.0.
        return "2.0";
    }

}
