/*
 * Keeps the main screen's shared state in LiveData: the .swf files found in the home folder, the
 * sample files copied out of the app's assets, the current search text and the play history read
 * from the Room database. The load methods rebuild a whole list and publish it with setValue, so
 * they must run on the main thread and every observer sees a fresh list. The history list is
 * created on first request and then reused for the model's lifetime.
 */
package com.obnomex.swfplayer;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obnomex.swfplayer.db.AppDataBase;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import files.TransferRecord;
import history.HistoryEntry;
import prefs.UserPrefs;
import samples.SampleFile;

/**
 * Holds the lists and the search text that the main screen's fragments share.
 */
public class MainViewModel extends ViewModel {

    private final MutableLiveData<List<TransferRecord>> flashFiles = new MutableLiveData<>();
    private final MutableLiveData<List<SampleFile>> sampleFiles = new MutableLiveData<>();
    private final MutableLiveData<String> searchText = new MutableLiveData<>();
    private LiveData<List<HistoryEntry>> historyList;

    public MutableLiveData<List<TransferRecord>> getFlashFiles() {
        return flashFiles;
    }

    public MutableLiveData<List<SampleFile>> getSampleFiles() {
        return sampleFiles;
    }

    public MutableLiveData<String> getSearchText() {
        return searchText;
    }

    public LiveData<List<HistoryEntry>> getHistoryList() {
        // Created once per view model from the database singleton, using the application instance,
        // so the query is not rebuilt on each call and no activity context is kept.
        if (historyList == null) {
            historyList = AppDataBase.getInstance(PlayerApp.getInstance()).historyDao().getAll();
        }
        return historyList;
    }

    /**
     * Lists the .swf files of the home files folder; other files are left out.
     */
    public void loadFiles(Context context) {
        final List<TransferRecord> records = new ArrayList<>();
        final String path = AppUtils.getHomeFilesPath(context);
        // A null path and a missing folder both end with an empty list being published, never
        // null.
        final File[] files = path == null ? null : new File(path).listFiles();
        if (files != null) {
            for (File file : files) {
                // Only direct children are checked; subfolders are neither listed nor searched.
                if (file.isFile() && AppUtils.isSwfFile(file)) {
                    TransferRecord record = new TransferRecord();
                    record.title = file.getName();
                    record.path = file.getAbsolutePath();
                    record.size = file.length();
                    record.lastModified = file.lastModified();
                    records.add(record);
                }
            }
        }
        flashFiles.setValue(records);
    }

    /**
     * Copies the bundled samples out on the first run, then lists them.
     */
    public void loadSampleFiles(Context context) {
        final File dir = new File(context.getExternalFilesDir(null), "sample_files");
        final UserPrefs prefs = UserPrefs.getInstance();
        // The first-run flag is cleared only after every asset has been copied; an IOException
        // leaves it set, so the copy is tried again on the next call.
        if (prefs.isFirstRun()) {
            try {
                for (String name : context.getAssets().list("sample_files")) {
                    AppUtils.writeStreamToFile(context.getAssets().open("sample_files/" + name),
                            dir.getAbsolutePath(), name);
                }
                prefs.setFirstRunDone();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        final List<SampleFile> samples = new ArrayList<>();
        // Lists whatever the folder holds, with no .swf check, even if the copy failed.
        final File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                SampleFile sample = new SampleFile();
                sample.name = file.getName();
                sample.size = file.length();
                samples.add(sample);
            }
        }
        sampleFiles.setValue(samples);
    }
}
