/*
 * Scan listener for the speed booster screen: at scan start it blanks the found and storage labels
 * and shows a status text, and at scan end it restores those labels and shows a percentage.
 */
package app.vpn.ui.listeners;

import com.valtavo.master.secure.hotspot.securevpn.appdata.activity.SpeedBoosterActivity;

import java.util.Random;

public class BoosterScanCallback implements j.f.a.c.a.d {

    public final SpeedBoosterActivity activity;

    public BoosterScanCallback(SpeedBoosterActivity activity) {
        this.activity = activity;
    }

    // Scan started: show the optimizing state
    @Override
    public void a(j.f.a.c.a ramScannerTask) {

        // These methods set view text, so the scanner must call them on the UI thread.
        activity.foundLabel.setText("");
        activity.storageLabel.setText("");
        activity.statusLabel.setText("Optimizing...");
    }

    // Scan finished: show a percentage between 20 and 59
    @Override
    public void b(j.f.a.c.a ramScannerTask) {
        activity.foundLabel.setText("Found");
        activity.storageLabel.setText("Storage");
        // nextInt(40) returns 0 to 39 and the +20 shifts it; the task argument is not read, so
        // repeated scans can show different numbers.
        activity.percentLabel.setText((new Random().nextInt(40) + 20) + "%");
    }

}
