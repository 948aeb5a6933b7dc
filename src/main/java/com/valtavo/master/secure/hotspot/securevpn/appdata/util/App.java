/*
 * An Application subclass that runs setup when the app starts. It stores itself in instance,
 * creates the app's notification channel, builds a ClientInfo and keeps the c6 returned by a6.c in
 * vpnClient. It then passes a6.e a notification config with connecting-state texts on the
 * CHANNEL_ID_APP channel.
 */
package com.valtavo.master.secure.hotspot.securevpn.appdata.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.valtavo.master.secure.hotspot.securevpn.R;

import androidx.multidex.MultiDex;

import j.a.g.a6;
import j.a.g.c6;
import app.ads.AdApplication;

public class App extends AdApplication {

    public c6 vpnClient;
    public static App instance;

    public void initSdk() {
        // Channels exist only from Android O; the same CHANNEL_ID_APP id is named in the config at
        // the end of this method, so the channel is created first.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("CHANNEL_ID_APP", "SPY VPN", NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription("VPN notification");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }
        ClientInfo.b clientInfoBuilder = ClientInfo.newBuilder();
        clientInfoBuilder.a("https://d2isj403unfbyl.cloudfront.net");
        clientInfoBuilder.c("YOUR_CARRIER_ID");
        ClientInfo clientInfo = clientInfoBuilder.b();
        // The UnifiedSDKConfig is built with no options set before being passed along with
        // clientInfo.
        vpnClient = a6.c(clientInfo, UnifiedSDKConfig.newBuilder().a());

        a6.e(NotificationConfig.newBuilder()
                .title(getResources().getString(R.string.app_name))
                .smallIconId(R.mipmap.ic_launcher).inConnecting(getResources().getString(R.string.app_name),
                        getResources().getString(R.string.state_connecting
                        )).channelId("CHANNEL_ID_APP").build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is assigned before initSdk, so it is already set while setup runs and
        // afterwards.
        App.instance = this;
        initSdk();
        MultiDex.install(this);
    }
}
