/*
 * Declares the Room database with the single history entity at schema version 1 and hands out one
 * shared instance through double-checked locking on the class.
 */
package com.obnomex.swfplayer.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import history.HistoryDao;
import history.HistoryEntry;

/**
 * The app's Room database, holding the play history.
 */
@Database(entities = {HistoryEntry.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    // Volatile, so a thread that sees it non-null also sees the fully built database.
    private static volatile AppDataBase instance;

    public static AppDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDataBase.class) {
                // The application context is used so the database never holds on to an activity.
                if (instance == null) {
                    // The fragments write history on the main thread.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, "swf_player.db")
                            .allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }

    public abstract HistoryDao historyDao();
}
