/*
 * Click listener that sends a view tap to the server-list activity's back handling, so the view
 * acts like the system back key.
 */
package app.vpn.ui.listeners;

import android.view.View;

import com.valtavo.master.secure.hotspot.securevpn.appdata.activity.VpnServerListActivity;

public final class BackClickListener implements View.OnClickListener {
    /**
     * Set once at construction and never null-checked, so a null activity makes each click throw.
     */
    public final VpnServerListActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public BackClickListener(VpnServerListActivity activity) {
        this.activity = activity;
    }
}
