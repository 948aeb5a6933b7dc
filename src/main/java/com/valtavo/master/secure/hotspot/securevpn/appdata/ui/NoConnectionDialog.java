/*
 * Builds an AlertDialog with the no-connection message and an OK button; the button has no
 * listener, so tapping it only dismisses the dialog.
 */
package com.valtavo.master.secure.hotspot.securevpn.appdata.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.valtavo.master.secure.hotspot.securevpn.R;

/**
 * Tells that there is no internet connection; its button closes it.
 */
public class NoConnectionDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.message_no_connection)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
