package com.gx_Util;

import android.content.Context;

/**
 * Handler for Anyka cameras, reached at gateway 192.168.0.1.
 */
public class WiFiHandlerAnyka extends WiFiHandler {

    public WiFiHandlerAnyka(Context context, int devType) {
        super(context, devType);
    }
}
