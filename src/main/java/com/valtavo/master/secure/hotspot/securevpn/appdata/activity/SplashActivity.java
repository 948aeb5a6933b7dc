/*
 * Full-screen launch screen that shows activity_splash for 1.5 seconds, then starts StartPage and
 * finishes itself.
 */
package com.valtavo.master.secure.hotspot.securevpn.appdata.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import com.valtavo.master.secure.hotspot.securevpn.R;

import app.ads.NativeAdActivity;

/**
 * Shows the app's name, then opens StartPage.
 */
public class SplashActivity extends NativeAdActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // Posted to the main looper so the switch runs on the UI thread after 1500 ms; finishing
        // keeps Back from returning to the splash.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(SplashActivity.this, StartPage.class));
            finish();
        }, 1500);
    }
}
