/*
 * Binds the dark-theme switch and the font radio group to stored preferences, saving each change
 * as it is made.
 */
package com.TaltaZa.FNTaltaZa.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.TaltaZa.FNTaltaZa.R;
import com.guide.app.util.AppPreferences;

/**
 * Sets the dark theme and the font (1 to 3, or none) that MainActivity applies on its next
 * creation.
 */
public class Settings extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);

        AppPreferences prefs = new AppPreferences(this);
        SwitchCompat darkTheme = findViewById(R.id.darkTheme);
        darkTheme.setChecked(prefs.isDarkTheme());
        // Writes the key that AppPreferences.isDarkTheme reads, straight through its preferences
        // object.
        darkTheme.setOnCheckedChangeListener((button, checked) -> prefs.preferences.edit().putBoolean("darkTheme", checked).apply());

        // the font group's children are none, then fonts 1 to 3
        SharedPreferences fontPrefs = getSharedPreferences("filename", Context.MODE_PRIVATE);
        RadioGroup font = findViewById(R.id.font);
        // The font lives in a separate preferences file from the dark theme; -1 means nothing is
        // saved.
        int savedFont = fontPrefs.getInt("font", -1);
        // A saved value of 1 to 3 selects that child, e.g. 2 checks the third button; -1 or any
        // other value checks child 0, which is none.
        font.check(font.getChildAt(savedFont >= 1 && savedFont <= 3 ? savedFont : 0).getId());
        font.setOnCheckedChangeListener((group, checkedId) -> {
            // This is the checked button's position in the group: 0 removes the key, so the next
            // read gets -1 and shows none, while 1 to 3 are saved as they are.
            int chosen = group.indexOfChild(group.findViewById(checkedId));
            if (chosen == 0) {
                fontPrefs.edit().remove("font").apply();
            } else {
                fontPrefs.edit().putInt("font", chosen).apply();
            }
        });
    }
}
