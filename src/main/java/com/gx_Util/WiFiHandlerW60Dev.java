package com.gx_Util;

import android.content.Context;

/**
 * Handler for W60 devices, reached at gateway 172.16.10.1.
 */
public class WiFiHandlerW60Dev extends WiFiHandler {

    public WiFiHandlerW60Dev(Context context, int devType) {
        super(context, devType);
    }
}
