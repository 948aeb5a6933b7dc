/*
 * Static helpers shared by the screen tests. next takes the Intent a screen started, builds and
 * sets up the matching activity and drains the looper; idle, idleFor and await run main-looper
 * work, including what background threads post back; text and shown read what the user sees, shown
 * by walking the visible view tree depth first.
 */
package com.valtavo.master.secure.hotspot.securevpn.appdata.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Drives the screens as a user would: opens what a screen started, runs the main looper, reads texts.
 */
final class Screens {
    private Screens() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, for work that a background thread hands back. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms, about 10 s; when time runs out it returns quietly, leaving
        // the caller's own assertion to fail.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /** Opens the screen that the given one started last, and checks it is of the given class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity also takes the intent off the queue, so each started screen can
        // be opened only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be started, got " + intent);
        }
        // setup runs the activity through create, start, resume and becoming visible with the
        // caller's intent, so its extras reach the screen.
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the work the new screen posted during setup before the caller asserts.
        idle();
        return screen;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Every text the screen shows, as one line. */
    static String shown(Activity screen) {
        StringBuilder out = new StringBuilder(screen.getClass().getSimpleName() + ":");
        collect(screen.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // An invisible or gone view hides its whole subtree, so nothing beneath it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; each shown text is added as [text], in tree order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
