/*
 * Loads a rewarded ad through the shared mediation service on a Robolectric activity, then shows
 * it, and prints each event the listener receives. The placeholder adapter posts its events to the
 * UI handler, and showFullscreenAd runs its task through runOnUiThread. So each step is followed
 * by idling the main looper, or nothing would reach the listener before the method returns. The
 * placeholder's show posts its events as displayed, video started, video completed, reward and
 * hidden, in that order.
 */
package app.mediation;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.mediation.wrapper.AdSpec;
import app.mediation.wrapper.MediationAdapterWrapper;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxReward;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The README's example (not a test: it asserts nothing): loads and shows a rewarded ad through
 * the ad service stand-in and prints the listener's events. Run: mvn -B -q test -Dtest=RewardedExample
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedExample {

    @Test
    public void run() {
        // setup() takes the activity through create, start and resume, so it is a live activity
        // that can host the ad.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only six events are overridden; the rest keep MaxAdListener's empty defaults, so a
        // failed load or display would print nothing at all.
        MaxAdListener listener = new MaxAdListener() {
            @Override public void onAdLoaded(AdSpec ad) { System.out.println("loaded " + ad.getFormat()); }
            @Override public void onAdDisplayed(AdSpec ad) { System.out.println("displayed"); }
            @Override public void onRewardedVideoStarted(AdSpec ad) { System.out.println("video started"); }
            @Override public void onRewardedVideoCompleted(AdSpec ad) { System.out.println("video completed"); }
            @Override public void onUserRewarded(AdSpec ad, MaxReward reward) { System.out.println("rewarded " + reward.getAmount() + " " + reward.getLabel()); }
            @Override public void onAdHidden(AdSpec ad) { System.out.println("hidden"); }
        };
        // getInstance creates the service on the first call and returns that same one afterwards.
        MediationServiceImpl service = MediationServiceImpl.getInstance();
        // "rewarded_unit" is not empty, so the placeholder's canServe check passes and a load is
        // reported instead of NO_FILL; the wrapper returned is what showFullscreenAd takes.
        MediationAdapterWrapper ad = service.loadAd("rewarded_unit", MaxAdFormat.REWARDED, activity, listener);
        // Runs the posted load event before the show is asked for.
        shadowOf(getMainLooper()).idle();
        service.showFullscreenAd(ad, activity, listener);
        // Runs the show task and the events it posts, so they print before the method ends.
        shadowOf(getMainLooper()).idle();
    }
}
