/*
 * Robolectric tests of the speed test. The first starts speedtest.SpeedTestServer on the port from
 * the speed_test_url resource, taps the speed button on the VPN screen and follows MainActivity's
 * measurement through to the results screen. The second opens MainActivity with connect set to 1
 * and no server listening, and expects the VPN status text, then the unreachable message and no
 * results.
 */
package com.valtavo.master.secure.hotspot.securevpn.appdata.activity;

import static com.valtavo.master.secure.hotspot.securevpn.appdata.activity.Screens.next;
import static com.valtavo.master.secure.hotspot.securevpn.appdata.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.valtavo.master.secure.hotspot.securevpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;

import speedtest.SpeedTestServer;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestTest {
    @Test
    public void speedButtonMeasuresAgainstTheServerAndShowsTheResults() throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.speed_test_url);
        // Only the port is taken from the URL; finally stops the server, so even a failed run
        // leaves no port bound for the next test.
        HttpServer server = SpeedTestServer.start(URI.create(url).getPort());
        try {
            ConnectVPNActivity vpn = Robolectric.buildActivity(ConnectVPNActivity.class).setup().get();
            vpn.findViewById(R.id.testmySpeed).performClick();
            MainActivity test = next(vpn, MainActivity.class);
            assertEquals("Testing your speed…", text(test, R.id.status_text));
            // measure runs on its own thread, and the screen finishes only after the result screen
            // has been started.
            Screens.await(test::isFinishing);

            ResultSpeedActivity result = next(test, ResultSpeedActivity.class);
            // Location values come fixed from the server's reply, while timings vary from run to
            // run, so only their format is checked.
            assertEquals("Helsinki, Finland", text(result, R.id.location_text));
            assertEquals("60.17", text(result, R.id.lat_text));
            assertEquals("24.94", text(result, R.id.lon_text));
            assertTrue(text(result, R.id.ping_text).matches("\\d+ ms"));
            // Two decimals match the Locale.US formatting in MainActivity.
            assertTrue(text(result, R.id.down_text).matches("\\d+\\.\\d\\d mbps"));
            assertTrue(text(result, R.id.up_text).matches("\\d+\\.\\d\\d mbps"));
            result.findViewById(R.id.btn_back).performClick();
            // The back button finishes the results screen.
            assertTrue(result.isFinishing());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void anUnreachableServerIsToldAndOpensNoResults() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("connect", 1);
        MainActivity test = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals("Testing your speed through the VPN…", text(test, R.id.status_text));
        String unreachable = test.getString(R.string.speed_unreachable);
        // The failure happens on the background thread, so the message only shows once the looper
        // runs what it posted.
        Screens.await(() -> text(test, R.id.status_text).equals(unreachable));
        assertEquals(unreachable, text(test, R.id.status_text));
        // No result screen was started, and this one stays open.
        assertNull(shadowOf(test).getNextStartedActivity());
        assertFalse(test.isFinishing());
    }
}
