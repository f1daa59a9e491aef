package com.obnomex.swfplayer;

import android.content.Intent;
import android.os.Looper;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: drops the app's process-wide singletons, which Robolectric keeps between tests,
 * and starts the launcher activity as the system would.
 */
public final class TestSupport {

    public static void resetSingletons() throws Exception {
        for (String[] field : new String[][]{{"com.obnomex.swfplayer.db.AppDataBase", "instance"},
                {"prefs.UserPrefs", "instance"}, {"ads.PlayerInterstitialAd", "instance"},
                {"app.util.AppUtils", "lastMessage"}}) {
            Field f = Class.forName(field[0]).getDeclaredField(field[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    /** Launches the manifest's launcher activity and runs the main looper until it is idle. */
    public static MainActivity launch() throws Exception {
        resetSingletons();
        PlayerApp app = (PlayerApp) RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<?> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Activity.class), intent);
        MainActivity activity = (MainActivity) controller.setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
