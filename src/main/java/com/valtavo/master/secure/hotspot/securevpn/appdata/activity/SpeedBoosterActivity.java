/*
 * Full-screen booster screen: onCreate inflates activity_booster, keeps its four labels in public
 * fields, then starts j.f.a.c.a with this activity and a BoosterScanListener built on it.
 */
package com.valtavo.master.secure.hotspot.securevpn.appdata.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valtavo.master.secure.hotspot.securevpn.R;

import app.ads.NativeAdActivity;
import app.vpn.ui.listeners.BoosterScanListener;

/**
 * Runs the memory scan and shows how it went.
 */
public class SpeedBoosterActivity extends NativeAdActivity {
    public TextView foundLabel;
    public TextView storageLabel;
    public TextView statusLabel;
    public TextView percentLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_booster);
        foundLabel = findViewById(R.id.found_text);
        storageLabel = findViewById(R.id.storage_text);
        statusLabel = findViewById(R.id.status_text);
        percentLabel = findViewById(R.id.percent_text);
        // The labels are bound first, so they are already set when anything handed this activity
        // reads them.
        new j.f.a.c.a(this, new BoosterScanListener(this)).start();
    }
}
