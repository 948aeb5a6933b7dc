package app.vpn.ui.listeners;

import com.valtavo.master.secure.hotspot.securevpn.appdata.activity.ConnectVPNActivity;

import java.util.Locale;

public class ServerLocaleCallback implements j.a.j.l.a<String> {
    public final ConnectVPNActivity.CountryListener owner;

    @Override
    public void b(String countryCode) {
        // An empty language plus the country code gives a locale whose display country is the
        // country's name. A null code gets an empty one, and the updater shows the placeholder.
        Locale locale = new Locale("", countryCode != null ? countryCode : "");
        // Runs on the UI thread because the updater touches views.
        this.owner.activity.runOnUiThread(new CountryFlagUpdater(this, countryCode, locale));
    }

    public ServerLocaleCallback(ConnectVPNActivity.CountryListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(j.a.j.n.n_2 vpnException) {

    }
}
