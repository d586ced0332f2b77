/*
 * Describes the app's SQLite schema to Room, watches its two tables for writes, and hands out one
 * DAO of each kind. Room calls createOpenHelper and createInvalidationTracker while it builds the
 * database. The open callback creates the tables on a fresh file, and on every open it stores the
 * handle and starts change tracking. clearAllTables empties both tables together and must run off
 * the main thread.
 */
package com.elmebex.gbdtdh.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import app.data.storage.AddressDao;
import app.data.storage.AddressDao_Impl;
import app.data.storage.NaviDao;
import app.data.storage.NaviDao_Impl;

/**
 * The Room database that Room.databaseBuilder loads by name: it creates navi_table and common_address_table with
 * the columns the DAO implementations read and write, and hands out one NaviDao_Impl and one AddressDao_Impl.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a DAO built inside the lock is visible to threads that read it on the
     * unlocked fast path.
     */
    private volatile NaviDao _naviDao;

    private volatile AddressDao _addressDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The 1 is the schema version; a file stored at another version goes through Room's
        // migration handling before onOpen runs.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // IF NOT EXISTS makes a repeat call harmless; these column names, types and NOT
                // NULL flags must match what the DAO implementations bind and read.
                db.execSQL("CREATE TABLE IF NOT EXISTS `navi_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `startLatitude` REAL NOT NULL, `startLongitude` REAL NOT NULL, `endLatitude` REAL NOT NULL, `endLongitude` REAL NOT NULL, `startPlaceName` TEXT NOT NULL, `endPlaceName` TEXT NOT NULL, `startAddress` TEXT NOT NULL, `endAddress` TEXT NOT NULL, `isTop` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `common_address_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL)");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Room uses this when it rebuilds the schema from scratch, so every saved row in
                // both tables is lost.
                db.execSQL("DROP TABLE IF EXISTS `navi_table`");
                db.execSQL("DROP TABLE IF EXISTS `common_address_table`");
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // The handle is kept before the tracker starts, so the tracker and later queries
                // run on this same connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "nav19_database_v1");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
                .builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only these two names are watched; a table added to createAllTables but not listed here
        // would change without notifying observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "navi_table", "common_address_table");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, because the deletes below block on disk.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction; if either throws, setTransactionSuccessful is
            // skipped and endTransaction rolls both back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `navi_table`");
            _db.execSQL("DELETE FROM `common_address_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public NaviDao getRecordDao() {
        // Double-checked: most calls return here without locking, and the second null test inside
        // the lock stops two racing threads from building two instances.
        if (_naviDao != null) {
            return _naviDao;
        }
        synchronized (this) {
            if (_naviDao == null) {
                _naviDao = new NaviDao_Impl(this);
            }
            return _naviDao;
        }
    }

    @Override
    public AddressDao getAddressDao() {
        // Same lazy single instance as getRecordDao, guarded by the same lock on this.
        if (_addressDao != null) {
            return _addressDao;
        }
        synchronized (this) {
            if (_addressDao == null) {
                _addressDao = new AddressDao_Impl(this);
            }
            return _addressDao;
        }
    }
}
