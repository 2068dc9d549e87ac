/*
 * Chooses a Wi-Fi device handler from the network the phone is connected to. getWiFiHandler asks
 * getDevType to classify the gateway and SSID, records the result in the static currentDeviceType,
 * builds the matching handler, and then discards it if devAvailable disables that type.
 * getCurrentDevType and disconnect read and reset that shared state, which -1 marks as no known
 * device.
 */
package com.telnotra;

import android.content.Context;

import com.gx_Util.WiFiHandler;
import com.gx_Util.WiFiHandlerAnyka;
import com.gx_Util.WiFiHandlerMJXDev;
import com.gx_Util.WiFiHandlerW10Dev;
import com.gx_Util.WiFiHandlerW60Dev;

public class WiFiDeviceRecognition {
    private static final boolean[] devAvailable = ConfigureParameter.devAvailable;
    /**
     * Remains -1 until getWiFiHandler runs, and returns to -1 after disconnect.
     */
    private static int currentDeviceType = -1;

    public static WiFiHandler getWiFiHandler(Context context, String gateway,
                                             String ssid) {
        WiFiHandler mWiFiHandler = null;
        // Stored even when the handler is later discarded as unavailable, so getCurrentDevType can
        // report a type whose handler came back null.
        currentDeviceType = getDevType(gateway, ssid);
        switch (currentDeviceType) {
            case ConfigureUtil.GX_W60:
                // The W60 handler gets device type 0 unless APP is one of these eight names, in
                // which case it gets 2. With APP as KY_UFO, it gets 0.
                if (ConfigureParameter.APP != ConfigureUtil.GX_UFO && ConfigureParameter.APP != ConfigureUtil.GM_WIFIUFO &&
                        ConfigureParameter.APP != ConfigureUtil.PNJ_DRONE && ConfigureParameter.APP != ConfigureUtil.PNJ_FLY
                        && ConfigureParameter.APP != ConfigureUtil.LRP_UFO
                        && ConfigureParameter.APP != ConfigureUtil.EXPLORATION_UFO
                        && ConfigureParameter.APP != ConfigureUtil.ANYKA_WIFI_CAM
                        && ConfigureParameter.APP != ConfigureUtil.SJ_RC) {
                    mWiFiHandler = new WiFiHandlerW60Dev(context,
                            ConfigureUtil.GX_W60);
                } else {
                    mWiFiHandler = new WiFiHandlerW60Dev(context,
                            2);
                }
                break;

            case ConfigureUtil.GX_W10:
                mWiFiHandler = new WiFiHandlerW10Dev(context, "192.168.10.99",
                        "7060", "60034", ConfigureUtil.GX_W10);
                break;

            case ConfigureUtil.CX_W10:
                // A CX_W10 gateway still builds the W10 handler with GX_W10 as its type; only the
                // address differs from the case above.
                mWiFiHandler = new WiFiHandlerW10Dev(context, "192.168.10.123",
                        "7060", "60034", ConfigureUtil.GX_W10);
                break;

            case ConfigureUtil.CX_W60:
                // This is the reverse of the GX_W60 case: only GM_WIFIUFO gets 2, and every other
                // APP gets GX_W60.
                if (ConfigureParameter.APP == ConfigureUtil.GM_WIFIUFO)
                    mWiFiHandler = new WiFiHandlerW60Dev(context,
                            2);
                else
                    mWiFiHandler = new WiFiHandlerW60Dev(context,
                            ConfigureUtil.GX_W60);
                break;

            case ConfigureUtil.MJX:
                mWiFiHandler = new WiFiHandlerMJXDev(context, gateway, "80",
                        "0", 0);
                break;
            case ConfigureUtil.GX_ANYKA:
                mWiFiHandler = new WiFiHandlerAnyka(context, 0);
                break;
        }
        // The null check comes first, so an unmatched type of -1 never reaches devAvailable[-1].
        if (mWiFiHandler != null && !devAvailable[currentDeviceType]) {
            mWiFiHandler = null;
        }

        return mWiFiHandler;
    }

    private static int getDevType(String gateway, String ssid) {
        int devType = -1;
        if (gateway.indexOf("192.168.10.123") != -1) {
            devType = ConfigureUtil.CX_W10;
        } else if (gateway.indexOf("192.168.10.99") != -1) {
            devType = ConfigureUtil.GX_W10;
        } else if (gateway.indexOf("172.16.10.1") != -1) {
            devType = ssid.toLowerCase().indexOf("cx") != -1
                    || ssid.toLowerCase().indexOf("x-spy") != -1
                    || ssid.toLowerCase().indexOf("spyforce") != -1
                    || ssid.toLowerCase().indexOf("ls") != -1
                    || ssid.toLowerCase().indexOf("smartfly") != -1 ? ConfigureUtil.CX_W60
                    : ConfigureUtil.GX_W60;
        } else if (gateway.indexOf("192.168.1.1") != -1
                && ssid.toLowerCase().indexOf("mjx") != -1) {
            devType = ConfigureUtil.MJX;
        } else if (gateway.indexOf("192.168.0.1") != -1) {
            devType = ConfigureUtil.GX_ANYKA;
        }
        return devType;
    }

    public static int getCurrentDevType() {
        return currentDeviceType;
    }

    public static void disconnect() {
        currentDeviceType = -1;
    }

    /**
     * Lists only five types, so GX_ANYKA returns false here even though devAvailable[5] is true.
     * Unknown values such as -1 also return false without touching the array.
     */
    public static boolean isDevAvailable(int devType) {
        boolean result;
        switch (devType) {
            case ConfigureUtil.GX_W10:
            case ConfigureUtil.GX_W60:
            case ConfigureUtil.CX_W10:
            case ConfigureUtil.CX_W60:
            case ConfigureUtil.MJX:
                result = devAvailable[devType];
                break;
            default:
                result = false;
                break;
        }
        return result;

    }
}
