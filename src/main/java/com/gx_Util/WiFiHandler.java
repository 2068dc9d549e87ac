package com.gx_Util;

import android.content.Context;

/**
 * The link to one kind of Wi-Fi device; each subclass is one kind. It keeps what it is given: the
 * device's address and two ports where the caller names them, and the device type tag. No device
 * traffic: nothing in the app asks for any.
 */
public abstract class WiFiHandler {

    protected Context context;
    protected String address;
    protected String port;
    protected String secondPort;
    protected int devType;

    protected WiFiHandler(Context context, int devType) {
        this(context, null, null, null, devType);
    }

    protected WiFiHandler(Context context, String address, String port, String secondPort,
                          int devType) {
        this.context = context;
        this.address = address;
        this.port = port;
        this.secondPort = secondPort;
        this.devType = devType;
    }
}
