/*
 * Plays a file by wrapping its file URL in a small HTML page with an embed tag and loading that
 * page into a web view with JavaScript and file access turned on. The Back key pauses the web view
 * and shows a dialog whose item, button and dismiss events go to separate listener classes holding
 * this activity. Those listeners reach the player through the package-visible binding and
 * fullscreen field, setFullscreen and the static stopAndReload.
 */
package com.obnomex.swfplayer;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.appcompat.app.AlertDialog;

import com.obnomex.swfplayer.databinding.ActivityPlayerBinding;

import java.io.File;

import prefs.UserPrefs;

/**
 * Plays one .swf file in a web view; Back pauses it and offers the player's options.
 */
public class PlayerActivity extends CommonCompatActivity {

    ActivityPlayerBinding binding;
    boolean fullscreen;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());
        final WebSettings settings = binding.webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        load();

        final UserPrefs prefs = UserPrefs.getInstance();
        // The first-play toast is posted to the web view's queue, so it runs after onCreate
        // returns; the flag is cleared at once, so the toast shows only once.
        if (prefs.isFirstPlaySwf()) {
            binding.webview.post(new FirstPlayToastRunnable(this));
            prefs.setFirstPlaySwfDone();
        }
    }

    /**
     * Loads the "path" extra: absolute, or relative to the app's external files folder.
     */
    private void load() {
        // The intent must carry a "path" extra; a relative one such as sample_files/x.swf resolves
        // under getExternalFilesDir(null).
        File file = new File(getIntent().getStringExtra("path"));
        if (!file.isAbsolute()) {
            file = new File(getExternalFilesDir(null), file.getPath());
        }
        final String url = Uri.fromFile(file).toString();
        final String html = "<html><body style=\"margin:0\"><embed src=\"" + url
                + "\" type=\"application/x-shockwave-flash\" width=\"100%\" height=\"100%\"></body></html>";
        // The file URL also serves as the base URL, so the page's origin matches the file it
        // embeds.
        binding.webview.loadDataWithBaseURL(url, html, "text/html", "utf-8", null);
    }

    @Override
    public void onBackPressed() {
        // Paused before the dialog shows, so playback stops while the user chooses.
        binding.webview.onPause();
        new AlertDialog.Builder(this)
                .setItems(R.array.player_options, new PlayerOptionDialogListener(this))
                .setPositiveButton(R.string.exit, new FinishPlayerDialogListener(this))
                .setNegativeButton(android.R.string.cancel, new ResumePlayerDialogListener(this))
                .setOnDismissListener(new PlayerDismissListener(this))
                .show();
    }

    void setFullscreen(boolean on) {
        if (on) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    static void stopAndReload(PlayerActivity activity) {
        activity.binding.webview.stopLoading();
        activity.load();
    }
}
