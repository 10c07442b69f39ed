/*
 * Reads and writes app settings by caller-supplied key in one private SharedPreferences file.
 * Booleans are stored as booleans, but integers are stored as their decimal text, so the int
 * getters parse a string on the way out. Each write commits synchronously before returning.
 */
package hk.zalnora.news.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;

public final class SettingsState implements Serializable {

    /**
     * The class has no instance fields, so there is no serialized state to version.
     */
    private static final long serialVersionUID = 0;

    public static final String PREF_FILE_NAME = "preferences_data.xml";

    public static void setStateByKey(Context context, String key, boolean value) {

        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences(PREF_FILE_NAME, 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static void setValueByKey(Context context, String key, String value) {

        SharedPreferences prefs = context.getSharedPreferences(PREF_FILE_NAME, 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }
    public static void setValueByKey(Context context, String key, int value) {

        SharedPreferences prefs = context.getSharedPreferences(PREF_FILE_NAME, 0);
        SharedPreferences.Editor editor = prefs.edit();
        // The int is stored as text, for example 42 becomes "42", so the same key can also be read
        // with getValueByKey.
        editor.putString(key, String.valueOf(value));
        editor.commit();
    }

    public static boolean getStateByKey(Context context, String key) {

        SharedPreferences prefs = context.getSharedPreferences(PREF_FILE_NAME, 0);
        // An absent key reads as false.
        return prefs.getBoolean(key, false);
    }
    public static boolean getStateByKeyDefault(Context context, String key, boolean defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_FILE_NAME, 0);
        return prefs.getBoolean(key, defaultValue);
    }

    public static String getValueByKey(Context context, String key) {

        SharedPreferences prefs = context.getSharedPreferences(PREF_FILE_NAME, 0);
        // An absent key reads as the empty string.
        return prefs.getString(key, "");
    }

    public static String getValueByKeyDefault(Context context, String key, String defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_FILE_NAME, 0);
        return prefs.getString(key, defaultValue);
    }
    public static int getIntValueByKey(Context context, String key) {

        SharedPreferences prefs = context.getSharedPreferences(PREF_FILE_NAME, 0);
        // An absent key yields "0", which parses to 0. Text that is not a number, for example a
        // value saved by the String setter, throws NumberFormatException.
        return Integer.valueOf(prefs.getString(key, String.valueOf(0)));
    }
    public static int getIntValueByKeyDefault(Context context, String key,int defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_FILE_NAME, 0);
        // The default makes a round trip through text, for example 5 becomes "5" and then 5 again.
        return Integer.valueOf(prefs.getString(key, String.valueOf(defaultValue)));
    }
}
