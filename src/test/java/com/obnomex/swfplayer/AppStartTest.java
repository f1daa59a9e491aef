/*
 * Creates one empty .swf in the home folder and launches the app through its launcher intent. It
 * prints the toolbar title, the drawer items and each home row's title, size and date, then
 * asserts on them.
 */
package com.obnomex.swfplayer;

import android.view.Menu;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

import app.util.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Starts the app as its launcher would and prints what the main screen shows; the README's start
 * command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensMainScreenWithDrawerAndHomeList() throws Exception {
        // Resolved from PlayerApp's instance before launch, so the folder exists when the main
        // screen first lists it.
        File home = new File(AppUtils.getHomeFilesPath(PlayerApp.getInstance()));
        home.mkdirs();
        // Created before launch so that the home list is built with exactly this one row; the file
        // is empty.
        new File(home, "demo.swf").createNewFile();
        MainActivity activity = TestSupport.launch();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        System.out.println("Toolbar title: " + toolbar.getTitle());
        Menu drawer = ((com.google.android.material.navigation.NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < drawer.size(); i++) {
            // Joins the titles with a comma and a space, with none before the first, giving "Home,
            // Samples, History, About".
            items.append(i == 0 ? "" : ", ").append(drawer.getItem(i).getTitle());
        }
        System.out.println("Drawer: " + items);
        ListView list = activity.findViewById(R.id.home_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing null as the recycled view makes the adapter inflate a fresh row for each
            // position.
            android.view.View row = list.getAdapter().getView(i, null, list);
            System.out.println("Row: " + ((TextView) row.findViewById(R.id.item_title)).getText()
                    + " | " + ((TextView) row.findViewById(R.id.item_size)).getText()
                    + " | " + ((TextView) row.findViewById(R.id.item_date)).getText());
        }

        // The asserts come after the printing, so the output appears even when one of them fails.
        assertEquals("Home", toolbar.getTitle().toString());
        assertEquals("Home, Samples, History, About", items.toString());
        assertEquals(1, list.getAdapter().getCount());
        // The interstitial was asked for at start; the stand-in has no network and reports a failed load.
        assertTrue(ShadowLog.getLogsForTag("PlayerInterstitialAd").get(0).msg.startsWith("onAdLoadFailed"));
    }
}
