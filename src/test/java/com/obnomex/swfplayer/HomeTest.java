/*
 * Writes two .swf files, one with an upper-case extension, and a .txt into the home folder, then
 * launches the app. Each test drives one Home action through a list tap, the long-press menu,
 * dialogs or the toolbar menu, and checks the files on disk, the list titles and the toasts.
 * longPress picks its item by index: 0 delete, 1 rename, 2 info, 3 export.
 */
package com.obnomex.swfplayer;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import app.util.AppUtils;

import static com.obnomex.swfplayer.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Home jobs, from the app's start: list, search, play, delete, rename, info, export, delete all.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private MainActivity activity;
    private File home;
    private ListView list;

    /**
     * The files are written before launch because the home list is read at start; every test gets
     * a fresh activity and fresh singletons through launch.
     */
    @Before
    public void setUp() throws Exception {
        home = new File(AppUtils.getHomeFilesPath(PlayerApp.getInstance()));
        writeFile(home, "clip.swf");
        writeFile(home, "Other.SWF");
        writeFile(home, "notes.txt");
        activity = launch();
        list = activity.findViewById(R.id.home_list);
    }

    /**
     * Position of the row that shows this title, or -1 when no row does.
     */
    private int row(String title) {
        return titles(list).indexOf(title);
    }

    private void longPress(String title, int menuItem) {
        // Calls the listener directly, with a null view and id 0, instead of a touch on a row.
        list.getOnItemLongClickListener().onItemLongClick(list, null, row(title), 0);
        chooseItem(menuItem);
    }

    @Test
    public void listsOnlySwfFiles() {
        List<String> titles = titles(list);
        assertEquals(2, titles.size());
        // Other.SWF is listed, so the extension match ignores case; notes.txt is not listed.
        assertTrue(titles.containsAll(Arrays.asList("clip.swf", "Other.SWF")));
    }

    @Test
    public void searchFiltersTheListAndClosingClearsIt() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        search.setIconified(false);
        // Upper-case CLI still matches clip.swf, so the filter ignores case.
        search.setQuery("CLI", false);
        idle();
        assertEquals(Arrays.asList("clip.swf"), titles(list));
        // While the box holds text, the first call only clears it and the second collapses the
        // view; the full list must then come back.
        search.setIconified(true);
        search.setIconified(true);
        idle();
        assertEquals(2, titles(list).size());
    }

    @Test
    public void tapRecordsHistoryAndOpensPlayer() {
        list.performItemClick(null, row("clip.swf"), 0);
        Intent intent = nextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The player is given the absolute path, while the history row keeps the path relative to
        // the files folder.
        assertEquals(new File(home, "clip.swf").getAbsolutePath(), intent.getStringExtra("path"));
        assertEquals("home_files/clip.swf", activity.viewModel.getHistoryList().getValue().get(0).filePath);
    }

    @Test
    public void deleteRemovesTheFileAndAMissingFileFails() {
        longPress("clip.swf", 0);
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(new File(home, "clip.swf").exists());
        assertEquals(Arrays.asList("Other.SWF"), titles(list));

        longPress("Other.SWF", 0);
        // The file is removed behind the app's back after the dialog is up. Confirming then fails
        // with a toast, yet the list is still refreshed to empty.
        new File(home, "Other.SWF").delete();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Delete failed", latestToast());
        assertTrue(titles(list).isEmpty());
    }

    private void rename(String title, String name) {
        longPress(title, 1);
        ((EditText) latestDialog().findViewById(R.id.file_name)).setText(name);
        press(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void renameAddsSwfAndRefusesClashesAndBlankNames() {
        // A name with no extension gets .swf added, so Other becomes Other.swf.
        rename("clip.swf", "Other");
        assertTrue(new File(home, "Other.swf").exists());
        assertEquals("Renamed", latestToast());

        // Other.SWF already exists, so renaming onto it fails and Other.swf is kept.
        rename("Other.swf", "Other.SWF");
        assertEquals("Rename failed", latestToast());
        assertTrue(new File(home, "Other.swf").exists());

        rename("Other.SWF", "   ");
        assertEquals("Rename failed", latestToast());
        assertTrue(new File(home, "Other.SWF").exists());
    }

    @Test
    public void infoShowsTheFileAndItsPathToasts() {
        longPress("clip.swf", 2);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Title: clip.swf", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
        // 3 B matches the three bytes that TestSupport.writeFile writes.
        assertEquals("Size: 3 B", ((TextView) sheet.findViewById(R.id.tv_size)).getText().toString());
        // Only the leading 20 of the year is checked, because the file's time is that of the test
        // run.
        assertTrue(((TextView) sheet.findViewById(R.id.tv_modified_time)).getText().toString().startsWith("Modified: 20"));
        sheet.findViewById(R.id.tv_path).performClick();
        assertEquals(new File(home, "clip.swf").getAbsolutePath(), latestToast());
    }

    @Test
    public void exportCopiesTheFileToDownloads() {
        longPress("clip.swf", 3);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        assertTrue(new File(downloads, "clip.swf").exists());
        assertEquals("Exported to " + downloads.getAbsolutePath(), latestToast());
    }

    @Test
    public void deleteAllEmptiesHome() {
        shadowOf(activity).clickMenuItem(R.id.action_delete_all);
        press(DialogInterface.BUTTON_POSITIVE);
        // No files remain, so notes.txt is deleted too, although it was never listed.
        assertEquals(0, home.listFiles().length);
        assertTrue(titles(list).isEmpty());
    }
}
