/*
 * Click listener whose handler ignores every click on the view it is attached to.
 */
package com.obnomex.swfplayer;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(final View v) {
        ; // DO NOTHING.
    }
}
