/*
 * Thin wrapper over one private preferences file that stores and reads boolean and String values
 * by key. Writes use apply(), so they are saved to disk in the background while later reads in the
 * same process already see them.
 */
package com.belvetro.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPrefHandler {
    private final SharedPreferences sharedPreferences;

    public MySharedPrefHandler(Context activity) {
        sharedPreferences = activity.getSharedPreferences("Screen Mirroring Shared Preferences", Context.MODE_PRIVATE);
    }

    public void Set_Boolean_Value(String Key, boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(Key, value);
        editor.apply();
    }

    /**
     * Returns defaultValue when the key is absent; a key holding a value of another type makes
     * getBoolean throw ClassCastException.
     */
    public boolean Get_Boolean_Value(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public void Set_String_Value(String Key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(Key, value);
        editor.apply();
    }

    public String Get_String_Value(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

}
