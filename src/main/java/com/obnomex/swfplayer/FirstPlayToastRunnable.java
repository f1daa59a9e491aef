/*
 * Shows the first-play message as a long toast on the player screen, wrapped as a Runnable so it
 * can be scheduled rather than shown at once.
 */
package com.obnomex.swfplayer;

import android.widget.Toast;

import app.util.AppUtils;

final class FirstPlayToastRunnable implements Runnable {

    final PlayerActivity activity;

    FirstPlayToastRunnable(final PlayerActivity requester) {
        activity = requester;
    }

    @Override
    public final void run() {
        AppUtils.showToastById(activity, R.string.first_play_toast, Toast.LENGTH_LONG);
    }
}
