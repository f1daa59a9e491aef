/*
 * Builds the about screen from its view binding, fills in the installed version name and hands
 * taps on the icon and on the policy text to separate listener objects that keep a reference to
 * this activity.
 */
package com.obnomex.swfplayer;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.obnomex.swfplayer.databinding.ActivityAboutBinding;

/**
 * Shows the app's version and icon, and the link to the privacy page.
 */
public class AboutActivity extends CommonCompatActivity {

    int counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityAboutBinding binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());
        // If the package lookup fails, the version text keeps whatever the layout sets.
        try {
            binding.tvVersion.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        binding.ivIcon.setOnClickListener(new AboutTapClickListener(this));
        binding.tvPolicy.setOnClickListener(new AboutPrivacyClickListener(this));
    }
}
