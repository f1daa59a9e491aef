/*
 * Supplies Room with the SQL behind AppDataBase: an open helper whose delegate creates and drops
 * the history table, an invalidation tracker watching that table, a full-table clear and a lazily
 * made HistoryDao. RoomOpenHelper drives the delegate when the database file is opened and stores
 * the identity hash in room_master_table, so later opens can compare against it. onOpen gives the
 * opened database to the base class and starts the tracker, which lets LiveData queries on history
 * refresh after writes.
 */
package com.obnomex.swfplayer.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import history.HistoryDao;
import history.HistoryDao_Impl;

/**
 * Room implementation of AppDataBase, in the form Room's annotation processor generates.
 */
public final class AppDataBase_Impl extends AppDataBase {
    private volatile HistoryDao _historyDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // file_path is the primary key, so the table holds at most one row per path.
                db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`file_path` TEXT NOT NULL, `play_time` INTEGER NOT NULL, PRIMARY KEY(`file_path`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f8a2b6e1c0d4e7f9a3b8c6d2e1f0a47')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `history`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The base class must have the database before the tracker is started on it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5f8a2b6e1c0d4e7f9a3b8c6d2e1f0a47", "a1c4e0b9d7f25e3c6b8a0f1d2e4c7b95");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the history table is tracked; the two empty maps mean there are no shadow tables
        // and no views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "history");
    }

    @Override
    public void clearAllTables() {
        // Calling this on the main thread throws, unlike the DAO calls that allowMainThreadQueries
        // permits there.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `history`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs whether or not the delete committed; VACUUM is skipped while an outer
            // transaction is still open, because SQLite refuses it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public HistoryDao historyDao() {
        // Fast path without locking; the volatile field plus the synchronized recheck ensure that
        // only one DAO is created.
        if (_historyDao != null) {
            return _historyDao;
        }
        synchronized (this) {
            if (_historyDao == null) {
                _historyDao = new HistoryDao_Impl(this);
            }
            return _historyDao;
        }
    }
}
