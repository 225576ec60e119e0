/*
 * Stores and reads string settings in the private SharedPreferences file named CONFIG, reached
 * through ApplicationData.getInstance(). getCommonConfig returns defaultvalue for any key never
 * saved.
 */
package com.telvolia.ldarinspectRd.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvolia.ldarinspectRd.ApplicationData;

public class ShareUtils {

    /**
     * Name of the preferences file itself, not a key inside it.
     */
    public static final String CONFIG = "CONFIG";

    public static final String CONFIG_SERVER_URL = "CONFIG_SERVER_URL";


    public static final String USERINFO = "USERINFO";

    public static final String ADDRESS = "ADDRESS";

    public static void saveCommonConfig(String name, String value) {
        SharedPreferences commonsettings = ApplicationData.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = commonsettings.edit();
        // commit writes synchronously on the calling thread, and its boolean result is not used.
        editor.putString(name, value).commit();
    }

    public static String getCommonConfig(String name, String defaultvalue) {
        SharedPreferences commonsettings = ApplicationData.getInstance().getSharedPreferences(CONFIG, Context.MODE_PRIVATE);
        return commonsettings.getString(name, defaultvalue);
    }

}
