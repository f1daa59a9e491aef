/*
 * Renames the chosen record's file in place when the rename dialog is confirmed, using the name
 * typed in the dialog's edit text. The name is trimmed and given a .swf extension if it lacks one.
 * It is rejected if another record in the view model's list already has that title. A toast
 * reports the result, and the list is reloaded either way.
 */
package com.obnomex.swfplayer.ui.home;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import com.obnomex.swfplayer.R;
import com.obnomex.swfplayer.databinding.DialogRenameEdittextBinding;
import files.TransferRecord;
import app.util.AppUtils;

import java.io.File;

final class RenameClickListener implements DialogInterface.OnClickListener {
    final DialogRenameEdittextBinding binding;
    final TransferRecord item;
    final HomeFragment fragment;

    RenameClickListener(HomeFragment fragment,
                        TransferRecord item, DialogRenameEdittextBinding binding) {
        this.fragment = fragment;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File f = new File(item.path);
        boolean success = false;
        if (f.exists()) {
            try {
                String newName = binding.fileName.getText().toString().trim();
                if (!TextUtils.isEmpty(newName)) {
                    // The extension check ignores case, so "Game.SWF" is kept as typed while
                    // "game" becomes "game.swf".
                    if (!newName.toLowerCase().endsWith(".swf")) {
                        newName += ".swf";
                    }
                    // another file in the list already has the new name
                    boolean contains = false;
                    for (TransferRecord record : fragment.viewModel.getFlashFiles().getValue()) {
                        // Records sharing the renamed item's title are skipped, so keeping the
                        // item's own name is not a conflict.
                        if (TextUtils.equals(record.title, item.title)) {
                            continue;
                        }
                        if (TextUtils.equals(record.title, newName)) {
                            contains = true;
                            break;
                        }
                    }
                    if (!contains) {
                        // An unchanged name counts as success without touching the disk.
                        if (f.getName().equals(newName)) {
                            success = true;
                        } else {
                            // The file stays in its current folder; renameTo returns false on
                            // failure, which leads to the failure toast.
                            success = f.renameTo(new File(f.getParent(), newName));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (success) {
            AppUtils.showToastById(fragment.getContext(), R.string.rename_success, Toast.LENGTH_SHORT);
        } else {
            AppUtils.showToastById(fragment.getContext(), R.string.rename_failed, Toast.LENGTH_SHORT);
        }
        fragment.viewModel.loadFiles(fragment.getContext());
    }
}
