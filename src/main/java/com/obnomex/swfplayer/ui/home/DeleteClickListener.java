/*
 * Deletes the chosen record's file when the delete dialog is confirmed. It shows a failure toast
 * if nothing was deleted, then asks the shared view model to reload the file list.
 */
package com.obnomex.swfplayer.ui.home;

import android.content.DialogInterface;
import android.widget.Toast;

import com.obnomex.swfplayer.R;
import files.TransferRecord;
import app.util.AppUtils;

import java.io.File;

final class DeleteClickListener implements DialogInterface.OnClickListener {
    final TransferRecord item;
    final HomeFragment fragment;

    DeleteClickListener(HomeFragment fragment, TransferRecord item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File f = new File(item.path);
        boolean success = false;
        // A file that no longer exists leaves success false, so it is reported as a failure too.
        if (f.exists()) {
            try {
                success = f.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!success) {
            AppUtils.showToastById(fragment.getContext(), R.string.delete_failed, Toast.LENGTH_SHORT);
        }
        // The reload runs in every case, so the list reflects what is actually on disk.
        fragment.viewModel.loadFiles(fragment.getContext());
    }
}
