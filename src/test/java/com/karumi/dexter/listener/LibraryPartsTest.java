/*
 * Robolectric tests for two library pieces: SnackbarUtils.show, used inside a CoordinatorLayout
 * and under the activity's content frame, and the ICustomTabsService binder proxy, driven against
 * a local Binder that decodes each transaction the way the service side would. StartPage only
 * hosts the views. Snackbar timing is advanced by running the main looper's clock forward, and a
 * shared callback records shown and dismissed events in the order they arrive.
 */
package com.karumi.dexter.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.support.customtabs.ICustomTabsCallback;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;
import com.valtavo.master.secure.hotspot.securevpn.R;
import com.valtavo.master.secure.hotspot.securevpn.appdata.activity.StartPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import customtabs.ICustomTabsService;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    /**
     * Filled by callback in event order; JUnit makes a fresh test instance, and so a fresh list,
     * for each test.
     */
    private final List<String> events = new ArrayList<>();
    private final Snackbar.Callback callback = new Snackbar.Callback() {
        @Override
        public void onShown(Snackbar sb) {
            events.add("shown");
        }

        @Override
        public void onDismissed(Snackbar sb, int event) {
            // The event code says why it went, e.g. DISMISS_EVENT_ACTION after an action tap.
            events.add("dismissed " + event);
        }
    };

    /**
     * Snackbar shows and hides through animations and timers posted to the main looper; moving its
     * clock on by millis runs whatever has come due.
     */
    private static void settle(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The snackbar is added as the parent's last child, so the newest one sits at the end; the
     * test fails if that view is not a SnackbarLayout.
     */
    private static Snackbar.SnackbarLayout snackbarIn(ViewGroup parent) {
        View last = parent.getChildAt(parent.getChildCount() - 1);
        assertTrue(last instanceof Snackbar.SnackbarLayout);
        return (Snackbar.SnackbarLayout) last;
    }

    @Test
    public void snackbarInACoordinatorLayoutRunsItsActionAndDismisses() {
        StartPage activity = Robolectric.buildActivity(StartPage.class).setup().get();
        // A CoordinatorLayout set as content is the nearest parent above child that Snackbar can
        // show in.
        CoordinatorLayout coordinator = new CoordinatorLayout(activity);
        TextView child = new TextView(activity);
        coordinator.addView(child);
        activity.setContentView(coordinator);
        List<View> taps = new ArrayList<>();

        // LENGTH_INDEFINITE keeps it up until the action dismisses it; taps records each view the
        // action listener receives.
        SnackbarUtils.show(child, "Saved", Snackbar.LENGTH_INDEFINITE, "Undo", taps::add, callback);
        settle(1000);
        Snackbar.SnackbarLayout bar = snackbarIn(coordinator);
        assertEquals("Saved", ((TextView) bar.findViewById(R.id.snackbar_text)).getText().toString());
        TextView action = bar.findViewById(R.id.snackbar_action);
        assertEquals("Undo", action.getText().toString());
        // Only shown so far, as nothing has dismissed it yet.
        assertEquals(Collections.singletonList("shown"), events);

        action.performClick();
        settle(1000);
        // The action ran once, and the dismissal came second with the action's event code.
        assertEquals(1, taps.size());
        assertEquals("dismissed " + Snackbar.Callback.DISMISS_EVENT_ACTION, events.get(1));
    }

    @Test
    public void snackbarUnderTheContentFrameHidesAnEmptyActionAndGoesAfterItsDuration() {
        StartPage activity = Robolectric.buildActivity(StartPage.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The button sits under android.R.id.content, where Snackbar shows when no
        // CoordinatorLayout is above; an empty action text is expected to hide the action view,
        // and its listener fails the test if it ever runs.
        SnackbarUtils.show(activity.findViewById(R.id.btn_start), "Hello", Snackbar.LENGTH_LONG, "", v -> fail(), null);
        settle(1000);
        assertEquals(View.GONE, snackbarIn(content).findViewById(R.id.snackbar_action).getVisibility());
        // LENGTH_LONG lasts under the 5 s advanced here, so once the snackbar is removed only the
        // screen's own layout is left.
        settle(5000);
        assertEquals(1, content.getChildCount());
    }

    /**
     * A bare view with no parent gives Snackbar nowhere to show, which is expected to raise
     * IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException.class)
    public void snackbarWithNoParentToShowInFails() {
        StartPage activity = Robolectric.buildActivity(StartPage.class).setup().get();
        SnackbarUtils.show(new View(activity), "Hello", Snackbar.LENGTH_SHORT, null, null, null);
    }

    @Test
    public void customTabsProxySendsEachCallThroughItsBinder() throws Exception {
        List<String> received = new ArrayList<>();
        // Plays the service side: each proxy call arrives here as a transaction code and a parcel
        // written in the proxy's order.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The proxy writes the interface token first; enforceInterface throws
                // SecurityException on a mismatch.
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                boolean answer;
                // Code 2 is handled as warmup, carrying only a long; the answer is true for
                // positive flags, so 3 gives true and 0 false.
                if (code == 2) {
                    long warmupFlags = data.readLong();
                    received.add("warmup " + warmupFlags);
                    answer = warmupFlags > 0;
                } else {
                    // Every other call starts with the callback binder, and a null one makes the
                    // answer false.
                    boolean hasCallback = data.readStrongBinder() != null;
                    if (code == 4) {
                        // A nullable parcelable is written as a 0 or 1 flag followed by the
                        // object, so each flag is read before creating from the parcel.
                        Uri uri = data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null;
                        Bundle extras = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                        // createTypedArrayList gives null when the proxy wrote a null list, which
                        // the last call checks.
                        List<Bundle> others = data.createTypedArrayList(Bundle.CREATOR);
                        received.add("mayLaunchUrl " + uri + " " + (extras == null ? null : extras.getString("k"))
                                + " " + (others == null ? null : others.size()));
                    } else {
                        received.add("newSession " + hasCallback);
                    }
                    answer = hasCallback;
                }
                // The reply must begin with the no-exception header, which the proxy reads before
                // the result int.
                reply.writeNoException();
                reply.writeInt(answer ? 1 : 0);
                return true;
            }
        };
        // The proxy wraps the local Binder directly, so each transact reaches onTransact on this
        // thread without any service running.
        ICustomTabsService proxy = new ICustomTabsService.Stub.Proxy(remote);
        // A plain Binder with no local interface gets wrapped in a proxy whose non-null binder is
        // all newSession sends.
        ICustomTabsCallback callback = ICustomTabsCallback.Stub.asInterface(new Binder());
        Bundle extras = new Bundle();
        extras.putString("k", "v");

        assertTrue(proxy.warmup(3));
        assertFalse(proxy.warmup(0));
        assertTrue(proxy.newSession(callback));
        assertFalse(proxy.newSession(null));
        assertTrue(proxy.mayLaunchUrl(callback, Uri.parse("https://example.org/a"), extras,
                Collections.singletonList(new Bundle())));
        assertFalse(proxy.mayLaunchUrl(null, null, null, null));
        // Each call reached the binder once, in order, with its arguments decoded as written, and
        // nulls kept as null.
        assertEquals(List.of("warmup 3", "warmup 0", "newSession true", "newSession false",
                "mayLaunchUrl https://example.org/a v 1", "mayLaunchUrl null null null"), received);
        // asBinder hands back the wrapped binder itself.
        assertSame(remote, proxy.asBinder());
    }
}
