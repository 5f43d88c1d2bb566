/*
 * On a tap, shows the interstitial when online and loaded; revealing more entries then waits for
 * the ad's hide or display failure.
 */
package com.guide.app.listener;

import android.view.View;

import com.TaltaZa.FNTaltaZa.Activity.MainActivity;
import com.guide.app.data.GuideDataSource;

/**
 * The show-more button: shows the full-screen ad when one is ready, whose closing reveals more
 * entries; with none ready it reveals them at once.
 */
public class ShowMoreListener implements View.OnClickListener {

    public final MainActivity activity;

    public ShowMoreListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GuideDataSource dataSource = MainActivity.getDataSource(activity);
        if (MainActivity.isOnline(activity) && dataSource.ready) {
            dataSource.show();
        } else {
            // When offline or not yet loaded, entries are revealed at once, without an ad.
            MainActivity.advanceIndex(activity);
        }
    }
}
