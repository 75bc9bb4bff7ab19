/*
 * Walks the app's screens under Robolectric. start() resolves the launcher intent, then builds and
 * sets up each activity and pumps the main looper. It prints the visible text of the activity's
 * window and of any showing dialog, saves a screenshot, and moves on to the next started intent
 * that names a component. print recurses through the view tree. screenshot renders a decor view
 * into a bitmap and writes it as a PNG, reporting rather than throwing when that fails.
 */
package com.syvito.gfx.tool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: runs the app in its host, Robolectric. It launches the launcher
 * activity that the manifest names, follows each activity that one starts, and prints what every
 * screen shows; a screenshot of each goes to target/screens when native graphics run here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Only the app's own screens are followed; settings pages and links are left to the system
        for (int screens = 0; intent != null && intent.getComponent() != null && screens < 5; screens++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // 50 rounds of idling with 20 ms sleeps, about one second in all, give posted work and
            // background threads time to finish before the screen is read.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            System.out.println("== " + type.getSimpleName());
            print(activity.getWindow().getDecorView());
            // Only the most recently created dialog is looked at, and it is printed only while it
            // is showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("-- dialog");
                print(dialog.getWindow().getDecorView());
            }
            screenshot(activity.getWindow().getDecorView(), type.getSimpleName());
            intent = shadowOf(activity).getNextStartedActivity();
            // Queued intents without a component are passed over until one with a component turns
            // up or the queue is empty, which ends the outer loop.
            while (intent != null && intent.getComponent() == null) {
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void screenshot(View view, String name) {
        try {
            // Each size is clamped to at least 1 because createBitmap rejects a zero width or
            // height, which a view that was never laid out would report.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            File file = new File("target/screens/" + name + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("(screenshot " + file + ")");
        } catch (Throwable e) {
            System.out.println("(no screenshot: " + e + ")");
        }
    }
}
