/*
 * Implements HistoryDao over a Room database: each write method runs one adapter inside its own
 * transaction, and getAll builds a LiveData whose query reruns whenever the history table is
 * invalidated. The insertion and deletion adapters are created once in the constructor and reused
 * for every call, so their compiled statements are shared across calls.
 */
package history;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.obnomex.swfplayer.db.AppDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HistoryDao_Impl implements HistoryDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<HistoryEntry> __insertionAdapterOfHistoryEntry;

    private final EntityDeletionOrUpdateAdapter<HistoryEntry> __deletionAdapterOfHistoryEntry;

    public HistoryDao_Impl(AppDataBase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistoryEntry = new HistoryInsertionAdapter(__db);
        this.__deletionAdapterOfHistoryEntry = new HistoryDeletionAdapter(__db);
        new HistoryUpdateAdapter(__db);
    }

    @Override
    public void insert(HistoryEntry... entries) {
        // Room check that this blocking write is not being called from inside a suspending
        // transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfHistoryEntry.insert(entries);
            // Marked successful only after every entry is written; if the adapter throws,
            // endTransaction rolls the whole batch back, so no partial insert is kept.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(HistoryEntry... entries) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Runs the DELETE once per entry; an entry whose file_path matches no row simply
            // deletes nothing.
            this.__deletionAdapterOfHistoryEntry.handleMultiple(entries);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteList(List<HistoryEntry> entries) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfHistoryEntry.handleMultiple(entries);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public LiveData<List<HistoryEntry>> getAll() {
        final String _sql = "SELECT * FROM history ORDER BY play_time DESC";
        // Zero bind arguments; the pooled statement stays held until the callable below is
        // finalized, because the query may run many times.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Observes only the history table; the callable runs on Room's background executor when
        // the LiveData is active and again after each change to that table.
        return __db.getInvalidationTracker().createLiveData(new String[]{"history"}, false, new Callable<List<HistoryEntry>>() {
            @Override
            public List<HistoryEntry> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are looked up by column name on each run and throw if the column is
                    // absent, so the order of SELECT * does not matter.
                    final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
                    final int _cursorIndexOfPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "play_time");
                    // Presized to the row count; an empty table yields an empty list, not null.
                    final List<HistoryEntry> _result = new ArrayList<HistoryEntry>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final HistoryEntry _item;
                        _item = new HistoryEntry();
                        if (_cursor.isNull(_cursorIndexOfFilePath)) {
                            _item.filePath = null;
                        } else {
                            _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
                        }
                        _item.playTime = _cursor.getLong(_cursorIndexOfPlayTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so a failing row read does not leak the cursor.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the statement to Room's pool once the LiveData and its callable are
                // garbage collected.
                _statement.release();
            }
        });
    }
}
