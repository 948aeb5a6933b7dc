/*
 * Robolectric test of the booster path from the VPN screen: it lists two running processes, one of
 * them the app's own, taps the booster button, opens the SpeedBoosterActivity that was started and
 * waits for the background scan to fill in its percentage.
 */
package com.valtavo.master.secure.hotspot.securevpn.appdata.activity;

import static com.valtavo.master.secure.hotspot.securevpn.appdata.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Intent;

import com.valtavo.master.secure.hotspot.securevpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BoosterTest {
    @Test
    public void boosterButtonScansAndAsksOtherAppsInTheBackgroundToStop() throws Exception {
        ConnectVPNActivity vpn = Robolectric.buildActivity(ConnectVPNActivity.class).setup().get();
        String own = vpn.getPackageName();
        // One other app and this app's own package are listed as running, so the test can see
        // which one is asked to stop.
        shadowOf(vpn.getSystemService(ActivityManager.class)).setProcesses(Arrays.asList(
                new RunningAppProcessInfo("com.example.other", 2, new String[] {"com.example.other"}),
                new RunningAppProcessInfo(own, 1, new String[] {own})));

        vpn.findViewById(R.id.booster).performClick();
        Intent intent = shadowOf(vpn).getNextStartedActivity();
        assertEquals(SpeedBoosterActivity.class.getName(), intent.getComponent().getClassName());
        // Built with the started intent so the screen gets any extras the VPN screen put there.
        SpeedBoosterActivity booster = Robolectric.buildActivity(SpeedBoosterActivity.class, intent).setup().get();
        assertEquals("Optimizing...", text(booster, R.id.status_text));

        // The result comes back from another thread, so await runs the looper until the percent
        // text is filled, giving up after about 10 s.
        Screens.await(() -> !text(booster, R.id.percent_text).isEmpty());
        assertEquals("Found", text(booster, R.id.found_text));
        assertEquals("Storage", text(booster, R.id.storage_text));
        int percent = Integer.parseInt(text(booster, R.id.percent_text).replace("%", ""));
        // Any whole value from 20 to 59 is accepted, so the test does not rest on one exact
        // figure.
        assertTrue(percent >= 20 && percent < 60);
        // The shadow records the last package passed to killBackgroundProcesses; that must be the
        // other app, not this one.
        assertEquals("com.example.other", shadowOf(booster.getSystemService(ActivityManager.class)).getBackgroundPackage());
    }
}
