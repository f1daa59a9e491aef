/*
 * Handles the long-press item menu of the home list for one record, mapping the chosen menu index
 * to delete, rename, info or export. Delete and rename each open a confirmation dialog whose
 * buttons are handled by separate listener classes; those listeners act on the file and reload the
 * view model. Info fills a bottom sheet with the record's details. Export hands the record to the
 * hosting activity.
 */
package com.obnomex.swfplayer.ui.home;

import android.content.DialogInterface;
import android.text.format.Formatter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnomex.swfplayer.MainActivity;
import com.obnomex.swfplayer.R;
import com.obnomex.swfplayer.databinding.DialogBottomSheetBinding;
import com.obnomex.swfplayer.databinding.DialogRenameEdittextBinding;
import files.TransferRecord;

import java.text.SimpleDateFormat;
import java.util.Date;

final class ItemMenuClickListener implements DialogInterface.OnClickListener {
    final HomeFragment fragment;
    final TransferRecord item;

    ItemMenuClickListener(HomeFragment fragment, TransferRecord item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the index of the tapped entry in home_item_menu, so cases 0 to 3 rely on that
        // array's order; any other value is ignored.
        switch (which) {
            case 0:
                deleteItem(fragment,item);
                break;
            case 1:
                rename(fragment, item);
                break;
            case 2:
                showInfo(fragment, item);
                break;
            case 3:
                exportFile(fragment, item);
                break;
            default:
                break;
        }
    }

    private void deleteItem(HomeFragment fragment, TransferRecord record) {
        // The title is appended on its own line so the user sees which file will be deleted.
        new AlertDialog.Builder(fragment.getContext())
                .setMessage(fragment.getString(R.string.delete_home_item_msg) + "\n" + record.title)
                .setPositiveButton(R.string.delete, new DeleteClickListener(fragment,record))
                .setNegativeButton(android.R.string.cancel, new CancelDeleteClickListener()).show();
    }

    private void rename(HomeFragment fragment, TransferRecord record) {
        // The edit text starts with the current title, and the binding is passed to the OK
        // listener so it can read the entered name.
        DialogRenameEdittextBinding binding = DialogRenameEdittextBinding.inflate(fragment.getLayoutInflater());
        binding.fileName.setText(record.title);
        new AlertDialog.Builder(fragment.getContext())
                .setView(binding.getRootLayout())
                .setMessage(R.string.rename)
                .setPositiveButton(android.R.string.ok, new RenameClickListener(fragment, record, binding))
                .setNegativeButton(android.R.string.cancel, new CancelRenameClickListener())
                .show();
    }

    private void showInfo(HomeFragment fragment, TransferRecord record) {
        BottomSheetDialog dialog = new BottomSheetDialog(fragment.getContext(), R.style.BottomSheetDialog);
        DialogBottomSheetBinding binding = DialogBottomSheetBinding.inflate(fragment.getLayoutInflater());
        dialog.setContentView(binding.getRootLayout());
        // The sheet is shown before its text is filled in; the views are set right afterwards
        // through the same binding.
        dialog.show();
        String fileSize = Formatter.formatFileSize(fragment.getContext(), record.size);
        String modified = new SimpleDateFormat("yyyy-MM-dd").format(new Date(record.lastModified));
        // Each string resource is used as a format pattern with one argument: the title, the
        // formatted size or the date.
        binding.tvTitle.setText(String.format(fragment.getString(R.string.bottom_sheet_title), record.title));
        binding.tvPath.setText(record.path);
        binding.tvSize.setText(String.format(fragment.getString(R.string.bottom_sheet_size), fileSize));
        binding.tvModifiedTime.setText(String.format(fragment.getString(R.string.bottom_sheet_modified), modified));
        // Only the path row gets its own listener; the other rows route taps to the fragment's
        // onClick.
        binding.tvPath.setOnClickListener(new PathClickListener(fragment,record));
        binding.tvTitle.setOnClickListener(fragment);
        binding.tvSize.setOnClickListener(fragment);
        binding.tvModifiedTime.setOnClickListener(fragment);
    }

    private void exportFile(HomeFragment fragment, TransferRecord record) {
        FragmentActivity activity = fragment.getActivity();
        // Export happens only when the host is MainActivity; under any other activity, or with a
        // null activity when detached, the choice is ignored.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).exportFile(record);
        }
    }
}
