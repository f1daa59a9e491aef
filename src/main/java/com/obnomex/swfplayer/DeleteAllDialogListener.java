/*
 * Positive-button handler of the delete-all dialog: it wipes the home files folder that AppUtils
 * names, recreates it empty and asks the activity's view model to rescan it.
 */
package com.obnomex.swfplayer;

import android.content.DialogInterface;

import app.util.AppUtils;

import java.io.File;

/**
 * On confirm, deletes the home files folder, recreates it empty and reloads the file list.
 */
final class DeleteAllDialogListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    DeleteAllDialogListener(final MainActivity requester) {
        activity = requester;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final String path = AppUtils.getHomeFilesPath(activity);
        final File dir = new File(path);
        try {
            AppUtils.deleteRecursively(dir);
            // Recreated right away so the folder exists for the rescan; if the delete throws, this
            // step is skipped.
            dir.mkdirs();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when deleting or creating failed, so the list is always reloaded.
        activity.viewModel.loadFiles(activity);
    }
}
