/*
 * Binds a HistoryEntry to an UPDATE that rewrites both columns of the row matching its file_path;
 * OR ABORT makes a constraint conflict abort that statement.
 */
package history;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obnomex.swfplayer.db.AppDataBase;

final class HistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter<HistoryEntry> {
    HistoryUpdateAdapter(AppDataBase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `history` SET `file_path` = ?,`play_time` = ? WHERE `file_path` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, HistoryEntry value) {
        if (value.filePath == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.filePath);
        }
        stmt.bindLong(2, value.playTime);
        // Placeholder 3 is the WHERE key and takes the same path as placeholder 1, so the key
        // itself is left unchanged, for example /a.swf stays /a.swf.
        if (value.filePath == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.filePath);
        }
    }
}
