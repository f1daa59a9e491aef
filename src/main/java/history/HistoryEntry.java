/*
 * Room entity for one history row: file_path is the primary key, so each file has at most one row,
 * stored with a play time.
 */
package history;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "history")
public final class HistoryEntry {

    @PrimaryKey
    @ColumnInfo(name = "file_path")
    @NonNull
    public String filePath = "";

    @ColumnInfo(name = "play_time")
    public long playTime = 0;

    @NonNull
    @Override
    public String toString() {
        return "filePath:" + filePath + " playTime:" + playTime;
    }
}
