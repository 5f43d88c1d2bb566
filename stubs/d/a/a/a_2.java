// Stand-in for the font helper library that MainActivity names as d.a.a.a_2 (no registry serves
// it): sets a font from the app's assets on the text views of an activity.
package d.a.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class a_2 {

    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    /**
     * Sets the font at assetPath on every text view of the activity's window; with keepApplying,
     * again before each draw, so that views added later (list rows, the toolbar title) get it too.
     */
    public void a(Activity activity, String assetPath, boolean keepApplying) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
        View root = activity.getWindow().getDecorView();
        apply(root, typeface);
        if (keepApplying) {
            root.getViewTreeObserver().addOnPreDrawListener(() -> {
                apply(root, typeface);
                return true;
            });
        }
    }

    private static void apply(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                apply(group.getChildAt(i), typeface);
            }
        }
    }
}
