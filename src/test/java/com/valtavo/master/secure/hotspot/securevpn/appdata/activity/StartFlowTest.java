/*
 * Robolectric tests of the app's opening path. The launcher intent from the package manager opens
 * the splash screen, which after its delay leads to StartPage, and from there the start button
 * leads to the VPN screen. A second test checks Back on StartPage and the exit screen's buttons.
 * What each screen shows is printed along the way.
 */
package com.valtavo.master.secure.hotspot.securevpn.appdata.activity;

import static com.valtavo.master.secure.hotspot.securevpn.appdata.activity.Screens.next;
import static com.valtavo.master.secure.hotspot.securevpn.appdata.activity.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.valtavo.master.secure.hotspot.securevpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, as the launcher opens it; it prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    @Test
    public void launcherOpensStartPageAndItsButtonTheVpnScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is looked up from the manifest's launch intent instead of being
        // named, so the test follows whatever the manifest declares.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println(shown(splash));
        assertTrue(shown(splash).contains("[Secure VPN]"));

        // 2000 ms passes the splash's 1500 ms delay, so by now StartPage has been started and the
        // splash is finishing.
        Screens.idleFor(2000);
        assertTrue(splash.isFinishing());
        StartPage start = next(splash, StartPage.class);
        System.out.println(shown(start));

        start.findViewById(R.id.btn_start).performClick();
        ConnectVPNActivity vpn = next(start, ConnectVPNActivity.class);
        System.out.println(shown(vpn));
        assertEquals("Not connected", Screens.text(vpn, R.id.txtConnectionInfo));
    }

    @Test
    public void backOnStartPageOpensTheExitScreen() {
        StartPage start = Robolectric.buildActivity(StartPage.class).setup().get();
        start.onBackPressed();
        ThankYouActivity exit = next(start, ThankYouActivity.class);

        // Back on the exit screen is expected to do nothing: no screen is started and it does not
        // finish.
        exit.onBackPressed();
        assertTrue(shadowOf(exit).getNextStartedActivity() == null && !exit.isFinishing());
        // img_no leads back to StartPage, and img_yes then finishes the exit screen.
        exit.findViewById(R.id.img_no).performClick();
        next(exit, StartPage.class);
        exit.findViewById(R.id.img_yes).performClick();
        assertTrue(exit.isFinishing());
    }
}
