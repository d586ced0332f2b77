package com.zalledex.ssbqjlb.countdownday.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.sticker.core.data.dao.ItemDao
import sticker.model.ItemRecord

/**
 * The countdown days, in the database "thingsData"; Room.databaseBuilder builds ThingsDataBase_Impl.
 */
@Database(entities = [ItemRecord::class], version = 1, exportSchema = false)
abstract class ThingsDataBase : RoomDatabase() {
    abstract fun recordDao(): ItemDao

    companion object {
        @Volatile
        var instance: ThingsDataBase? = null

        /** One handle for the process, on the application context, so no screen leaves one open. */
        @JvmStatic
        fun get(context: Context): ThingsDataBase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, ThingsDataBase::class.java, "thingsData")
                .build().also { instance = it }
        }
    }
}
