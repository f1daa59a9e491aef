/*
 * Click listener built per record that shows that record's full path in a short toast, using the
 * fragment's context at click time.
 */
package com.obnomex.swfplayer.ui.home;

import android.view.View;
import android.widget.Toast;

import files.TransferRecord;
import app.util.AppUtils;

/**
 * When the path row in the info sheet is tapped, shows the record's full path in a toast.
 */
final class PathClickListener implements View.OnClickListener {

    final TransferRecord item;
    final HomeFragment fragment;

    PathClickListener(HomeFragment fragment, TransferRecord record) {
        this.fragment = fragment;
        item = record;
    }

    @Override
    public void onClick(View v) {
        AppUtils.showToast(fragment.getContext(), Toast.LENGTH_SHORT, item.path);
    }

}
