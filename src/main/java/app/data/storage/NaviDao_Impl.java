/*
 * Room data access for navigation records. Each record holds a date string, start and end
 * coordinates, place names, addresses, and a favorite flag stored in the isTop column. The
 * constructor prepares SQL for inserting, deleting and updating single entities, plus shared
 * statements for deleting by date and for deleting every row. Each write method wraps its
 * statement in its own transaction, marked successful only after the statement returns, so an
 * exception ends it rolled back. getAll reads all rows, highest id first, back into NaviEntity
 * objects and restores the favorite flag after each one is constructed.
 */
package app.data.storage;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class NaviDao_Impl implements NaviDao {

    /**
     * Every adapter and shared statement below is built on this database, and all transactions
     * begin and end on it.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<NaviEntity> __insertionAdapterOfNaviEntity;

    public final EntityDeletionOrUpdateAdapter<NaviEntity> __deletionAdapterOfNaviEntity;

    public final EntityDeletionOrUpdateAdapter<NaviEntity> __updateAdapterOfNaviEntity;

    public final SharedSQLiteStatement __preparedStmtOfDeleteByDate;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public NaviDao_Impl(RoomDatabase database) {
        this.database = database;
        // This statement has eleven positional parameters in column order. An id of 0 becomes NULL
        // through nullif, so such an entity is written without an explicit id and the table's
        // definition decides the key. OR ABORT makes a constraint clash throw instead of
        // overwriting.
        this.__insertionAdapterOfNaviEntity = new EntityInsertionAdapter<NaviEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `navi_table` (`id`,`date`,`startLatitude`,`startLongitude`,`endLatitude`,`endLongitude`,`startPlaceName`,`endPlaceName`,`startAddress`,`endAddress`,`isTop`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NaviEntity value) {
                stmt.bindLong(1, value.id);
                // Each string field gets a null check so that null is written as SQL NULL. The
                // four coordinates are bound directly as doubles without a check.
                if (value.date == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.date);
                }
                stmt.bindDouble(3, value.startLatitude);
                stmt.bindDouble(4, value.startLongitude);
                stmt.bindDouble(5, value.endLatitude);
                stmt.bindDouble(6, value.endLongitude);
                if (value.startPlaceName == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.startPlaceName);
                }
                if (value.endPlaceName == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.endPlaceName);
                }
                if (value.startAddress == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.startAddress);
                }
                if (value.endAddress == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.endAddress);
                }
                // The boolean favorite is stored as an integer in the isTop column: true writes 1
                // and false writes 0.
                final int _tmp = value.favorite ? 1 : 0;
                stmt.bindLong(11, _tmp);
            }
        };
        // Rows are matched by id alone, and every other field of the passed entity is ignored.
        this.__deletionAdapterOfNaviEntity = new EntityDeletionOrUpdateAdapter<NaviEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `navi_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NaviEntity value) {
                stmt.bindLong(1, value.id);
            }
        };
        // This statement has twelve parameters. The first eleven mirror the insert binding, and
        // parameter 12 repeats value.id for the WHERE clause, so the id column keeps its value. An
        // entity whose id matches no row changes nothing.
        this.__updateAdapterOfNaviEntity = new EntityDeletionOrUpdateAdapter<NaviEntity>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `navi_table` SET `id` = ?,`date` = ?,`startLatitude` = ?,`startLongitude` = ?,`endLatitude` = ?,`endLongitude` = ?,`startPlaceName` = ?,`endPlaceName` = ?,`startAddress` = ?,`endAddress` = ?,`isTop` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NaviEntity value) {
                stmt.bindLong(1, value.id);
                if (value.date == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.date);
                }
                stmt.bindDouble(3, value.startLatitude);
                stmt.bindDouble(4, value.startLongitude);
                stmt.bindDouble(5, value.endLatitude);
                stmt.bindDouble(6, value.endLongitude);
                if (value.startPlaceName == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.startPlaceName);
                }
                if (value.endPlaceName == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.endPlaceName);
                }
                if (value.startAddress == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.startAddress);
                }
                if (value.endAddress == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.endAddress);
                }
                final int _tmp = value.favorite ? 1 : 0;
                stmt.bindLong(11, _tmp);
                stmt.bindLong(12, value.id);
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM navi_table WHERE id = ?";
            }
        };
        // This shared statement removes every row whose date string equals the bound value
        // exactly.
        this.__preparedStmtOfDeleteByDate = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM navi_table WHERE date = ?";
            }
        };
        // This shared statement has no parameters and removes all rows of the table.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM navi_table";
            }
        };
    }

    @Override
    public void insert(NaviEntity task) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A constraint clash throws out of insert before setTransactionSuccessful, so
            // endTransaction rolls the insert back.
            __insertionAdapterOfNaviEntity.insert(task);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(NaviEntity task) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            __deletionAdapterOfNaviEntity.handle(task);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(NaviEntity task) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            __updateAdapterOfNaviEntity.handle(task);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is taken from the shared holder and must be released in finally so later
        // calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteByDate(String date) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDate.acquire();
        int _argIndex = 1;
        // A null date is bound as SQL NULL. Because date = NULL is never true in SQL, this call
        // then deletes no rows.
        if (date == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, date);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            __preparedStmtOfDeleteByDate.release(_stmt);
        }
    }

    @Override
    public List<NaviEntity> getAll() {
        // Rows come back with the highest id first. For example, ids 2, 9 and 4 are returned as 9,
        // 4, 2.
        final String _sql = "SELECT * FROM navi_table ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // The query object is pooled and released together with the cursor in the finally block.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are resolved once by name before the loop. Any missing column,
            // isTop included, throws here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfStartLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLatitude");
            final int _cursorIndexOfStartLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "startLongitude");
            final int _cursorIndexOfEndLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLatitude");
            final int _cursorIndexOfEndLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "endLongitude");
            final int _cursorIndexOfStartPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "startPlaceName");
            final int _cursorIndexOfEndPlaceName = CursorUtil.getColumnIndexOrThrow(_cursor, "endPlaceName");
            final int _cursorIndexOfStartAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "startAddress");
            final int _cursorIndexOfEndAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "endAddress");
            final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
            // The list is presized to the row count. An empty table yields an empty list, not
            // null.
            final List<NaviEntity> _result = new ArrayList<NaviEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NaviEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                final double _tmpStartLatitude;
                // The coordinates are read as doubles with no null check, matching how they are
                // bound on write.
                _tmpStartLatitude = _cursor.getDouble(_cursorIndexOfStartLatitude);
                final double _tmpStartLongitude;
                _tmpStartLongitude = _cursor.getDouble(_cursorIndexOfStartLongitude);
                final double _tmpEndLatitude;
                _tmpEndLatitude = _cursor.getDouble(_cursorIndexOfEndLatitude);
                final double _tmpEndLongitude;
                _tmpEndLongitude = _cursor.getDouble(_cursorIndexOfEndLongitude);
                final String _tmpStartPlaceName;
                if (_cursor.isNull(_cursorIndexOfStartPlaceName)) {
                    _tmpStartPlaceName = null;
                } else {
                    _tmpStartPlaceName = _cursor.getString(_cursorIndexOfStartPlaceName);
                }
                final String _tmpEndPlaceName;
                if (_cursor.isNull(_cursorIndexOfEndPlaceName)) {
                    _tmpEndPlaceName = null;
                } else {
                    _tmpEndPlaceName = _cursor.getString(_cursorIndexOfEndPlaceName);
                }
                final String _tmpStartAddress;
                if (_cursor.isNull(_cursorIndexOfStartAddress)) {
                    _tmpStartAddress = null;
                } else {
                    _tmpStartAddress = _cursor.getString(_cursorIndexOfStartAddress);
                }
                final String _tmpEndAddress;
                if (_cursor.isNull(_cursorIndexOfEndAddress)) {
                    _tmpEndAddress = null;
                } else {
                    _tmpEndAddress = _cursor.getString(_cursorIndexOfEndAddress);
                }
                // The constructor takes no favorite argument, so the flag is assigned on the built
                // object just below.
                _item = new NaviEntity(_tmpId, _tmpDate, _tmpStartLatitude, _tmpStartLongitude, _tmpEndLatitude, _tmpEndLongitude, _tmpStartPlaceName, _tmpEndPlaceName, _tmpStartAddress, _tmpEndAddress);
                final boolean _tmpIsTop;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsTop);
                // Any non-zero value counts as favorite. For example, a stored 1 gives true and a
                // stored 0 gives false.
                _tmpIsTop = _tmp != 0;
                _item.favorite = _tmpIsTop;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when building an entity throws.
            _cursor.close();
            _statement.release();
        }
    }
}
