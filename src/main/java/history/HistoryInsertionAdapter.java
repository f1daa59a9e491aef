/*
 * Binds a HistoryEntry to the INSERT OR REPLACE used by HistoryDao_Impl.insert; inserting a path
 * that already exists replaces that row, refreshing its play_time.
 */
package history;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obnomex.swfplayer.db.AppDataBase;

final class HistoryInsertionAdapter extends EntityInsertionAdapter<HistoryEntry> {
    HistoryInsertionAdapter(AppDataBase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `history` (`file_path`,`play_time`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, HistoryEntry value) {
        if (value.filePath == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.filePath);
        }
        // Placeholders are 1-based: 1 is file_path, 2 is play_time.
        stmt.bindLong(2, value.playTime);
    }
}
