package com.telnotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.gx_Util.WiFiHandler;
import com.gx_Util.WiFiHandlerAnyka;
import com.gx_Util.WiFiHandlerW10Dev;
import com.gx_Util.WiFiHandlerW60Dev;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The handler that each gateway and SSID rule picks, and the remembered device type.
 */
@RunWith(RobolectricTestRunner.class)
public class WiFiDeviceRecognitionTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void disconnect() {
        WiFiDeviceRecognition.disconnect();
    }

    private void assertPicks(Class<?> handlerClass, int devType, String gateway, String ssid) {
        WiFiHandler handler = WiFiDeviceRecognition.getWiFiHandler(context, gateway, ssid);
        assertEquals(gateway + " " + ssid, handlerClass, handler == null ? null : handler.getClass());
        assertEquals(gateway + " " + ssid, devType, WiFiDeviceRecognition.getCurrentDevType());
    }

    @Test
    public void eachGatewayRulePicksItsHandler() {
        assertPicks(WiFiHandlerW10Dev.class, ConfigureUtil.CX_W10, "192.168.10.123", "any");
        assertPicks(WiFiHandlerW10Dev.class, ConfigureUtil.GX_W10, "192.168.10.99", "any");
        // MJX is marked unavailable: no handler, but its type is still remembered.
        assertPicks(null, ConfigureUtil.MJX, "192.168.1.1", "MJX_cam");
        assertPicks(WiFiHandlerAnyka.class, ConfigureUtil.GX_ANYKA, "192.168.0.1", "any");
        assertPicks(null, -1, "10.0.0.1", "mjx");
        assertPicks(null, -1, "192.168.1.1", "other");
    }

    @Test
    public void w60GatewayTellsCxFromGxBySsid() {
        for (String ssid : new String[]{"My-CX", "X-SPY_1", "SpyForce", "LS-drone", "SmartFly"}) {
            assertPicks(WiFiHandlerW60Dev.class, ConfigureUtil.CX_W60, "172.16.10.1", ssid);
        }
        assertPicks(WiFiHandlerW60Dev.class, ConfigureUtil.GX_W60, "172.16.10.1", "drone");
    }

    @Test
    public void disconnectAndAvailability() {
        WiFiDeviceRecognition.getWiFiHandler(context, "192.168.10.99", "any");
        WiFiDeviceRecognition.disconnect();
        assertEquals(-1, WiFiDeviceRecognition.getCurrentDevType());

        for (int type = 0; type <= 4; type++) {
            assertEquals(ConfigureParameter.devAvailable[type], WiFiDeviceRecognition.isDevAvailable(type));
        }
        assertFalse(WiFiDeviceRecognition.isDevAvailable(ConfigureUtil.GX_ANYKA));
        assertFalse(WiFiDeviceRecognition.isDevAvailable(-1));
    }
}
