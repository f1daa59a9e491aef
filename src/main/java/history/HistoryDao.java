/*
 * Room data-access interface for the history table; the generated HistoryDao_Impl runs each write
 * in a transaction.
 */
package history;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface HistoryDao {

    /**
     * REPLACE lets replaying a file overwrite its row, updating play_time.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HistoryEntry... entries);

    @Delete
    void delete(HistoryEntry... entries);

    @Delete
    void deleteList(List<HistoryEntry> entries);

    /**
     * Newest play first; the LiveData re-queries whenever the table changes.
     */
    @Query("SELECT * FROM history ORDER BY play_time DESC")
    LiveData<List<HistoryEntry>> getAll();

}
