/*
 * Starts the app's MainActivity under Robolectric and runs the main looper so posted work is done.
 * It then measures, lays out and draws the whole decor view at 1080 by 1920 into a bitmap and
 * saves it as a PNG. Along the way it prints the text of every visible, non-empty TextView in tree
 * order. Native graphics mode is what lets the drawing produce real pixels.
 */
package com.TaltaZa.FNTaltaZa;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.TaltaZa.FNTaltaZa.Activity.MainActivity;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Starts the app (not a test: it asserts nothing): opens MainActivity under Robolectric from the
 * app's manifest and resources, lets the main looper run, prints the texts on screen and saves
 * the screen to target/screen.png. Run it with: mvn -B -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // The window is not laid out to any fixed size on its own, so it is measured and laid out
        // here at exactly the bitmap's size, and the drawing fills the bitmap.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        printTexts(screen);
        // ARGB_8888 keeps transparency; the size must match the layout above or the image is
        // cropped or padded.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target folder is missing, which under Maven it normally
        // is not.
        try (FileOutputStream out = new FileOutputStream(new File("target/screen.png"))) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to target/screen.png");
    }

    private static void printTexts(View view) {
        // isShown is true only when the view and all its ancestors are visible, so text inside a
        // hidden container is skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            // A text of 200 characters prints as its first 120 followed by "...".
            System.out.println(text.length() > 120 ? text.substring(0, 120) + "..." : text);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
