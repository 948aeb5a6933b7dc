/*
 * Shows a speed-test result passed in through the launching Intent: the coordinates, the location,
 * the ping, and the download and upload values. Each value is written to its TextView, with a unit
 * suffix where one applies. The screen also fills a native ad area, and its back button leaves the
 * activity.
 */
package com.valtavo.master.secure.hotspot.securevpn.appdata.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAdLayout;
import com.valtavo.master.secure.hotspot.securevpn.R;

import app.ads.NativeAdActivity;
import app.vpn.ui.components.ClickListener;

public class ResultSpeedActivity extends NativeAdActivity {
    public TextView latText;
    public TextView lonText;
    public TextView locationText;
    public TextView pingText;
    public TextView downText;
    public TextView uploadText;
    public String latValue;
    public String lonValue;
    public String locationValue;
    public String pingValue;
    public String downloadValue;
    public String uploadValue;
    public ImageView backBtn;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_result_speed);
        LinearLayout layout = findViewById(R.id.nativead_container);
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_fb_ad_container);
        populateNativeAd(layout,nativeAdLayout);
        Intent i = getIntent();
        // Latitude and longitude arrive as doubles and are turned into text; a missing extra
        // becomes 0 and shows as "0.0".
        latValue = String.valueOf(i.getDoubleExtra("lat", 0));
        lonValue = String.valueOf(i.getDoubleExtra("lon", 0));
        locationValue = i.getStringExtra("location");
        // Ping, download and upload are read as strings and shown as sent, with a unit added. For
        // example, a ping of "42" shows as "42 ms", and a missing one shows as "null ms".
        pingValue = i.getStringExtra("ping");
        // Download uses the key "Down" with a capital D, while the other keys are lower case. Keys
        // are matched exactly, so the sender must use this spelling.
        downloadValue = i.getStringExtra("Down");
        uploadValue = i.getStringExtra("upload");
        pingText = findViewById(R.id.ping_text);
        downText = findViewById(R.id.down_text);
        uploadText = findViewById(R.id.up_text);
        latText = findViewById(R.id.lat_text);
        lonText = findViewById(R.id.lon_text);
        locationText = findViewById(R.id.location_text);
        latText.setText(latValue);
        lonText.setText(lonValue);
        locationText.setText(locationValue);
        pingText.setText(pingValue + " ms");
        downText.setText(downloadValue + " mbps");
        uploadText.setText(uploadValue + " mbps");
        backBtn = findViewById(R.id.btn_back);
        // The back button behaves like the system back key by calling onBackPressed.
        backBtn.setOnClickListener(new ClickListener(2000) {
        @Override
        public void onSingleClick(View v) {
            onBackPressed();
        }
    });
    }
}
