package app.data.storage

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "navi_table")
data class NaviEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    var date: String,
    var startLatitude: Double,
    var startLongitude: Double,
    var endLatitude: Double,
    var endLongitude: Double,
    var startPlaceName: String,
    var endPlaceName: String,
    var startAddress: String,
    var endAddress: String
) : java.io.Serializable {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it, though
     * Room still stores it as a column.
     */
    var favorite: Boolean = false
    override fun toString(): String {
        return "NaviEntity(id=$id, date=$date, startLatitude=$startLatitude, startLongitude=$startLongitude, endLatitude=$endLatitude, endLongitude=$endLongitude, startPlaceName=$startPlaceName, endPlaceName=$endPlaceName, startAddress=$startAddress, endAddress=$endAddress)"
    }
}
