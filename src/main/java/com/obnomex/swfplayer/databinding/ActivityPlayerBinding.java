/*
 * Inflates the player layout and exposes its WebView, the one required child. If the WebView is
 * absent, construction stops with a NullPointerException naming its id. getRootLayout and getRoot
 * return the same RelativeLayout root.
 */
package com.obnomex.swfplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnomex.swfplayer.R;

public final class ActivityPlayerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WebView webview;

    private ActivityPlayerBinding(
        @NonNull final RelativeLayout rootView, @NonNull final WebView webview
    ) {
        this.rootView = rootView;
        this.webview = webview;
    }

    @NonNull
    public final RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayerBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent is passed, so the caller attaches the returned view itself.
        final View rootView = inflater.inflate(R.layout.activity_player, null, false);
        final WebView webview = ViewBindings.findChildViewById(rootView, R.id.webview);
        if (webview == null) {
            final int missingId = R.id.webview;
            // getResourceName turns the numeric id into a readable package:type/name string for
            // the error message.
            final String name = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The cast requires the layout root to be a RelativeLayout; any other root type throws
        // ClassCastException.
        return new ActivityPlayerBinding((RelativeLayout) rootView, webview);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
