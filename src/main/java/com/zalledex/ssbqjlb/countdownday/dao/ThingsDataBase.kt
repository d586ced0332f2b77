package com.zalledex.ssbqjlb.countdownday.dao

import androidx.room.Database
import androidx.room.RoomDatabase
import app.sticker.core.data.dao.ItemDao
import sticker.model.ItemRecord

/**
 * The countdown days, in the database "thingsData"; Room.databaseBuilder builds ThingsDataBase_Impl.
 */
@Database(entities = [ItemRecord::class], version = 1, exportSchema = false)
abstract class ThingsDataBase : RoomDatabase() {
    abstract fun recordDao(): ItemDao
}
