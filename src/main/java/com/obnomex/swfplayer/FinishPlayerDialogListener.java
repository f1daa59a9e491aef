/*
 * Closes the player screen when a dialog button is pressed, by finishing the PlayerActivity that
 * created the listener.
 */
package com.obnomex.swfplayer;

import android.content.DialogInterface;

final class FinishPlayerDialogListener implements DialogInterface.OnClickListener {

    final PlayerActivity activity;

    FinishPlayerDialogListener(final PlayerActivity requester) {
        activity = requester;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        activity.finish();
    }
}
