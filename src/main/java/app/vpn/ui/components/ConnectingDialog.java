/*
 * Builds an AlertDialog whose message names the country from the "country" argument, a region code
 * turned into its display name in the device's default locale.
 */
package app.vpn.ui.components;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.valtavo.master.secure.hotspot.securevpn.R;

import java.util.Locale;

/**
 * Tells that the VPN is connecting to the country in the "country" argument.
 */
public class ConnectingDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments must have been set, or requireArguments throws IllegalStateException.
        String country = new Locale("", requireArguments().getString("country")).getDisplayCountry();
        return new AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.message_connecting_to, country))
                .create();
    }
}
