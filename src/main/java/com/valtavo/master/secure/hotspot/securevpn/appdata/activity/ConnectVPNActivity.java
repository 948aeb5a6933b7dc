/*
 * Runs the VPN connect screen: it shows the connection state, the server country and the traffic
 * figures, starts a connection, and turns failures into short toasts. updateStatus hands a new
 * CountryListener to a6.d, and its b method redraws the views for the s2 state it receives. Once
 * connected, it goes on through verifyConnection and ServerNameListener. onStart registers the
 * activity with a6 and with h6's collection d, and onStop removes it from both. onCreate binds the
 * view fields before the first updateStatus, and menuListener turns named menu actions into
 * activity launches.
 */
package com.valtavo.master.secure.hotspot.securevpn.appdata.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.facebook.ads.NativeAdLayout;
import com.valtavo.master.secure.hotspot.securevpn.R;
import com.valtavo.master.secure.hotspot.securevpn.appdata.util.NetworkUtils;

import app.ads.AdManager;
import app.ads.FallbackListener;
import app.ads.NativeAdActivity;
import app.vpn.ui.listeners.BoosterClickListener;
import app.vpn.ui.listeners.ConnectClickListener;
import app.vpn.ui.listeners.ConnectToggleClickListener;
import app.vpn.ui.listeners.ServerLocaleCallback;
import app.vpn.ui.listeners.ServerNameCallback;
import app.vpn.ui.listeners.SpeedTestClickListener;
import com.valtavo.master.secure.hotspot.securevpn.appdata.ui.NoConnectionDialog;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;

import j.a.b.j_2;
import j.a.g.a2;
import j.a.g.a6;
import j.a.g.h6;
import j.a.g.j6;
import j.a.g.l5;
import j.a.g.m3;
import j.a.g.y;
import j.a.j.l.h_2;
import j.a.j.n.i_2;
import j.a.j.n.n_2;
import j.a.j.n.o_2;
import j.a.j.n.q_2;
import j.a.j.t.k_2;
import j.a.j.w.s2;

public class ConnectVPNActivity extends NativeAdActivity implements h_2, j.a.j.l.e {
    public TextView connectionInfo;
    public TextView trafficDownload;
    public TextView trafficUpload;
    public ImageView countryIcon;
    public TextView selectedCountry;
    public ImageView connectButton;
    public AdManager adManager;
    public LinearLayout bannerContainer;
    /**
     * The callback below reports the outcome. Success refreshes the status and vibrates for 200
     * ms; failure refreshes the status and then shows the error. Either way the views are redrawn
     * before any toast appears.
     */
    public void connect() {
        j6 vpn = a6.b().a();
        j.a.j.l.b callback = new j.a.j.l.b() {
                    @Override
                    public void complete() {
                        updateStatus();
                        Vibrator v = (Vibrator) ConnectVPNActivity.this.getSystemService(Context.VIBRATOR_SERVICE);
                        // VibrationEffect needs API 26; older devices use vibrate(long).
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            v.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
                        } else {
                            v.vibrate(200);
                        }
                    }
                    @Override
                    public void a(n_2 e) {
                        updateStatus();
                        showError(e);
                    }
                };
        // The callback takes effect only through the j.a.g.c wrapper passed to the last g call of
        // this chain.
        vpn.f.d(0L).i(new y(vpn, "m_ui"), j_2.i, null).g(new j.a.g.c(callback), vpn.e, null);
    }
    /**
     * Every throwable's message is logged first, through String.valueOf, so a null message logs as
     * "null". The toast text is then chosen by type, and a throwable that matches no branch
     * returns after logging, with no toast.
     */
    public void showError(Throwable throwable) {
        Log.e("#####",String.valueOf(throwable.getMessage()));
        String message;
        if (throwable instanceof i_2) {
            message = "Check internet connection";
        } else if (throwable instanceof n_2) {
            // These three checks sit inside the n_2 branch, so they are reached only for
            // throwables that are also n_2. Any other n_2 falls through to the generic VPN Service
            // message.
            if (throwable instanceof q_2) {
                message = "User revoked vpn permissions";
            } else if (throwable instanceof o_2) {
                message = "User canceled to grant vpn permissions";
            } else if (throwable instanceof k_2) {
                k_2 vpnTransportException = (k_2) throwable;
                // The transport code n picks the text: 181 gives the lost-connection message, 191
                // the traffic message, and any other value, for example 0, the generic transport
                // message.
                switch (vpnTransportException.n) {
                    case 181:
                        message = "Connection with vpn server was lost";
                        break;
                    case 191:
                        message = "Client traffic exceeded";
                        break;
                    default:
                        message = "Error in VPN transport";
                        break;
                }
            } else {
                message = "Error in VPN Service";
            }

        } else if (throwable instanceof PartnerApiException) {
            // The content string is matched exactly and case-sensitively. Note that
            // "TRAFFIC_EXCEED" is shown to the user as "Server unavailable", not as a traffic
            // message.
            String code = ((PartnerApiException) throwable).getContent();
            switch (code) {
                case "NOT_AUTHORIZED":
                    message = "User unauthorized";
                    break;
                case "TRAFFIC_EXCEED":
                    message = "Server unavailable";
                    break;
                default:
                    message = "Other error. Check PartnerApiException constants";

            }
        } else {
            return;
        }
        showToast(message);
    }
    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
    /**
     * Signs in with the fixed name "anonymous". Success is only logged; failure logs the message
     * and shows a "Login Error" toast, and no view changes on either path.
     */
    public void login() {
        a6.b().b().e(new j.a.d.c.d.a("anonymous"), new j.a.j.l.a<j.a.d.c.i.e>() {
            @Override
            public void b(j.a.d.c.i.e result) {
                Log.e("#####","Ready!");
            }
            @Override
            public void a(n_2 e) {
                Log.e("#####", "ERROR = " + e.getMessage());
                showToast("Login Error");
            }
        });
    }
    /**
     * Each call creates a fresh CountryListener, so no state carries over between calls. connect,
     * v0, onCreate and onStart all rely on this to redraw the screen.
     */
    public void updateStatus() {
        a6.d(new CountryListener());
    }
    // Follows the state into the views; when connected, it hands the server's country on to
    // ServerLocaleCallback.
    public class CountryListener implements j.a.j.l.a<s2> {
            public final ConnectVPNActivity activity = ConnectVPNActivity.this;
            @Override
            public void b(s2 vpnState) {
                // The ordinal goes through StateOrdinalMap rather than being switched on directly.
                // For example, ordinal 6 maps to 2, which loads the search image and the
                // connecting text. An ordinal with no entry maps to 0, which matches no case, so
                // the views keep what they already show.
                int ordinal = vpnState.ordinal();
                switch (StateOrdinalMap.stateOrdinals[ordinal]) {
                    case 1:
                        // The idle state resets every view, including both traffic lines to "0 B",
                        // so figures from an earlier session do not stay on screen.
                        connectButton.setImageResource(R.drawable.notconnected);
                        connectionInfo.setText(getResources().getString(R.string.state_idle));
                        selectedCountry.setText(getResources().getString(R.string.placeholder_select_location));
                        countryIcon.setImageResource(R.drawable.world);
                        trafficDownload.setText(getResources().getString(R.string.traffic_stat_download, "0 B"));
                        trafficUpload.setText(getResources().getString(R.string.traffic_stat_upload, "0 B"));
                        break;
                    case 2:
                      // The button image is loaded through Glide here; the idle and connected
                      // states later set it back with setImageResource.
                      Glide.with(ConnectVPNActivity.this).load(R.drawable.search_vpn).into(connectButton);
                        connectionInfo.setText(getResources().getString(R.string.state_connecting));
                        break;
                    case 3:
                        connectButton.setImageResource(R.drawable.connected);
                        connectionInfo.setText(getResources().getString(R.string.state_connected));
                        // Here this is the CountryListener, handed to ServerLocaleCallback, and
                        // the check runs again each time the connected state is reported.
                        verifyConnection(new ServerLocaleCallback(this));
                        break;
                    case 4:
                        connectionInfo.setText(getResources().getString(R.string.state_disconnecting));
                        break;
                    case 5:
                        connectionInfo.setText(getResources().getString(R.string.state_paused));
                        break;
                }
            }
            @Override
            public void a(n_2 e) {
            }
    }
    // Maps VPN state ordinals to the cases handled in updateStatus().
    public static class StateOrdinalMap {
        /**
         * Indexed by s2 ordinal; each value is a case label in CountryListener.b. Of the 9 slots,
         * the four left unset (0, 4, 5 and 8) stay 0.
         */
        public static final int[] stateOrdinals;
        static {
            stateOrdinals = new int[9];
            stateOrdinals[2] = 1;
            stateOrdinals[6] = 2;
            stateOrdinals[1] = 3;
            stateOrdinals[7] = 4;
            stateOrdinals[3] = 5;
        }
    }
    /**
     * The callback gets an empty string for any state other than CONNECTED and gets errors passed
     * straight on. The connected case goes through ServerNameCallback instead.
     */
    public void verifyConnection(j.a.j.l.a<String> callback) {
        a6.d(new ServerNameListener(callback));
    }
    // Answers callback with the connected server's country code, or an empty string.
    public class ServerNameListener implements j.a.j.l.a<s2> {
            public final j.a.j.l.a<String> callback;
            public ServerNameListener(j.a.j.l.a<String> callback) {
                this.callback = callback;
            }
            @Override
            public void b(s2 vpnState) {
                // Only CONNECTED asks for the server name. The early return stops the empty-string
                // answer from also being sent in that case.
                if (vpnState == s2.CONNECTED) {
                    ServerNameCallback serverNameCallback = new ServerNameCallback(this);
                    h6.c().d().g(new j.a.g.b(serverNameCallback), h6.l, null);
                    return;
                }
                callback.b("");
            }

            @Override
            public void a(n_2 e) {
                callback.a(e);
            }
    }
    /**
     * The state passed in is ignored, and updateStatus runs the full redraw instead.
     */
    @Override
    public void v0(s2 vpnState) {
        updateStatus();
    }
    /**
     * Errors reported here go through the same mapping as connect failures.
     */
    @Override
    public void w0(n_2 e) {
        showError(e);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because requestWindowFeature fails once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_connect_vpn);
         // menuListener is set by a field initialiser, so it already exists when onCreate runs and
         // is not null here.
         adManager =new AdManager(this,menuListener);
         bannerContainer = findViewById(R.id.bannerbottom);
          adManager.loadBanner(bannerContainer);
        LinearLayout layout = findViewById(R.id.nativead_container);
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_fb_ad_container);
        populateNativeAd(layout,nativeAdLayout);
        // Login only runs when a network is connected; otherwise a dialog that cannot be cancelled is shown.
        if (NetworkUtils.isNetworkConnected()) {
            login();
        } else {
        showNoConnectionDialog();
        }
        // These view fields must be bound before updateStatus below, because every state branch in
        // CountryListener writes to them.
        connectionInfo = findViewById(R.id.txtConnectionInfo);
        trafficUpload = findViewById(R.id.txtTrafficUpload);
        trafficDownload = findViewById(R.id.txtTrafficDownload);
        countryIcon = findViewById(R.id.ic_select_country);
        selectedCountry = findViewById(R.id.txtSelectedCountry);
        connectButton = findViewById(R.id.btnConnect);
        findViewById(R.id.serverStatusContainer).setOnClickListener(new ConnectClickListener(this,2000));
        findViewById(R.id.testmySpeed).setOnClickListener(new SpeedTestClickListener(this,2000));
        findViewById(R.id.btnConnect).setOnClickListener(new ConnectToggleClickListener(this,2000));
        findViewById(R.id.booster).setOnClickListener(new BoosterClickListener(this,2000));
        updateStatus();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Each registration here is undone in onStop: a6.a pairs with a6.f, and the add to
        // instance.d pairs with its remove. Both use the lock on that same collection.
        a6.a(this);
        final h6 instance = h6.c();
        synchronized (instance.d) {
            instance.d.add(this);
        }
          l5 controller = instance.g;
                             final m3 result = new m3<>();
        controller.a.a().r(j.a.j.u.k_2.a_4, controller.a.o, null).g(new j.a.j.v.a(result), controller.a.n, null);
        result.a.a.g(new a2(this), h6.l, null);

        // The screen is redrawn on every start, not only in onCreate, so coming back to the
        // activity refreshes the views.
        updateStatus();
    }
    @Override
    public void onStop() {
        // The registrations from onStart are undone before super.onStop runs.
        a6.f(this);
        final h6 instance = h6.c();
        synchronized (instance.d) {
            instance.d.remove(this);
        }
        super.onStop();
    }
    /**
     * An empty Bundle is set as the dialog's arguments.
     */
    public void showNoConnectionDialog() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        NoConnectionDialog noConnectionDialog = new NoConnectionDialog();
        Bundle args = new Bundle();
        noConnectionDialog.setArguments(args);
        // show only commits a fragment transaction, so getDialog can still return null right after
        // it, which is why the null check below is there.
        noConnectionDialog.show(fragmentManager, "No_Connection_Dialog");
        // Cancelling is switched off on the fragment, and also on its Dialog when one already
        // exists.
        noConnectionDialog.setCancelable(false);
        Dialog dialog = noConnectionDialog.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
    }
    /**
     * Both byte counts are formatted with formatBytes(..., false) and fill the same two strings
     * that the idle state resets to "0 B".
     */
    @Override
    public void P(long uploadSpeed, long downloadSpeed) {
        String upload = NetworkUtils.formatBytes(uploadSpeed, false);
        String download = NetworkUtils.formatBytes(downloadSpeed, false);
        trafficUpload.setText(getResources().getString(R.string.traffic_stat_upload, upload));
        trafficDownload.setText(getResources().getString(R.string.traffic_stat_download, download));
    }

    /**
     * Maps action names to screens. "serverlist" and "btnconnect" both open VpnServerListActivity;
     * "connect_speed" and "disconnect_speed" open MainActivity with the extra "connect" set to 1
     * or 0; "booster" opens SpeedBoosterActivity.
     */
    public FallbackListener menuListener =new FallbackListener() {
        @Override
        public void onAction(String functionname, int value) {
            Activity activity;
            Intent intent;
            if (functionname.equals("serverlist")) {
                activity = ConnectVPNActivity.this;
                intent = new Intent(ConnectVPNActivity.this, VpnServerListActivity.class);
            } else if (functionname.equals("connect_speed")) {
                activity = ConnectVPNActivity.this;
                intent = new Intent(ConnectVPNActivity.this, MainActivity.class).putExtra("connect", 1);
            } else if (functionname.equals("disconnect_speed")) {
                activity = ConnectVPNActivity.this;
                intent = new Intent(ConnectVPNActivity.this, MainActivity.class).putExtra("connect", 0);

            } else if (functionname.equals("btnconnect")) {
                activity = ConnectVPNActivity.this;
                intent = new Intent(ConnectVPNActivity.this, VpnServerListActivity.class);
            } else {
                // Any other name returns before startActivity, so an unknown action does nothing.
                if (functionname.equals("booster")) {
                    activity = ConnectVPNActivity.this;
                    intent = new Intent(ConnectVPNActivity.this, SpeedBoosterActivity.class);
                }else return;
            }
            // Every matched branch sets both activity and intent, so this one launch serves them
            // all.
            activity.startActivity(intent);
        }
    };
}
