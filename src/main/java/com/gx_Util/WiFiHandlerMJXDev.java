package com.gx_Util;

import android.content.Context;

/**
 * Handler for MJX devices, at the address and ports it is given.
 */
public class WiFiHandlerMJXDev extends WiFiHandler {

    public WiFiHandlerMJXDev(Context context, String address, String port, String secondPort,
                             int devType) {
        super(context, address, port, secondPort, devType);
    }
}
