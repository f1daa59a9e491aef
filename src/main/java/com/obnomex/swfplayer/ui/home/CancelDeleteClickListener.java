/*
 * Handles the delete dialog's cancel button by doing nothing, so the dialog simply closes.
 */
package com.obnomex.swfplayer.ui.home;

import android.content.DialogInterface;

final class CancelDeleteClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
