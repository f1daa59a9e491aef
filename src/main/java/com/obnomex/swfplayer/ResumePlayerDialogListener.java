/*
 * Resumes the player's WebView when the dialog button is pressed, by calling onResume on the view
 * bound in PlayerActivity.
 */
package com.obnomex.swfplayer;

import android.content.DialogInterface;

final class ResumePlayerDialogListener implements DialogInterface.OnClickListener {

    final PlayerActivity activity;

    ResumePlayerDialogListener(final PlayerActivity requester) {
        activity = requester;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        activity.binding.webview.onResume();
    }
}
