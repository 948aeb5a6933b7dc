/*
 * Lists VPN server countries and reacts to connection state. onCreate builds the RecyclerView with
 * a ServerAdapter and calls loadServers. loadServers shows a loader and starts a request through
 * a6.b().b().c; its callback either copies the returned list into the adapter or shows an error
 * toast and closes. Tapping a row hands that item to ServerSelectClickListener. The activity
 * passes itself to a6.a in onStart and to a6.f in onDestroy, and its h_2 overrides v0 and w0 route
 * to onVpnConnected and showVpnError.
 */
package com.valtavo.master.secure.hotspot.securevpn.appdata.activity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.valtavo.master.secure.hotspot.securevpn.R;
import com.wang.avi.AVLoadingIndicatorView;

import app.ads.NativeAdActivity;
import app.ads.NativeAdAdapter;
import app.vpn.ui.components.ConnectingDialog;
import app.vpn.ui.listeners.BackClickListener;
import app.vpn.ui.listeners.ServerSelectClickListener;
import app.vpn.ui.listeners.ServerSpanSizeLookup;
import j.a.d.c.f.d;
import j.a.g.a6;
import j.a.j.l.a;
import j.a.j.l.h_2;
import j.a.j.n.i_2;
import j.a.j.n.n_2;
import j.a.j.n.o_2;
import j.a.j.n.q_2;
import j.a.j.t.k_2;
import j.a.j.w.s2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VpnServerListActivity extends NativeAdActivity implements h_2 {

    public RecyclerView serverList;
    public AVLoadingIndicatorView loadingIndicator;
    public RelativeLayout loaderContainer;
    public ConnectingDialog connectingDialog;
    /**
     * Created once in onCreate; loadServers later replaces the adapter's servers list rather than
     * the adapter itself.
     */
    public ServerAdapter adapter;
    public String selectedServer = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // As in the other screens, the window feature must be requested before setContentView or
        // Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_vpn_server_list);

        // Toolbar back button
        findViewById(R.id.imgBack).setOnClickListener(new BackClickListener(this));

        loadingIndicator = findViewById(R.id.aviLoader);
        loaderContainer = findViewById(R.id.loaderContainer);

        serverList = findViewById(R.id.rvCountryList);
        serverList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ServerAdapter(this, 0);
        serverList.setAdapter(adapter);

        // This one-column grid replaces the linear manager set just above; the span each position
        // takes is decided by ServerSpanSizeLookup.
        GridLayoutManager gl = new GridLayoutManager(this, 1);
        gl.setSpanSizeLookup(new ServerSpanSizeLookup(this));
        serverList.setLayoutManager(gl);

        // Called last, once the adapter and layout manager exist, because the success callback
        // writes into adapter.
        loadServers();
    }

    /**
     * Row data lives in servers, which starts empty, so getItemCount is 0 until loadServers fills
     * it; the viewType given to the constructor is passed on to NativeAdAdapter.
     */
    public class ServerAdapter extends NativeAdAdapter<d> {
        public NativeAdActivity activity;
        public final VpnServerListActivity listActivity = VpnServerListActivity.this;
        public List<d> servers = new ArrayList<>();

        public ServerAdapter(NativeAdActivity activity, int viewType) {
            super(activity, viewType);
            this.activity = activity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every viewType gets the same item_server row, inflated with parent for layout params
            // but not attached, so RecyclerView can add it itself.
            return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_server, parent, false));
        }

        // Each row shows the country's name and its flag (drawable/<code>); a tap connects to it.
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            d server = servers.get(position);
            ViewHolder row = (ViewHolder) holder;
            // A Locale with an empty language and a() as region yields the country name in the
            // device's default language. For example, region "DE" gives "Germany" on an English
            // device, and an unknown region comes back as the region string itself.
            row.title.setText(new Locale("", server.a()).getDisplayCountry());
            // The flag drawable is looked up by name at runtime, so "DE" needs a drawable named
            // de; getIdentifier returns 0 when no such resource exists.
            row.image.setImageResource(activity.getResources().getIdentifier("drawable/" + server.a().toLowerCase(),
                    null, activity.getPackageName()));
            // A new listener is made on each bind and tied to this position's item, so a recycled
            // row never keeps the server it showed before.
            row.itemView.setOnClickListener(new ServerSelectClickListener(this, 2000, server));
        }

        @Override
        public int getItemCount() {
            return servers.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView title;
            public ImageView image;
            public ImageView signalIcon;

            public ViewHolder(View view) {
                super(view);
                title = view.findViewById(R.id.region_title);
                image = view.findViewById(R.id.region_image);
                signalIcon = view.findViewById(R.id.ic_signal);
            }
        }
    }

    public final void loadServers() {
        // The loader is shown and the list hidden before the request, and the success callback
        // reverses both.
        loaderContainer.setVisibility(View.VISIBLE);
        loadingIndicator.smoothToShow();
        serverList.setVisibility(View.GONE);
        a6.b().b().c(new a<j.a.d.c.i.a>() {
            @Override
            public void b(j.a.d.c.i.a serversInfo) {
                loadingIndicator.smoothToHide();
                loaderContainer.setVisibility(View.GONE);
                serverList.setVisibility(View.VISIBLE);
                List<d> countries = serversInfo.a();
                // A fresh list is filled by copying each element, so the adapter never holds the
                // list object returned by a().
                adapter.servers = new ArrayList<>();
                for (int i = 0; i < countries.size(); i++) {
                    adapter.servers.add(countries.get(i));
                }
                // A full refresh is needed because the whole list was replaced.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void a(n_2 vpnException) {
                // On failure the error toast is shown and the screen closes, so no empty list is
                // left on screen.
                showVpnError(vpnException);
                Log.e("#####", "loadServers vpnException: " + vpnException.getMessage());
                finish();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with a6.f(this) in onDestroy, which runs before super.onDestroy.
        a6.a(this);
    }

    @Override
    public void onDestroy() {
        a6.f(this);
        super.onDestroy();
    }

    public final void addBooleanListener(a<Boolean> listener) {
        a6.b().b().b(listener);
    }

    /**
     * The passed state is ignored; onVpnConnected fetches the current state again through a6.d and
     * acts on that.
     */
    @Override
    public void v0(s2 vpnState) {
        onVpnConnected();

    }

    public final void onVpnConnected() {
        a6.d(new a<s2>() {
            @Override
            public void b(s2 vPNState) {

                // Only these two states close the screen; any other state, and the failure branch
                // below, leave it open.
                if (vPNState == s2.CONNECTING_VPN || vPNState == s2.CONNECTED) {
                    // The channel is created before the config that names CHANNEL_ID_ACTIVITY, so
                    // the channel already exists when that config is passed to a6.e.
                    VpnServerListActivity.this.setNotificationChannel();
                    VpnServerListActivity.this.setupNotificationBuilder();
                    Log.e("#####", "updateView vPNState: " + vPNState.name());
                    VpnServerListActivity.this.finish();
                }
            }

            @Override
            public void a(n_2 vpnException) {
            }
        });
    }

    @Override
    public void w0(n_2 e) {
        showVpnError(e);
    }

    /**
     * Maps an error to a toast message. The checks run top to bottom and the first matching type
     * wins; a Throwable that matches none of them returns without a toast.
     */
    public void showVpnError(Throwable e) {
        Log.e("#####", String.valueOf(e.getMessage()));
        String message;
        if (e instanceof i_2) {
            message = "Check internet connection";
        } else if (e instanceof n_2) {
            if (e instanceof q_2) {
                message = "User revoked vpn permissions";
            } else if (e instanceof o_2) {
                message = "User canceled to grant vpn permissions";
            } else if (e instanceof k_2) {
                // The numeric field n picks the message: 181 and 191 have their own texts, and any
                // other value falls back to the generic transport text. For example, n = 191 shows
                // "Client traffic exceeded".
                int code = ((k_2) e).n;
                if (code == 181) {
                    message = "Connection with vpn server was lost";
                } else if (code == 191) {
                    message = "Client traffic exceeded";
                } else {
                    message = "Error in VPN transport";
                }
            } else {
                message = "Error in VPN Service";
            }
        } else if (e instanceof PartnerApiException) {
            String content = ((PartnerApiException) e).getContent();
            // Content strings other than the two listed fall through to the default text.
            switch (content) {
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

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    private void setNotificationChannel() {

        // The id of the channel.
        String channelId = "CHANNEL_ID_ACTIVITY";
        // The user-visible name of the channel.
        CharSequence name = getResources().getString(R.string.app_name);
        // The user-visible description of the channel.
        String description = getResources().getString(R.string.message_start_surfing);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        // NotificationChannel exists only from Android O; on older versions no channel is created
        // here.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);


            // Configure the notification channel.
            mChannel.setDescription(description);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // Calling this again with the same id updates the existing channel's name and
            // description instead of adding a second channel.
            notificationManager.createNotificationChannel(mChannel);
        }

    }

    private void setupNotificationBuilder() {

        // Sets the title, the icon and the texts for the connected state, and ties the config to
        // the channel from setNotificationChannel through the same id.
        a6.e(NotificationConfig.newBuilder()
                .title(getResources().getString(R.string.app_name))
                .smallIconId(R.mipmap.ic_launcher).inConnected(getResources().getString(R.string.app_name),
                        getResources().getString(R.string.message_start_surfing
                        )).channelId("CHANNEL_ID_ACTIVITY").build());
    }
}
