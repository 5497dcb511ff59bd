/*
 * Builds MainActivity through its full lifecycle and drains the main looper. It then walks the
 * window's view tree, printing each visible text, and renders the tree into a PNG. The recursive
 * printTexts helper serves both the activity window and any dialog still showing. Native graphics
 * mode is what lets draw produce real pixels instead of a blank image.
 */
package com.dalbenix.nhealthywalk;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalbenix.nhealthywalk.ui.main.MainActivity;
import com.whcy.healthstepmeter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/** The README's start: opens the launcher, prints the texts on screen, saves a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void launcherOpensWithTabBar() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Flushes work posted during setup, so views and dialogs created afterwards exist before
        // the tab bar is checked.
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.findViewById(R.id.tab_layout));
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);
        // Each side is at least 1 pixel because createBitmap throws on a zero size, so a 0x0 decor
        // still yields a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // A dialog shown over the activity: its texts, and drawn over a dimmed screen.
            View dialogView = dialog.getWindow().getDecorView();
            printTexts(dialogView);
            // An alpha of 0x99 is about 60 percent black, which dims the whole activity image
            // before the dialog is drawn on top.
            canvas.drawColor(0x99000000);
            // Centers the dialog on the decor. For example, a 900-wide dialog on a 1080-wide decor
            // is shifted right by 90 pixels. A dialog wider than the decor gets a negative offset.
            canvas.translate((decor.getWidth() - dialogView.getWidth()) / 2f, (decor.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        // The relative path resolves against the working directory, and FileOutputStream throws if
        // target/ does not exist there.
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A GONE or INVISIBLE view is skipped together with its whole subtree, so its children are
        // never visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit texts extend TextView, so their labels are printed too; empty texts are
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Screen text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
