/*
 * Room access to saved addresses in common_address_table: a newest-id-first listing, single or
 * bulk insert, update, and delete by entity or by id.
 */
package app.data.storage

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface AddressDao {
    @Query("SELECT * FROM common_address_table ORDER BY id DESC")
    fun getAll(): List<AddressEntity>

    @Insert
    fun insert(address: AddressEntity)

    @Insert
    fun insert(addresses: List<AddressEntity>)

    @Update
    fun update(address: AddressEntity)

    @Delete
    fun delete(address: AddressEntity)

    @Query("DELETE FROM common_address_table WHERE id = :id")
    fun deleteById(id: Long)
}
