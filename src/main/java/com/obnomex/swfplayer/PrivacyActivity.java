/*
 * Screen that displays the bundled privacy page from the app's assets in a WebView taken from its
 * generated layout binding.
 */
package com.obnomex.swfplayer;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.obnomex.swfplayer.databinding.ActivityPrivacyBinding;

public class PrivacyActivity extends CommonCompatActivity {

    private ActivityPrivacyBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated and set as the content view before privacyWebview is used,
        // since that field comes from this layout.
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());

        // JavaScript is enabled for the local page; the matching lint warning is suppressed on
        // onCreate.
        binding.privacyWebview.getSettings().setJavaScriptEnabled(true);
        binding.privacyWebview.loadUrl("file:///android_asset/privacy.htm");
        binding.privacyWebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    }
}
