/*
 * Binding type that holds no views; its getRoot returns null rather than an inflated layout.
 */
package com.obnomex.swfplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySettingsBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }
}
