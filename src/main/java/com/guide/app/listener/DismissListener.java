/*
 * Dismisses the activity's current snackbar when the hint's action is tapped; the snackbar field
 * must be set by then.
 */
package com.guide.app.listener;

import android.view.View;

import com.TaltaZa.FNTaltaZa.Activity.MainActivity;

/**
 * The hint snackbar's "Dimiss" action.
 */
public class DismissListener implements View.OnClickListener {

    public final MainActivity activity;

    public DismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.snackbar.dismiss();
    }
}
