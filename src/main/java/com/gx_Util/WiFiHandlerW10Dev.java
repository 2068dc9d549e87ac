package com.gx_Util;

import android.content.Context;

/**
 * Handler for W10 devices, at the address and ports it is given.
 */
public class WiFiHandlerW10Dev extends WiFiHandler {

    public WiFiHandlerW10Dev(Context context, String address, String port, String secondPort,
                             int devType) {
        super(context, address, port, secondPort, devType);
    }
}
