/*
 * Opens the privacy screen from the about screen by starting PrivacyActivity when the attached
 * view is clicked.
 */
package com.obnomex.swfplayer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

final class AboutPrivacyClickListener implements View.OnClickListener {

    final AboutActivity activity;

    AboutPrivacyClickListener(final AboutActivity requester) {
        activity = requester;
    }

    @Override
    public final void onClick(final View v) {
        final Intent intent = new Intent(activity, PrivacyActivity.class);

        // If no activity can handle the intent, ActivityNotFoundException is caught and ignored,
        // so the tap does nothing instead of crashing the about screen.
        try {
            activity.startActivity(intent);
        } catch (final ActivityNotFoundException ex) {
            // Ignored
        }
    }
}
