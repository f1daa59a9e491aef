/*
 * Deletes the main screen's current history entries from the app database when the dialog button
 * is pressed.
 */
package com.obnomex.swfplayer;

import android.content.DialogInterface;

import com.obnomex.swfplayer.db.AppDataBase;

final class ClearHistoryDialogListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    ClearHistoryDialogListener(final MainActivity requester) {
        activity = requester;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // The entries passed are the LiveData's value at the moment of the click, not the result
        // of a fresh database query.
        AppDataBase.getInstance(activity).historyDao().deleteList(activity.viewModel.getHistoryList().getValue());
    }
}
