package com.torlemex.zt;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import androidx.fragment.app.Fragment;

import com.torlemex.zt.until.UIHelper;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

/**
 * Drives the app as a person would in the job tests: starts screens with the extras the app
 * passes, taps views, types, and follows the screens the app opens, giving the server time to
 * answer after each step.
 */
public final class AppRun {

    /**
     * Starts a screen, as the app would with these extras, and lets it load. The tap guard
     * forgets the last tap: its time was kept from an earlier test, whose clock began anew.
     */
    public static <T extends Activity> T start(Class<T> type, Bundle extras) {
        forgetEarlierTaps();
        forgetEarlierScreens();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) intent.putExtras(extras);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Opens the screen the app started last (after a tap or a reply), as the system would. */
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        return follow(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity follow(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The class of the screen the app started last, without opening it (null if none). */
    public static String nextName() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    public static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        assertNotNull("no view " + id, v);
        click(v);
    }

    public static void click(View v) {
        assertTrue(v.performClick());
        settle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the first shown view (in the screen or its open dialog) whose text is this. */
    public static void clickText(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
        if (found == null) found = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view showing " + text, found);
        click(found);
    }

    /** All text the screen (and its open dialog) shows, one piece per line. */
    public static String screen(Activity activity) {
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    /** Lets a second of app time pass in steps, with real time for server replies between. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The tap guard's last tap, kept in a static from an earlier test whose clock ran further. */
    private static void forgetEarlierTaps() {
        try {
            Field field = UIHelper.class.getDeclaredField("lastClick");
            field.setAccessible(true);
            field.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Screens of earlier tests are never destroyed, and the event bus outlives them: screens of
     * another application instance (an earlier test's) leave it, so they hear nothing of this test.
     */
    private static void forgetEarlierScreens() {
        try {
            Field field = EventBus.class.getDeclaredField("typesBySubscriber");
            field.setAccessible(true);
            for (Object o : new ArrayList<>(((Map<?, ?>) field.get(EventBus.getDefault())).keySet())) {
                Activity a = o instanceof Activity ? (Activity) o : o instanceof Fragment ? ((Fragment) o).getActivity() : null;
                if ((a == null && o instanceof Fragment) || (a != null && a.getApplication() != RuntimeEnvironment.getApplication())) {
                    EventBus.getDefault().unregister(o);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static void collect(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }

    private AppRun() {
    }
}
