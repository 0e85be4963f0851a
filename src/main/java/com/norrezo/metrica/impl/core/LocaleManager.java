package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The device's locales as language tags, in the user's order of preference (the first is the
 * main one); read anew on each call, so a change of the device's language is seen.
 */
public class LocaleManager {

    private static volatile LocaleManager instance;

    private final Context context;

    private LocaleManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static LocaleManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LocaleManager.class) {
                if (instance == null) {
                    instance = new LocaleManager(context);
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("deprecation")
    public List<String> getLocales() {
        Configuration configuration = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return Collections.singletonList(configuration.locale.toLanguageTag());
        }
        LocaleList locales = configuration.getLocales();
        List<String> tags = new ArrayList<String>(locales.size());
        for (int i = 0; i < locales.size(); i++) {
            tags.add(locales.get(i).toLanguageTag());
        }
        return tags;
    }
}
