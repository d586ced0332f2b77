package app.sticker.core.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import sticker.model.ItemRecord

/**
 * The countdown days of the "thingsData" database.
 */
@Dao
interface ItemDao {
    /** Returns the new row's id. */
    @Insert
    fun insertItem(item: ItemRecord): Long

    /** Returns how many rows were deleted: 1, or 0 when the id is not stored. */
    @Delete
    fun delete(item: ItemRecord): Int

    /** Every record, by target time: earliest first when [ascending], else latest first. */
    @Query("SELECT * FROM item_record ORDER BY CASE WHEN :ascending THEN eventTime ELSE -eventTime END")
    fun getItems(ascending: Boolean): List<ItemRecord>

    @Update
    fun update(item: ItemRecord)
}
