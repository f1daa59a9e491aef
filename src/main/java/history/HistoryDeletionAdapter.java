/*
 * Supplies the DELETE that Room runs for each HistoryEntry given to the DAO's delete methods,
 * matching rows by file_path alone, so playTime on the passed entry is ignored.
 */
package history;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obnomex.swfplayer.db.AppDataBase;

final class HistoryDeletionAdapter extends EntityDeletionOrUpdateAdapter<HistoryEntry> {
    HistoryDeletionAdapter(AppDataBase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `history` WHERE `file_path` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, HistoryEntry value) {
        // Placeholder 1 is the key; NULL never equals anything in SQL, so it matches no row.
        if (value.filePath == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.filePath);
        }
    }
}
