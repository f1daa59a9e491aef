/*
 * Resumes the player's WebView whenever the attached dialog is dismissed, whichever way it was
 * closed, by calling onResume on the bound view.
 */
package com.obnomex.swfplayer;

import android.content.DialogInterface;

final class PlayerDismissListener implements DialogInterface.OnDismissListener {

    final PlayerActivity activity;

    PlayerDismissListener(final PlayerActivity requester) {
        activity = requester;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        activity.binding.webview.onResume();
    }
}
