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
     * Sets the font at assetPath on every text view of the activity's window; with followLayout,
     * again at each layout, so that views added later (list rows, the toolbar title) get it too.
     */
    public void a(Activity activity, String assetPath, boolean followLayout) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
        View root = activity.getWindow().getDecorView();
        apply(root, typeface);
        if (followLayout) {
            root.getViewTreeObserver().addOnGlobalLayoutListener(() -> apply(root, typeface));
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
