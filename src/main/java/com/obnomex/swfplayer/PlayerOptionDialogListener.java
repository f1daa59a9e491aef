/*
 * Handles a choice from the player's option list: the first item toggles fullscreen and the second
 * stops and reloads playback.
 */
package com.obnomex.swfplayer;

import android.content.DialogInterface;

final class PlayerOptionDialogListener implements DialogInterface.OnClickListener {

    final PlayerActivity activity;

    PlayerOptionDialogListener(final PlayerActivity requester) {
        activity = requester;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // which is the zero-based index of the chosen item; any other value, such as a negative
        // button code, matches no case and does nothing.
        switch (which) {
            case 0 -> {
                // The activity's flag is flipped before it is applied, so the stored state and the
                // mode passed to setFullscreen stay the same.
                activity.fullscreen = !activity.fullscreen;
                activity.setFullscreen(activity.fullscreen);
            }
            case 1 -> PlayerActivity.stopAndReload(activity);
        }
    }
}
