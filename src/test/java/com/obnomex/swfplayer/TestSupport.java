/*
 * Static helpers shared by the tests. launch resets the app's singletons and installs a
 * synchronous executor, then starts the launcher activity and idles the looper. The other helpers
 * tap drawer items, dialog rows and buttons, read started intents and toasts, list a ListView's
 * row titles and write small files.
 */
package com.obnomex.swfplayer;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

import com.google.android.material.navigation.NavigationView;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: drops the app's process-wide singletons, which Robolectric keeps between tests,
 * and starts the launcher activity as the system would.
 */
public final class TestSupport {

    public static void resetSingletons() throws Exception {
        // Each pair names a class and a static field, which is set to null so that the next use
        // builds a fresh object; a renamed class or field makes Class.forName or getDeclaredField
        // throw here.
        for (String[] field : new String[][]{{"com.obnomex.swfplayer.db.AppDataBase", "instance"},
                {"prefs.UserPrefs", "instance"}, {"ads.PlayerInterstitialAd", "instance"},
                {"app.util.AppUtils", "lastMessage"}}) {
            Field f = Class.forName(field[0]).getDeclaredField(field[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
        // Room's queries and LiveData updates run at once on the calling thread.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public boolean isMainThread() {
                return true;
            }
        });
    }

    /** Launches the manifest's launcher activity and runs the main looper until it is idle. */
    public static MainActivity launch() throws Exception {
        // The reset comes first, so a launch never sees a database, prefs or ad object left over
        // from an earlier test.
        resetSingletons();
        PlayerApp app = (PlayerApp) RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<?> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Activity.class), intent);
        // setup drives the activity through create, start, postCreate, resume and visible.
        MainActivity activity = (MainActivity) controller.setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        // Runs the tasks queued on the main looper, so posted UI work and LiveData updates have
        // landed before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses a drawer item, as a tap on it does. */
    public static void open(MainActivity activity, int item) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        idle();
    }

    public static AlertDialog latestDialog() {
        // The cast fails if the latest dialog is not an androidx AlertDialog, so the info sheet in
        // HomeTest is read through ShadowDialog instead.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Chooses an item of the latest dialog's list. */
    public static void chooseItem(int index) {
        // The index is used as both the position and the id.
        latestDialog().getListView().performItemClick(null, index, index);
        idle();
    }

    public static void press(int button) {
        latestDialog().getButton(button).performClick();
        idle();
    }

    public static Intent nextStartedActivity() {
        // Takes the intent off the application's queue, so each started activity is returned once;
        // the result is null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Titles of the rows a list view shows. */
    public static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Builds each row fresh and reads its item_title view, so any adapter used here must
            // give rows that have that id.
            View row = list.getAdapter().getView(i, null, list);
            titles.add(((TextView) row.findViewById(R.id.item_title)).getText().toString());
        }
        return titles;
    }

    public static File writeFile(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        // Three bytes, so each file written here has a size of 3.
        Files.write(file.toPath(), new byte[]{'F', 'W', 'S'});
        return file;
    }
}
