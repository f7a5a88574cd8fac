/*
 * Runs inside a Robolectric sandbox and steps through the app as a user would see it. launch
 * starts either the activity named in launcher.activity or the package's launch intent. It then
 * follows the activities the app starts on its own, up to four screens. Each screen is set up,
 * given two seconds of looper time by settle and printed by dump as a tree of visible texts. If
 * launcher.screenshot is set, the last screen is drawn into a bitmap and saved as a PNG.
 */
package com.torlemex.zt.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Not a test (no *Test name, surefire skips it): the body AppLauncher runs in a Robolectric
 * sandbox. Each screen gets a few seconds of app time, so timers and server replies arrive.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String wanted = System.getProperty("launcher.activity", "");
        // getLaunchIntentForPackage returns null when the manifest has no launcher activity; the
        // loop then never runs and no screenshot is taken.
        Intent intent = wanted.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setComponent(new ComponentName(app, wanted));
        Activity activity = null;
        // Stops when the app starts nothing new, or after four screens even if screens keep
        // starting each other.
        for (int screen = 0; intent != null && screen < 4; screen++) {
            String cls = intent.getComponent().getClassName();
            System.out.println("[launcher] application " + app.getClass().getName() + ", starting " + cls);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(cls);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            View root = activity.getWindow().getDecorView();
            System.out.println("[launcher] " + type.getSimpleName() + " on screen (" + root.getWidth() + "x" + root.getHeight() + "):");
            dump(root);
            // Takes the next intent the app queued; a null intent ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
        String shot = System.getProperty("launcher.screenshot", "");
        if (!shot.isEmpty() && activity != null) {
            View root = activity.getWindow().getDecorView();
            // Needs a laid-out decor view, because Bitmap.createBitmap rejects a width or height
            // of zero.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File(shot);
            // A bare file name has no parent, so there is no directory to create.
            if (out.getParentFile() != null) out.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("[launcher] screenshot " + out.getAbsolutePath());
        }
    }

    /** Two seconds of app time, in steps, with real time between them for server replies. */
    private static void settle() throws InterruptedException {
        // 20 steps of 100 ms give 2 s of looper time, with 20 × 20 ms = 0.4 s of real time for
        // background replies to land.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static void dump(View v) {
        // A hidden view is skipped together with all of its children.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            Rect r = new Rect();
            // Prints only non-empty text with some visible area; r holds its screen position.
            if (text != null && text.length() > 0 && v.getGlobalVisibleRect(r)) {
                String id = v.getId() == View.NO_ID ? "" : " #" + name(v);
                System.out.println("  " + v.getClass().getSimpleName() + id + " @" + r.left + "," + r.top + ": " + text);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i));
        }
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            // A Resources.NotFoundException lands here, for example for an id with no entry name,
            // and the id is printed in hex instead.
            return Integer.toHexString(v.getId());
        }
    }
}
