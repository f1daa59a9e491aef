/*
 * Opens orange.swf from Samples and builds the player from the started intent. It checks what the
 * web view loaded, that the first-play toast appears only once, and the choices offered after
 * Back.
 */
package com.obnomex.swfplayer;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

import static com.obnomex.swfplayer.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The player, opened by a tap in Samples: the file in the web view, the first-play toast, and the
 * Back dialog's options.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = launch();
    }

    /**
     * Each call goes through the drawer and a list tap on the same main activity, so a second call
     * acts as a second play.
     */
    private PlayerActivity play() {
        open(main, R.id.nav_samples);
        ListView list = main.findViewById(R.id.sample_list);
        list.performItemClick(null, titles(list).indexOf("orange.swf"), 0);
        Intent intent = nextStartedActivity();
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // Runs the posted work so that the page load and the toast happen before the checks.
        idle();
        return player;
    }

    private static ShadowWebView web(PlayerActivity player) {
        return shadowOf(player.binding.webview);
    }

    @Test
    public void loadsTheFileAndToastsOnTheFirstPlayOnly() {
        PlayerActivity player = play();
        // The intent carries sample_files/orange.swf. The player resolves it against the external
        // files folder and uses the same file URL as both the base URL and the embed source.
        String url = "file://" + new File(main.getExternalFilesDir(null), "sample_files/orange.swf").getAbsolutePath();
        assertEquals(url, web(player).getLastLoadDataWithBaseURL().baseUrl);
        assertTrue(web(player).getLastLoadDataWithBaseURL().data.contains("<embed src=\"" + url + "\""));
        assertTrue(player.binding.webview.getSettings().getJavaScriptEnabled());
        assertEquals(main.getString(R.string.first_play_toast), latestToast());

        // With no toast after the reset on the second play, the first-play state is shown to
        // outlive the first player.
        ShadowToast.reset();
        play();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void backPausesAndOffersFullscreenReloadExitAndResume() {
        PlayerActivity player = play();
        // Back pauses the web view and opens a list: item 0 is full screen, which also resumes the
        // view, and item 1 is reload.
        player.onBackPressed();
        assertTrue(web(player).wasOnPauseCalled());
        chooseItem(0);
        assertTrue(player.fullscreen);
        assertNotEquals(0, player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertTrue(web(player).wasOnResumeCalled());

        Object loaded = web(player).getLastLoadDataWithBaseURL();
        player.onBackPressed();
        chooseItem(1);
        // A reload makes a new loadDataWithBaseURL call, so the last recorded call is a different
        // object.
        assertNotSame(loaded, web(player).getLastLoadDataWithBaseURL());

        player.onBackPressed();
        // The negative button keeps the player running; the positive button finishes the activity.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(player.isFinishing());
        player.onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(player.isFinishing());
    }
}
