/*
 * Room row for a saved address; an id of 0 lets Room generate the key on insert, and Serializable
 * lets it go into a Bundle.
 */
package app.data.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "common_address_table")
data class AddressEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long,
    @JvmField var name: String,
    @JvmField var address: String,
) : java.io.Serializable {
    override fun toString(): String {
        return "CommonAddressEntity(id=$id, name=$name, address=$address)"
    }
}
