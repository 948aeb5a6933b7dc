/*
 * Shows a full-screen thank-you screen with a native ad and two buttons: one opens StartPage, the
 * other closes the app's activities in this task. The layout's two ad containers are handed to
 * populateNativeAd from NativeAdActivity right after the content view is set. The back key is
 * disabled, so the screen can be left only through the buttons.
 */
package com.valtavo.master.secure.hotspot.securevpn.appdata.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAdLayout;
import com.valtavo.master.secure.hotspot.securevpn.R;

import app.ads.NativeAdActivity;
import app.vpn.ui.components.ClickListener;

public class ThankYouActivity extends NativeAdActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features and flags are applied before setContentView, because Android rejects
        // requestWindowFeature once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_thankyou);

        LinearLayout googleBannerAd = findViewById(R.id.nativead_container);
        NativeAdLayout facebookAdView = findViewById(R.id.native_fb_ad_container);
        populateNativeAd(googleBannerAd, facebookAdView);

        findViewById(R.id.img_no).setOnClickListener(new ClickListener(2000) {
            @Override
            public void onSingleClick(View v) {
                ThankYouActivity.this.startActivity(new Intent(ThankYouActivity.this, StartPage.class));
            }
        });
        findViewById(R.id.img_yes).setOnClickListener(new ClickListener(2000) {
            @Override
            public void onSingleClick(View v) {
                // finishAffinity closes this activity together with the activities beneath it in
                // the task that share its affinity.
                ThankYouActivity.this.finishAffinity();

            }
        });

    }

    /**
     * Left empty and without the super call, so the back key does not finish this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
