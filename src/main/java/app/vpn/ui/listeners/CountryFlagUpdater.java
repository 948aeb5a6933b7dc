/*
 * Runnable, posted by ServerLocaleCallback onto the UI thread, that shows the flag and country
 * name on the connect screen. It reaches the activity through its owner's owner. A null code
 * selects the default icon and the unknown-country placeholder.
 */
package app.vpn.ui.listeners;

import android.content.res.Resources;

import com.valtavo.master.secure.hotspot.securevpn.R;
import com.valtavo.master.secure.hotspot.securevpn.appdata.activity.ConnectVPNActivity;

import java.util.Locale;

public final class CountryFlagUpdater implements Runnable {
    public final ServerLocaleCallback owner;
    public final String countryCode;
    public final Locale locale;

    @Override
    public final void run() {
        String s;
        Resources res = owner.owner.activity.getResources();
        // The drawable name is the lower-cased code, e.g. "DE" becomes "drawable/de";
        // getIdentifier returns 0 when no resource has that name.
        int flagId = countryCode != null
                ?
                res.getIdentifier("drawable/" + countryCode.toLowerCase(),
                        null,
                        owner.owner.activity.getPackageName())
                :
                res.getIdentifier("drawable/ic_default",
                        null,
                        owner.owner.activity.getPackageName());
        owner.owner.activity.countryIcon.setImageResource(flagId);
        ConnectVPNActivity activity = owner.owner.activity;
        // An empty but non-null code also takes the non-null branches, so it gets neither the
        // default icon nor the placeholder.
        if (countryCode != null){
            // The locale has an empty language and the code as its country, so this gives the
            // country's name in the device's default locale.
            s = locale.getDisplayCountry();
        } else {
            s = activity.getResources().getString(R.string.placeholder_unknown_country);
        }
        activity.selectedCountry.setText(s);
    }

    public CountryFlagUpdater(ServerLocaleCallback owner, String countryCode, Locale locale) {
        this.owner = owner;
        this.countryCode = countryCode;
        this.locale = locale;
    }
}
