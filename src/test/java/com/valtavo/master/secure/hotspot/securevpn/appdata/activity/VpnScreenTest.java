/*
 * Robolectric tests of ConnectVPNActivity and VpnServerListActivity with the VPN SDK running
 * in-process. They cover the idle screen and its empty ad containers, the country shown, listener
 * membership across stop and start, offline behaviour, loading and failing the server list,
 * connecting, traffic and disconnecting, picking too early, a failed start, and the mapping from
 * SDK errors to toasts. The helpers open the main screen with the looper drained, drop the active
 * network, and read which drawable resource an image was made from.
 */
package com.valtavo.master.secure.hotspot.securevpn.appdata.activity;

import static com.valtavo.master.secure.hotspot.securevpn.appdata.activity.Screens.idle;
import static com.valtavo.master.secure.hotspot.securevpn.appdata.activity.Screens.next;
import static com.valtavo.master.secure.hotspot.securevpn.appdata.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.valtavo.master.secure.hotspot.securevpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import app.vpn.ui.listeners.ServerLocaleCallback;

import j.a.g.h6;
import j.a.j.n.i_2;
import j.a.j.n.n_2;
import j.a.j.n.o_2;
import j.a.j.n.q_2;
import j.a.j.t.k_2;

@RunWith(RobolectricTestRunner.class)
public class VpnScreenTest {
    private static ConnectVPNActivity openMainScreen() {
        // Draining the looper lets work posted during setup run before anything is asserted.
        ConnectVPNActivity screen = Robolectric.buildActivity(ConnectVPNActivity.class).setup().get();
        idle();
        return screen;
    }

    private static void goOffline() {
        // With no active network, connectivity checks see the device as offline for the rest of
        // the test.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
    }

    private static int imageOf(android.app.Activity screen, int id) {
        // Robolectric records the resource id a drawable was loaded from, which tells which image
        // is shown.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void mainScreenOpensIdleWithEmptyAdContainers() {
        ConnectVPNActivity vpn = openMainScreen();
        // AdManager and NativeAdActivity add no views, so both ad containers stay empty.
        assertEquals(0, ((ViewGroup) vpn.findViewById(R.id.bannerbottom)).getChildCount());
        assertEquals(0, ((ViewGroup) vpn.findViewById(R.id.nativead_container)).getChildCount());
        assertEquals("Not connected", text(vpn, R.id.txtConnectionInfo));
        assertEquals("Select location", text(vpn, R.id.txtSelectedCountry));
        // Zero traffic reads 0 B, the form formatBytes gives below one unit.
        assertEquals("Upload: 0 B", text(vpn, R.id.txtTrafficUpload));
        assertEquals("Download: 0 B", text(vpn, R.id.txtTrafficDownload));
        assertEquals(R.drawable.world, imageOf(vpn, R.id.ic_select_country));
        assertEquals(R.drawable.notconnected, imageOf(vpn, R.id.btnConnect));
        // No toast at start, so opening the idle screen reports no error.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aServerWithNoCountryCodeShowsTheUnknownCountry() {
        ConnectVPNActivity vpn = openMainScreen();
        // Fed null through ServerLocaleCallback and the screen's CountryListener, the screen must
        // fall back to the Unknown country label.
        new ServerLocaleCallback(vpn.new CountryListener()).b(null);
        idle();
        assertEquals("Unknown country", text(vpn, R.id.txtSelectedCountry));
    }

    @Test
    public void theMainScreenHearsTheSessionOnlyWhileStarted() {
        ActivityController<ConnectVPNActivity> screen = Robolectric.buildActivity(ConnectVPNActivity.class).setup();
        screen.pause().stop();
        // Stopping must take the screen out of h6.c().d, and starting again must put it back.
        assertFalse(h6.c().d.contains(screen.get()));
        screen.start();
        assertTrue(h6.c().d.contains(screen.get()));
    }

    @Test
    public void offlineTheMainScreenAndItsButtonsShowTheNoConnectionDialog() {
        goOffline();
        ConnectVPNActivity vpn = openMainScreen();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is expected not to be cancelable, so only its OK button closes it.
        assertFalse(shadowOf(dialog).isCancelable());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());

        // While offline, each of these taps must raise a new dialog and open no screen, which the
        // final check confirms.
        for (int id : new int[] {R.id.btnConnect, R.id.serverStatusContainer}) {
            vpn.findViewById(id).performClick();
            idle();
            assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
            dialog = ShadowDialog.getLatestDialog();
        }
        assertNull(shadowOf(vpn).getNextStartedActivity());
    }

    @Test
    public void serverListLoadsTheCountriesAndItsBackArrowGoesBack() {
        VpnServerListActivity list = next(clicked(openMainScreen(), R.id.serverStatusContainer), VpnServerListActivity.class);
        // Four regions are expected, with the loader hidden once the list shows; the first row is
        // the United States with its flag.
        assertEquals(4, list.serverList.getAdapter().getItemCount());
        assertEquals(ViewGroup.GONE, list.loaderContainer.getVisibility());
        assertEquals(ViewGroup.VISIBLE, list.serverList.getVisibility());
        ViewGroup row = (ViewGroup) list.serverList.getChildAt(0);
        assertEquals("United States", text(list, R.id.region_title));
        assertEquals(R.drawable.us, shadowOf(((ImageView) row.findViewById(R.id.region_image)).getDrawable())
                .getCreatedFromResId());

        // The back arrow finishes the list screen.
        list.findViewById(R.id.imgBack).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void serverListFailureShowsTheErrorAndCloses() {
        goOffline();
        VpnServerListActivity list = Robolectric.buildActivity(VpnServerListActivity.class).setup().get();
        assertEquals(ViewGroup.VISIBLE, list.loaderContainer.getVisibility());
        idle();
        // Offline, loading fails with this toast and the list screen closes.
        assertEquals("Check internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(list.isFinishing());
    }

    @Test
    public void pickingAServerConnectsAndTheConnectButtonDisconnects() {
        ConnectVPNActivity vpn = openMainScreen();
        VpnServerListActivity list = next(clicked(vpn, R.id.btnConnect), VpnServerListActivity.class);
        vpn.findViewById(R.id.btnConnect).performClick(); // a second tap within 2 s is let through to nothing
        assertNull(shadowOf(vpn).getNextStartedActivity());
        ShadowVpnService.setPrepareResult(null); // the user has let the app run a VPN
        list.serverList.getChildAt(0).performClick();
        assertEquals("Connecting United States", ShadowToast.getTextOfLatestToast());
        // Runs one looper task at a time, at most 20, to catch the Connecting state before
        // draining the looper moves on to Connected.
        for (int i = 0; i < 20 && !text(vpn, R.id.txtConnectionInfo).equals("Connecting"); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals("Connecting", text(vpn, R.id.txtConnectionInfo));
        // The connecting dialog must not be cancelable, so it cannot be dismissed while
        // connecting.
        assertFalse(list.connectingDialog.isCancelable());
        // Draining the looper lets the connection finish and the list screen close.
        idle();

        assertTrue(list.isFinishing());
        NotificationManager notifications = vpn.getSystemService(NotificationManager.class);
        // The notification channel must exist, since newer Android versions post notifications
        // only through a channel.
        assertTrue(notifications.getNotificationChannel("CHANNEL_ID_ACTIVITY") != null);
        assertEquals("You are connected: start surfing", shadowOf(notifications).getAllNotifications().get(0)
                .extras.getString("android.text"));
        assertEquals("Connected", text(vpn, R.id.txtConnectionInfo));
        assertEquals("United States", text(vpn, R.id.txtSelectedCountry));
        assertEquals(R.drawable.us, imageOf(vpn, R.id.ic_select_country));
        assertEquals(R.drawable.connected, imageOf(vpn, R.id.btnConnect));

        // Traffic: the SDK tells its listeners, the main screen among them.
        for (j.a.j.l.e listener : h6.c().d) {
            // 1536 and 3 << 20 = 3,145,728 give 1536 / 1024 = 1.5 KiB and 3,145,728 / 1,048,576 =
            // 3.0 MiB.
            listener.P(1536, 3 << 20);
        }
        assertEquals("Upload: 1.5 KiB", text(vpn, R.id.txtTrafficUpload));
        assertEquals("Download: 3.0 MiB", text(vpn, R.id.txtTrafficDownload));

        // While connected, the server picker only toasts and opens nothing.
        vpn.findViewById(R.id.serverStatusContainer).performClick();
        assertEquals("VPN already connected, please disconnect it first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(vpn).getNextStartedActivity());

        // Waits out the connect button's 2 s debounce, which would otherwise drop the disconnect
        // tap.
        Screens.idleFor(2000);
        vpn.findViewById(R.id.btnConnect).performClick();
        idle();
        assertEquals("Not connected", text(vpn, R.id.txtConnectionInfo));
        // Disconnecting clears the notification and vibrates for 200 ms.
        assertEquals(0, shadowOf(notifications).size());
        assertEquals(200, shadowOf(vpn.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void pickingAServerBeforeSignInOnlyAsksToWait() {
        // The list is opened directly and a row tapped right after loading; the test expects only
        // a toast asking to wait, with the list left open.
        VpnServerListActivity list = Robolectric.buildActivity(VpnServerListActivity.class).setup().get();
        idle();
        list.serverList.getChildAt(1).performClick();
        idle();
        assertEquals("Getting ready, please try again in a moment", ShadowToast.getTextOfLatestToast());
        assertFalse(list.isFinishing());
    }

    @Test
    public void aFailedStartShowsTheErrorAndDismissesTheDialog() {
        VpnServerListActivity list = next(clicked(openMainScreen(), R.id.btnConnect), VpnServerListActivity.class);
        // A non-null prepare result means VPN permission is still needed, so the start must fail.
        ShadowVpnService.setPrepareResult(new Intent());
        list.serverList.getChildAt(0).performClick();
        idle();
        assertEquals("Error: The VPN permission is not granted", ShadowToast.getTextOfLatestToast());
        // The connecting dialog must be removed, and the list stays open for another try.
        assertFalse(list.connectingDialog.isAdded());
        assertFalse(list.isFinishing());
    }

    @Test
    public void showErrorMapsEachErrorToItsMessage() {
        ConnectVPNActivity vpn = openMainScreen();
        // Each SDK error paired with the toast it must show; the k_2 cases differ only by their
        // int argument, and each expects its own message.
        Object[][] cases = {
            {new i_2("x"), "Check internet connection"},
            {new q_2("x"), "User revoked vpn permissions"},
            {new o_2("x"), "User canceled to grant vpn permissions"},
            {new k_2(181, "x"), "Connection with vpn server was lost"},
            {new k_2(191, "x"), "Client traffic exceeded"},
            {new k_2(7, "x"), "Error in VPN transport"},
            {new n_2("x"), "Error in VPN Service"},
            {new PartnerApiException("NOT_AUTHORIZED"), "Error in VPN Service"},
        };
        for (Object[] c : cases) {
            vpn.showError((Throwable) c[0]);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // Any other throwable must show no toast, so the count is compared before and after.
        int shown = ShadowToast.shownToastCount();
        vpn.showError(new IllegalStateException("x"));
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    /**
     * Returns the screen after the tap, so the call can be nested inside next.
     */
    private static ConnectVPNActivity clicked(ConnectVPNActivity screen, int id) {
        screen.findViewById(id).performClick();
        return screen;
    }
}
