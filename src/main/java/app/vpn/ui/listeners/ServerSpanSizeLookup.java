/*
 * Grid span lookup for the server list that gives every position a span of 1, so each item fills
 * one cell whatever its view type.
 */
package app.vpn.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valtavo.master.secure.hotspot.securevpn.appdata.activity.VpnServerListActivity;

public class ServerSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final VpnServerListActivity activity;

    @Override
    public int getSpanSize(int i) {
        this.activity.adapter.getItemViewType(i);
        return 1;
    }

    public ServerSpanSizeLookup(VpnServerListActivity activity) {
        this.activity = activity;
    }
}
