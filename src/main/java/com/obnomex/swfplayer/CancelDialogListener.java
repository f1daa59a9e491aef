/*
 * Dialog button handler whose body is empty, leaving any closing of the dialog to the dialog
 * itself.
 */
package com.obnomex.swfplayer;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        ; // DO NOTHING.
    }
}
