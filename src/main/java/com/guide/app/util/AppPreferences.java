/*
 * Opens the app's private "settings" preferences file and reads the dark-theme flag from it.
 */
package com.guide.app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences: the guide index, the hint flag and the dark-theme choice.
 */
public class AppPreferences {

    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * The choice made in Settings, false until one is made.
     */
    public boolean isDarkTheme() {
        // Settings writes this key through the preferences field.
        return preferences.getBoolean("darkTheme", false);
    }
}
