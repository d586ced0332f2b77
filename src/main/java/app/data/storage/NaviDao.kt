/*
 * Room access to navigation history in navi_table: a newest-id-first listing, insert, update, and
 * deletion of one entry, of every entry with an exact date string, or of all entries.
 */
package app.data.storage

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface NaviDao {
    @Query("SELECT * FROM navi_table ORDER BY id DESC")
    fun getAll(): List<NaviEntity>

    @Insert
    fun insert(navi: NaviEntity)

    @Update
    fun update(navi: NaviEntity)

    @Delete
    fun delete(navi: NaviEntity)

    @Query("DELETE FROM navi_table WHERE date = :date")
    fun deleteByDate(date: String)

    @Query("DELETE FROM navi_table")
    fun deleteAll()
}
