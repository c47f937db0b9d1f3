/*
 * Checks that LeiaSDKImpl.getDisplayManager picks the backend that matches the lights.platform
 * property, that the backend reports the device, and that the result is cached. Most cases go
 * through probe, which sets the property and clears the cached field by reflection. forgetDevice
 * clears every property after each test.
 */
package com.selvaria.android.lights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.DisplayMetrics;

import com.leiainc.androidsdk.display.LeiaDisplayManagerSource;
import com.leiainc.androidsdk.display.LeiaDisplayManagerSource.BacklightMode;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LeiaSDKImplTest {

    /**
     * The display metrics of Robolectric's application supply the panel width and height that the
     * backend reports.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Plays a device of the given platform version, null for none, with nothing cached. */
    private LeiaDisplayManagerSource probe(String platform) throws Exception {
        // Clearing the property makes getVersion throw, which models a device with no platform.
        if (platform == null) {
            System.clearProperty("lights.platform");
        } else {
            System.setProperty("lights.platform", platform);
        }
        // Resets the static cache so that each probe builds a new backend; getDeclaredField throws
        // if the field name stops matching.
        Field cached = LeiaSDKImpl.class.getDeclaredField("sLeiaDisplayManager");
        cached.setAccessible(true);
        cached.set(null, null);
        return LeiaSDKImpl.getDisplayManager(context);
    }

    @After
    public void forgetDevice() {
        // System properties outlive a test, so each one is cleared to keep one device from leaking
        // into the next test.
        System.clearProperty("lights.platform");
        System.clearProperty("lights.backlight");
        System.clearProperty("lights.views");
    }

    @Test
    public void picksTheBackendOfTheDevicesPlatform() throws Exception {
        assertEquals(LeiaDisplayManagerV7Impl.class, probe("7.0").getClass());
        assertEquals(LeiaDisplayManagerV6Impl.class, probe("6.0").getClass());
        assertEquals(LeiaDisplayManagerV5Impl.class, probe("5.0").getClass());
        assertEquals(LeiaDisplayManagerV4Impl.class, probe("4.0").getClass());
        assertEquals(LeiaDisplayManagerV3Impl.class, probe("3.0").getClass());
        assertEquals(LeiaDisplayManagerV2Impl.class, probe("2.0").getClass());
    }

    @Test
    public void backendReportsTheDevice() throws Exception {
        System.setProperty("lights.backlight", "true");
        // getViewCount unboxes this property, so it must be set before getDisplayConfig is called.
        System.setProperty("lights.views", "4");
        LeiaDisplayManagerSource manager = probe("6.0");

        assertEquals("6.0", manager.getPlatformVersion());
        assertEquals(BacklightMode.MODE_3D, manager.getBacklightMode());
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        assertEquals("4 views, " + metrics.widthPixels + "x" + metrics.heightPixels + " px",
                manager.getDisplayConfig().toString());

        // There is no new probe, because the backend reads the backlight on each call.
        System.setProperty("lights.backlight", "false");
        assertEquals(BacklightMode.MODE_2D, manager.getBacklightMode());
    }

    @Test
    public void olderPlatformsReportTheirVersion() throws Exception {
        assertEquals("3.0", probe("3.0").getPlatformVersion());
        assertEquals("2.0", probe("2.0").getPlatformVersion());
    }

    @Test
    public void v3AndV2NeedTheirExactVersion() throws Exception {
        // A version between platforms gives no backend; only the exact strings "3.0" and "2.0"
        // select V3 and V2.
        assertNull(probe("3.1"));
        assertNull(probe("2.5"));
    }

    @Test
    public void noPlatformGivesNullAndTheNextCallProbesAgain() throws Exception {
        assertNull(probe(null));
        // Set directly so the cache is left alone; the V4 result shows the earlier null was not
        // cached.
        System.setProperty("lights.platform", "4.0");
        assertEquals(LeiaDisplayManagerV4Impl.class, LeiaSDKImpl.getDisplayManager(context).getClass());
    }

    @Test
    public void laterCallsGetTheCachedBackend() throws Exception {
        LeiaDisplayManagerSource first = probe("5.0");
        System.setProperty("lights.platform", "7.0");
        assertSame(first, LeiaSDKImpl.getDisplayManager(context));
    }
}
