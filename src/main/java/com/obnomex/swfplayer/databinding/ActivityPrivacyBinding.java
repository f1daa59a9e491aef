/*
 * Inflates the privacy layout and exposes its WebView, which PrivacyActivity uses to show the
 * local privacy page. If the WebView is absent, construction stops with a NullPointerException
 * naming its id. PrivacyActivity passes the RelativeLayout returned by getRootLayout to
 * setContentView; getRoot returns the same object.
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

public final class ActivityPrivacyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WebView privacyWebview;

    private ActivityPrivacyBinding(
        @NonNull final RelativeLayout rootView, @NonNull final WebView privacyWebview
    ) {
        this.rootView = rootView;
        this.privacyWebview = privacyWebview;
    }

    @NonNull
    public final RelativeLayout getRootLayout() {
        return rootView;
    }
    
    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflated without a parent, so the view appears on screen only once the caller sets it as
        // content.
        final View rootView = inflater.inflate(R.layout.activity_privacy, null, false);
        final WebView privacyWebview = ViewBindings.findChildViewById(rootView, R.id.privacy_webview);
        
        if (privacyWebview == null) {
            final int missingId = R.id.privacy_webview;
            // The numeric id is converted to its package:type/name resource string so the message
            // names the missing view.
            final String name = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The cast requires the layout root to be a RelativeLayout; any other root type throws
        // ClassCastException.
        return new ActivityPrivacyBinding((RelativeLayout) rootView, privacyWebview);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
