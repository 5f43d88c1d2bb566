/*
 * Sends the user to the app's store listing, or shares its name with a store link; both are built
 * from the running package name.
 */
package com.guide.app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.TaltaZa.FNTaltaZa.R;

/**
 * The menu's Rate and Share actions, both pointing at the app's own store page.
 */
public class ShareRateHelper {

    public final Activity activity;

    public ShareRateHelper(Activity activity) {
        this.activity = activity;
    }

    public void rate() {
        // The market scheme opens a store app directly.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public void share() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + ": https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // Wrapped in a chooser titled by R.string.share, so the user picks the target app each
        // time.
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)));
    }
}
