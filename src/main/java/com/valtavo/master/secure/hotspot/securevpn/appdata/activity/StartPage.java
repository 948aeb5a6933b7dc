/*
 * Full-screen entry screen: its start button opens ConnectVPNActivity, and Back opens
 * ThankYouActivity instead of closing this screen.
 */
package com.valtavo.master.secure.hotspot.securevpn.appdata.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.valtavo.master.secure.hotspot.securevpn.R;

import app.ads.NativeAdActivity;
import app.vpn.ui.components.ClickListener;

/**
 * The start screen: its button opens the VPN screen, and Back opens the exit screen.
 */
public class StartPage extends NativeAdActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);
        // A 2000 ms debounce keeps a quick double tap from opening two VPN screens.
        findViewById(R.id.btn_start).setOnClickListener(new ClickListener(2000) {
            @Override
            public void onSingleClick(View v) {
                startActivity(new Intent(StartPage.this, ConnectVPNActivity.class));
            }
        });
    }

    /**
     * Not calling super means Back never finishes this screen; it stays beneath the exit screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ThankYouActivity.class));
    }
}
