/*
 * Scan listener with the same start and finish behaviour as BoosterScanCallback, writing to the
 * same speed booster labels; the two differ only in where the constructor sits.
 */
package app.vpn.ui.listeners;

import com.valtavo.master.secure.hotspot.securevpn.appdata.activity.SpeedBoosterActivity;

import java.util.Random;

public class BoosterScanListener implements j.f.a.c.a.d {
    public final SpeedBoosterActivity activity;

    // Scan started: show the optimizing state
    @Override
    public void a(j.f.a.c.a ramScannerTask) {
        this.activity.foundLabel.setText("");
        this.activity.storageLabel.setText("");
        this.activity.statusLabel.setText("Optimizing...");
    }

    // Scan finished: show a percentage between 20 and 59
    @Override
    public void b(j.f.a.c.a ramScannerTask) {
        this.activity.foundLabel.setText("Found");
        this.activity.storageLabel.setText("Storage");
        // Addition runs left to right, so the two ints are summed first (e.g. 17 + 20 = 37) before
        // "%" is appended, giving "37%".
        this.activity.percentLabel.setText(new Random().nextInt(40) + 20 + "%");
    }

    public BoosterScanListener(SpeedBoosterActivity activity) {
        this.activity = activity;
    }
}
