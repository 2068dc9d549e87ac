package com.milerix;

import android.content.Context;
import android.content.SharedPreferences;

import com.telnotra.ConfigureParameter;

/**
 * The app's saved preferences.
 */
public class gx_PreferenServer {

    private final SharedPreferences preferences;

    public gx_PreferenServer(Context context) {
        preferences = context.getSharedPreferences("gx_preferences", Context.MODE_PRIVATE);
    }

    /**
     * The saved language, coded as ConfigureUtil's LANGUAGE_* values; DEFAULT_LANGUAGE when none
     * is saved.
     */
    public int getLanguageSwitch() {
        return preferences.getInt("LanguageSwitch", ConfigureParameter.DEFAULT_LANGUAGE);
    }
}
