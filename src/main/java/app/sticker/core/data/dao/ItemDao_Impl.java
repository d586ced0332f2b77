/*
 * Implements the countdown DAO with Room adapters. The constructor builds one insertion, one
 * deletion and one update adapter on the shared RoomDatabase, each pairing an SQL statement with a
 * binder. Insert and update share bindColumns, so the seven columns are bound by position in the
 * order both statements list them. Writes must run outside a suspending transaction. getItems runs
 * a single read and maps each cursor row to a new ItemRecord.
 */
package app.sticker.core.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import sticker.model.ItemRecord;

/**
 * Room DAO over item_record. Each write runs in its own transaction; without
 * setTransactionSuccessful, endTransaction rolls it back.
 */
public final class ItemDao_Impl implements ItemDao {

    /**
     * The three adapters and the query run against this database, which also opens and ends the
     * transactions below.
     */
    public final RoomDatabase database;

    /**
     * Its insertAndReturnId yields the new row id, which insertItem hands back.
     */
    public final EntityInsertionAdapter<ItemRecord> __insertionAdapterOfItemRecord;

    /**
     * Its handle call returns how many rows the DELETE removed.
     */
    public final EntityDeletionOrUpdateAdapter<ItemRecord> __deletionAdapterOfItemRecord;

    public final EntityDeletionOrUpdateAdapter<ItemRecord> __updateAdapterOfItemRecord;

    public ItemDao_Impl(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfItemRecord = new EntityInsertionAdapter<ItemRecord>(database) {
            @Override
            public String createQuery() {
                // An id of 0 is inserted as NULL, letting the table assign the key.
                return "INSERT OR ABORT INTO `item_record` (`id`,`eventTime`,`eventName`,`classify`,`repeatIndex`,`notifyEnabled`,`topEnabled`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemRecord value) {
                bindColumns(stmt, value);
            }
        };
        this.__deletionAdapterOfItemRecord = new EntityDeletionOrUpdateAdapter<ItemRecord>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `item_record` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemRecord value) {
                // Only the key is bound, so a record with just its id set is enough to delete the
                // row.
                stmt.bindLong(1, value.id);
            }
        };
        this.__updateAdapterOfItemRecord = new EntityDeletionOrUpdateAdapter<ItemRecord>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `item_record` SET `id` = ?,`eventTime` = ?,`eventName` = ?,`classify` = ?,`repeatIndex` = ?,`notifyEnabled` = ?,`topEnabled` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ItemRecord value) {
                bindColumns(stmt, value);
                // Index 8 is the WHERE placeholder after the seven SET values. Both come from
                // value.id, so an update never changes a row's key.
                stmt.bindLong(8, value.id);
            }
        };
    }

    /** Binds the seven columns in table order, from index 1. */
    private static void bindColumns(SupportSQLiteStatement stmt, ItemRecord value) {
        // These indexes must match the column order in both the INSERT and the UPDATE statement.
        // Shifting one index corrupts both writes.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.eventTime);
        // A null eventName is stored as SQL NULL rather than as text.
        if (value.eventName == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.eventName);
        }
        stmt.bindLong(4, value.classify);
        stmt.bindLong(5, value.repeatIndex);
        // Booleans are stored as 1 or 0 and read back in getItems as nonzero meaning true.
        stmt.bindLong(6, value.notifyEnabled ? 1 : 0);
        stmt.bindLong(7, value.topEnabled ? 1 : 0);
    }

    @Override
    public long insertItem(ItemRecord item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // With OR ABORT, inserting an id that already exists throws here. The exception skips
            // setTransactionSuccessful, so the finally block rolls the insert back.
            long id = __insertionAdapterOfItemRecord.insertAndReturnId(item);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(ItemRecord item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The count is returned only after the finally block has ended the transaction and
            // committed the delete.
            int count = __deletionAdapterOfItemRecord.handle(item);
            database.setTransactionSuccessful();
            return count;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(ItemRecord item) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The row count from handle is dropped, so an update that matches no id finishes
            // without any sign.
            __updateAdapterOfItemRecord.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<ItemRecord> getItems(boolean ascending) {
        // The boolean binds as 1 or 0. For example, with false, eventTimes 100 and 200 sort by
        // keys -100 and -200, so 200 comes first.
        final String _sql = "SELECT * FROM item_record ORDER BY CASE WHEN ? THEN eventTime ELSE -eventTime END";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, ascending ? 1 : 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are looked up once by name. A missing column throws here instead of
            // reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfEventTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventTime");
            final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
            final int _cursorIndexOfClassify = CursorUtil.getColumnIndexOrThrow(_cursor, "classify");
            final int _cursorIndexOfRepeatIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatIndex");
            final int _cursorIndexOfNotifyEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyEnabled");
            final int _cursorIndexOfTopEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "topEnabled");
            // An empty table yields an empty list, not null.
            final List<ItemRecord> _result = new ArrayList<ItemRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ItemRecord _item = new ItemRecord();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _item.eventTime = _cursor.getLong(_cursorIndexOfEventTime);
                // A NULL eventName comes back as null, matching how bindColumns stores it.
                _item.eventName = _cursor.isNull(_cursorIndexOfEventName) ? null : _cursor.getString(_cursorIndexOfEventName);
                _item.classify = _cursor.getInt(_cursorIndexOfClassify);
                _item.repeatIndex = _cursor.getInt(_cursorIndexOfRepeatIndex);
                _item.notifyEnabled = _cursor.getInt(_cursorIndexOfNotifyEnabled) != 0;
                _item.topEnabled = _cursor.getInt(_cursorIndexOfTopEnabled) != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled statement both run even if mapping a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
