/*
 * Supplies Room with the open helper, the invalidation tracker and the DAO for ThingsDataBase.
 * createOpenHelper wraps a RoomOpenHelper whose delegate creates the schema at version 1. Its
 * onOpen hands the live database to RoomDatabase and starts change tracking on item_record.
 * recordDao builds ItemDao_Impl against this instance once, and clearAllTables empties item_record
 * inside a transaction.
 */
package com.zalledex.ssbqjlb.countdownday.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.sticker.core.data.dao.ItemDao;
import app.sticker.core.data.dao.ItemDao_Impl;

/**
 * The implementation Room looks up by name for ThingsDataBase: creates the item_record table and
 * hands out one ItemDao_Impl.
 */
public final class ThingsDataBase_Impl extends ThingsDataBase {
    private volatile ItemDao _itemDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The version 1 here must match the version on ThingsDataBase. On open, RoomOpenHelper
        // compares the hash stored in room_master_table with the one passed below, which tells it
        // whether the schema changed without a version bump.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `item_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventTime` INTEGER NOT NULL, `eventName` TEXT, `classify` INTEGER NOT NULL, `repeatIndex` INTEGER NOT NULL, `notifyEnabled` INTEGER NOT NULL, `topEnabled` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b6f1f3b0c1a2e6d4c6f0e2a1d3c5b7e9')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Drops only item_record; room_master_table is kept, and createAllTables rewrites
                // its row.
                db.execSQL("DROP TABLE IF EXISTS `item_record`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, "b6f1f3b0c1a2e6d4c6f0e2a1d3c5b7e9", "b6f1f3b0c1a2e6d4c6f0e2a1d3c5b7e9");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // item_record is the only observed table, so writes to it notify the observers of queries
        // that read it.
        return new InvalidationTracker(this, "item_record");
    }

    @Override
    public void clearAllTables() {
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // If execSQL throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the delete back.
            beginTransaction();
            _db.execSQL("DELETE FROM `item_record`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public ItemDao recordDao() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock keeps two threads from each building a DAO.
        if (_itemDao != null) {
            return _itemDao;
        }
        synchronized (this) {
            if (_itemDao == null) {
                _itemDao = new ItemDao_Impl(this);
            }
            return _itemDao;
        }
    }
}
