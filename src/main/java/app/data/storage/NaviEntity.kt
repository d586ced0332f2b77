/*
 * Room row for one navigation record with start and end coordinates, place names, addresses and a
 * date string.
 */
package app.data.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "navi_table")
data class NaviEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long,
    @JvmField var date: String,
    @JvmField var startLatitude: Double,
    @JvmField var startLongitude: Double,
    @JvmField var endLatitude: Double,
    @JvmField var endLongitude: Double,
    @JvmField var startPlaceName: String,
    @JvmField var endPlaceName: String,
    @JvmField var startAddress: String,
    @JvmField var endAddress: String
) : java.io.Serializable {
    /**
     * Declared in the body, so equals, hashCode, copy and toString leave it out; Room still stores
     * it in the isTop column.
     */
    @ColumnInfo(name = "isTop") @JvmField var favorite: Boolean = false
    override fun toString(): String {
        return "NaviEntity(id=$id, date=$date, startLatitude=$startLatitude, startLongitude=$startLongitude, endLatitude=$endLatitude, endLongitude=$endLongitude, startPlaceName=$startPlaceName, endPlaceName=$endPlaceName, startAddress=$startAddress, endAddress=$endAddress)"
    }
}
