/*
 * Persists the user's chosen UI language and applies it to a Context's resources. setNewLocale
 * stores the code and then applies it, while setLocale reads the stored code (English when none is
 * saved) and applies it. Both choose a path by API level. From API 24 a new configuration context
 * is built and returned, so callers must use the returned Context. Below that the existing
 * Resources are updated in place and the same Context comes back. Either path also replaces the
 * JVM-wide default Locale.
 */
package com.belvetro.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

public class LocalManager {

/*This class is used to set the new selected language in app.
     It also used to set the default language selected before in launch time*/

    @StringDef({ENGLISH, HINDI, SPANISH, ARABIC, Bengali, French, German, Indonesian, Italian, Japanese, Kyrgyz,
            Mandarin, Pashto, Persian, Portuguese, Russian, Serbian, Spanish, Thai, Turkish, Urdu})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LocaleDef {
        // Declared inside an annotation type, this array is implicitly public static final; it
        // lists both SPANISH and Spanish, which hold the same code "es".
        String[] SUPPORTED_LOCALES = {ENGLISH, HINDI, SPANISH, ARABIC, Bengali, French, German, Indonesian, Italian, Japanese, Kyrgyz,
                Mandarin, Pashto, Persian, Portuguese, Russian, Serbian, Spanish, Thai, Turkish, Urdu};
    }

    //for deciding the locales of each language
    public static final String ENGLISH = "en";
    public static final String Spanish = "es";
    public static final String HINDI = "hi";
    public static final String SPANISH = "es";
    public static final String ARABIC = "ar";
    public static final String Bengali = "bn";
    public static final String French = "fr";
    public static final String German = "de";
    public static final String Indonesian = "in";
    public static final String Italian = "it";
    public static final String Japanese = "ja";
    public static final String Kyrgyz = "ky";
    public static final String Mandarin = "mdr";
    public static final String Pashto = "psr";
    public static final String Persian = "fa";
    public static final String Portuguese = "pt";
    public static final String Russian = "ru";
    public static final String Serbian = "sr";
    public static final String Thai = "th";
    public static final String Turkish = "tr";
    public static final String Urdu = "ur";

    /**
     * Key for the saved code in the "SharedValue" preferences file, which is a different file from
     * the one MySharedPrefHandler uses.
     */
    private static final String LANGUAGE_KEY = "language_key";

    public static Context setLocale(Context c) {

        //getting selected language
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(c, getLanguagePref(c));
        }
        return updateResourcesLegacy(c, getLanguagePref(c));
    }

    /**
     * For example, setNewLocale(c, "fr") saves "fr" first, so later setLocale calls (such as the
     * one in attachBaseContext) pick it up. It then returns a Context whose resources resolve
     * French strings.
     */
    public static Context setNewLocale(Context c, @LocaleDef String language) {
        //Setting selected language
        setLanguagePref(c, language);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResources(c, language);
        }
        return updateResourcesLegacy(c, language);
    }

    public static String getLanguagePref(Context mContext) {

        //getting selected language from shared preference if any otherwise taking default language = english
        SharedPreferences prefs = mContext.getSharedPreferences("SharedValue",
                Context.MODE_PRIVATE);
        // Falls back to ENGLISH when nothing has been saved yet.
        return prefs.getString(LANGUAGE_KEY, ENGLISH);

    }

    //Setting selected language in shared preference
    private static void setLanguagePref(Context mContext, String localeKey) {
        SharedPreferences prefs = mContext.getSharedPreferences("SharedValue",
                Context.MODE_PRIVATE);
        // apply() writes to disk in the background, but the in-memory value is visible to
        // getLanguagePref as soon as this returns.
        prefs.edit().putString(LANGUAGE_KEY, localeKey).apply();
    }


    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
/*
 Locale.setDefault(Locale) ensures that future lookups for locale-sensitive services are served according to the given Locale gotten from language preference.
*/
        Locale.setDefault(locale);
//fetching configuration
        Configuration configuration = context.getResources().getConfiguration();

        // setLocale sets the locale that resources resolve against, and setLayoutDirection
        // switches layouts to right-to-left for codes such as "ar" or "ur".
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        // Resources resolved through the returned Context use the updated configuration, so the
        // caller has to adopt this Context.
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private static Context updateResourcesLegacy(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();

        Configuration configuration = resources.getConfiguration();
        // Direct field write used below API 24, where the older configuration path applies.
        configuration.locale = locale;

        // setLayoutDirection exists only from API 17, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLayoutDirection(locale);
        }
        // Pushes the changed configuration into this Resources object in place, which is why the
        // same Context can be returned.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return context;
    }
}
