package com.language_util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.telnotra.ConfigureParameter;

import java.util.Locale;

/**
 * Serves the app's string resources in the language that ConfigureParameter.DEFAULT_LANGUAGE sets.
 */
public class StringsFollowLanguage {

    // Indexed by ConfigureUtil's LANGUAGE_* codes.
    private static final Locale[] LOCALES = {Locale.CHINESE, Locale.ENGLISH, Locale.FRENCH,
            new Locale("es")};

    private static Resources resources;

    public static void initLanguage(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(LOCALES[ConfigureParameter.DEFAULT_LANGUAGE]);
        resources = context.createConfigurationContext(configuration).getResources();
    }

    public static String getString(int id) {
        return resources.getString(id);
    }
}
