/*
 * Runs the guide app's behaviour end to end by starting MainActivity under Robolectric and
 * checking the list, the Show More link, the index kept in shared preferences, menus, settings,
 * the hint snackbar and the ads. A relaunch is checked by reading the stored index, seeing that
 * the old activity is finishing and that MainActivity was started again, then calling start() once
 * more to get the new instance. Ads come from the placeholder adapter, whose events are posted, so
 * the main looper is idled wherever a result must arrive first. Robolectric gives each test a
 * fresh application, so preferences start empty.
 */
package com.TaltaZa.FNTaltaZa;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.TaltaZa.FNTaltaZa.Activity.MainActivity;
import com.TaltaZa.FNTaltaZa.Activity.Settings;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The guide app's jobs, run through MainActivity as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * The application context, shared by both preference files the tests touch.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);

    /**
     * Each call builds a new activity that reads the current preferences, then idles the main
     * looper so the posted ad events have run before any assertion.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Assumes the list already has its adapter, which start() provides.
     */
    private static int entries(MainActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /**
     * The first child of the ShowMore layout is used as a sample TextView for the font checks.
     */
    private static TextView showMoreLabel(MainActivity activity) {
        return (TextView) ((ViewGroup) activity.findViewById(R.id.ShowMore)).getChildAt(0);
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each relaunch can be
     * checked only once.
     */
    private void assertRelaunchedWith(MainActivity activity, int index) {
        assertEquals(index, prefs.getInt("index", -1));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstRunListsSixEntriesWithTheMenuAndTheShowMoreLink() {
        MainActivity activity = start();
        // With no stored index the first start writes 6.
        assertEquals(6, prefs.getInt("index", -1));
        assertEquals(6, entries(activity));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View firstRow = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Introduction and the Truck", ((TextView) firstRow.findViewById(R.id.itemName)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ShowMore).getVisibility());
        assertTrue(((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.settings).isVisible());
    }

    @Test
    public void theShowMoreLinkHidesAtMaxIndex() {
        // commit() writes before it returns, so the new value is in place when start() reads it.
        prefs.edit().putInt("index", 12).commit();
        MainActivity activity = start();
        // 12 is the largest index, so all 12 entries show and the link is gone.
        assertEquals(12, entries(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.ShowMore).getVisibility());
    }

    @Test
    public void showMoreShowsTheReadyAdAndRelaunchesWithEightEntriesWhenItCloses() {
        MainActivity activity = start();
        // The full-screen ad is already loaded once start() has idled the looper.
        assertTrue(MainActivity.getDataSource(activity).ready);
        activity.findViewById(R.id.btnShowMore).performClick();
        // Right after the click the index is still 6, because the ad's events are posted rather
        // than run at once.
        assertEquals(6, prefs.getInt("index", -1));
        // Running the ad's events to the hidden one closes it, and that moves 6 to 8 and
        // relaunches.
        shadowOf(getMainLooper()).idle();
        assertRelaunchedWith(activity, 8);
        assertEquals(8, entries(start()));
    }

    @Test
    public void theIndexClimbsByTwoToTwelveThenOnlyToasts() {
        // The loop starts at 6, 8 and 10, and each advance stores 8, 10 and 12 in turn.
        for (int index = 6; index < 12; index += 2) {
            prefs.edit().putInt("index", index).commit();
            MainActivity activity = start();
            MainActivity.advanceIndex(activity);
            assertRelaunchedWith(activity, index + 2);
        }
        // At 12, and also at 7, the index stays as it is, the activity keeps running and only the
        // toast appears.
        for (int index : new int[] {12, 7}) {
            prefs.edit().putInt("index", index).commit();
            MainActivity activity = start();
            MainActivity.advanceIndex(activity);
            assertEquals(index, prefs.getInt("index", -1));
            assertFalse(activity.isFinishing());
            assertEquals("Hello ! That's enough", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void theHintShowsOnceAfterARelaunchAndItsActionDismissesIt() {
        // advanceIndex relaunches, so the next start is the first one after a relaunch and shows
        // the hint.
        MainActivity.advanceIndex(start());
        MainActivity relaunched = start();
        assertTrue(relaunched.snackbar.isShownOrQueued());
        TextView action = relaunched.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Dimiss", action.getText().toString());
        TextView text = relaunched.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Swip up to show More", text.getText().toString());
        action.performClick();
        // The dismissal is processed on the main looper, so it must run before the snackbar
        // reports that it is gone.
        shadowOf(getMainLooper()).idle();
        assertFalse(relaunched.snackbar.isShownOrQueued());
        // One more start has no snackbar at all, which shows that the hint appears only once.
        assertNull(start().snackbar);
    }

    @Test
    public void rateOpensTheStorePageOfTheApp() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.TaltaZa.FNTaltaZa", intent.getDataString());
    }

    @Test
    public void shareOffersAChooserWithATextNamingTheApp() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("FNF Guide"));
    }

    @Test
    public void settingsChangeTheThemeAndTheFontOnTheNextStart() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.settings);
        assertEquals(Settings.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Robolectric does not run the intent it records, so Settings is built directly here;
        // checking the switch and the radio button is all it takes to store them.
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        ((SwitchCompat) settings.findViewById(R.id.darkTheme)).setChecked(true);
        RadioGroup font = settings.findViewById(R.id.font);
        font.check(font.getChildAt(3).getId());

        MainActivity restarted = start();
        TypedValue primary = new TypedValue();
        // With resolveRefs true, data holds the final colour value, and the dark theme's primary
        // colour equals colorPrimaryDark.
        restarted.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(context.getColor(R.color.colorPrimaryDark), primary.data);
        // the third font is monospaced
        TextView label = showMoreLabel(restarted);
        // In a proportional font "iiii" is much narrower than "mmmm"; equal widths within 0.01
        // pixels show a monospaced typeface.
        assertEquals(label.getPaint().measureText("iiii"), label.getPaint().measureText("mmmm"), 0.01f);
    }

    @Test
    public void anUnknownFontLeavesTheDefault() {
        // 7 matches none of the font choices, so no typeface should be applied.
        context.getSharedPreferences("filename", Context.MODE_PRIVATE).edit().putInt("font", 7).commit();
        MainActivity activity = start();
        // A new TextView carries the default typeface, and the label must hold that same object.
        assertSame(new TextView(activity).getTypeface(), showMoreLabel(activity).getTypeface());
    }

    @Test
    public void theBannerIsPutIntoTheAdLayout() {
        ViewGroup adLayout = start().findViewById(R.id.layout_ad);
        assertEquals(1, adLayout.getChildCount());
        // The placeholder's banner is a single TextView that reads "Ad".
        assertEquals("Ad", ((TextView) adLayout.getChildAt(0)).getText().toString());
    }

    @Test
    public void startupLoadsTheFullScreenAdOnceWhileOnline() {
        MainActivity activity = start();
        Object ad = MainActivity.getDataSource(activity).ad;
        assertTrue(MainActivity.getDataSource(activity).ready);
        // Running 300 ms of delayed tasks must not replace the ad, which shows that it is loaded
        // only once.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertSame(ad, MainActivity.getDataSource(activity).ad);
    }

    @Test
    public void offlineNoAdIsLoadedAndShowMoreAdvancesAtOnce() {
        // The shadow ConnectivityManager now reports no active default network, so isOnline
        // returns false, no ad is loaded and no banner is added.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        MainActivity activity = start();
        assertFalse(MainActivity.isOnline(activity));
        assertNull(MainActivity.getDataSource(activity).ad);
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.layout_ad)).getChildCount());
        activity.findViewById(R.id.btnShowMore).performClick();
        // With no ad to show, the click relaunches with 8 at once, without idling the looper.
        assertRelaunchedWith(activity, 8);
    }
}
