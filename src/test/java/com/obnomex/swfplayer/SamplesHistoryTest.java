/*
 * Covers the Samples and History pages of a launched app, and the history DAO on its own. Samples
 * appear as non-empty files under sample_files, taps open the player and add history, and history
 * lists newest first and can be cleared.
 */
package com.obnomex.swfplayer;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.obnomex.swfplayer.db.AppDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

import history.HistoryDao;
import history.HistoryEntry;

import static com.obnomex.swfplayer.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Samples, History and Clear history, from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class SamplesHistoryTest {

    /**
     * Builds a history row with only a path and a play time; the DAO orders the rows by play time.
     */
    private static HistoryEntry entry(String path, long time) {
        HistoryEntry entry = new HistoryEntry();
        entry.filePath = path;
        entry.playTime = time;
        return entry;
    }

    @Test
    public void samplesAreCopiedOutListedAndPlayed() throws Exception {
        MainActivity activity = launch();
        open(activity, R.id.nav_samples);
        ListView list = activity.findViewById(R.id.sample_list);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(titles(list).containsAll(Arrays.asList("blue.swf", "orange.swf")));
        assertTrue(new File(activity.getExternalFilesDir(null), "sample_files/blue.swf").length() > 0);

        list.performItemClick(null, titles(list).indexOf("blue.swf"), 0);
        Intent intent = nextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        // Samples pass a path relative to the external files folder, unlike Home, which passes an
        // absolute path.
        assertEquals("sample_files/blue.swf", intent.getStringExtra("path"));
        assertEquals("sample_files/blue.swf", activity.viewModel.getHistoryList().getValue().get(0).filePath);
    }

    @Test
    public void historyListsNewestFirstAndPlaysAgain() throws Exception {
        MainActivity activity = launch();
        open(activity, R.id.nav_history);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_history).getVisibility());

        // The rows go into the database directly, and the open page sees them only through its
        // LiveData, so the looper is idled before the list is read.
        AppDataBase.getInstance(activity).historyDao().insert(
                entry("home_files/old.swf", 1000L), entry("sample_files/new.swf", 2000L));
        idle();
        ListView list = activity.findViewById(R.id.history_list);
        // Titles show only the file name, with the newest play time first: 2000 comes before 1000.
        assertEquals(Arrays.asList("new.swf", "old.swf"), titles(list));
        assertEquals(View.GONE, activity.findViewById(R.id.no_history).getVisibility());

        // Replaying old.swf records a new play time, which moves it to the top.
        list.performItemClick(null, 1, 1);
        assertEquals("home_files/old.swf", nextStartedActivity().getStringExtra("path"));
        assertEquals(Arrays.asList("old.swf", "new.swf"), titles(list));
    }

    @Test
    public void clearHistoryEmptiesTheList() throws Exception {
        MainActivity activity = launch();
        AppDataBase.getInstance(activity).historyDao().insert(entry("home_files/a.swf", 1L));
        open(activity, R.id.nav_history);
        shadowOf(activity).clickMenuItem(R.id.action_clear_history);
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.viewModel.getHistoryList().getValue().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_history).getVisibility());
    }

    @Test
    public void insertReplacesTheSamePathAndGetAllIsNewestFirst() throws Exception {
        // Only the singletons are reset and no activity is launched; the synchronous executor set
        // there lets getAll deliver to the observer at once.
        resetSingletons();
        HistoryDao dao = AppDataBase.getInstance(PlayerApp.getInstance()).historyDao();
        dao.insert(entry("a", 1L), entry("b", 2L));
        dao.insert(entry("a", 3L));
        // A one-element array lets the lambda hand its value out.
        java.util.List<HistoryEntry>[] rows = new java.util.List[1];
        dao.getAll().observeForever(value -> rows[0] = value);
        // Inserting a again replaced its row instead of adding one: there are two rows, and a now
        // has time 3 and comes first.
        assertEquals(2, rows[0].size());
        assertEquals("filePath:a playTime:3", rows[0].get(0).toString());
        assertEquals("filePath:b playTime:2", rows[0].get(1).toString());
    }
}
