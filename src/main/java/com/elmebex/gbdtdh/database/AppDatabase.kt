/*
 * Room database for the NaviEntity and AddressEntity tables at schema version 1, with no schema
 * file exported; Room generates both DAO getters.
 */
package com.elmebex.gbdtdh.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.storage.AddressDao
import app.data.storage.AddressEntity
import app.data.storage.NaviDao
import app.data.storage.NaviEntity

@Database(entities = [NaviEntity::class, AddressEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getRecordDao(): NaviDao

    abstract fun getAddressDao(): AddressDao

    companion object {
        @Volatile
        var instance: AppDatabase? = null
    }
}
