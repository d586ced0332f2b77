/*
 * Room data access for address rows. The constructor prepares one SQL statement per write
 * operation: the insertion, deletion and update adapters bind an AddressEntity's fields to
 * positional parameters, and the shared delete-by-id statement binds only a long. Each write
 * method asserts it is not in a suspending transaction, then begins a transaction. It marks the
 * transaction successful only after the statement returns and ends it in finally, so an exception
 * leaves the work rolled back. getAll reads every row back into AddressEntity objects.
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
public final class AddressDao_Impl implements AddressDao {

    /**
     * Every adapter and shared statement below is built on this database, and all transactions
     * begin and end on it.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<AddressEntity> __insertionAdapterOfAddressEntity;

    public final EntityDeletionOrUpdateAdapter<AddressEntity> __deletionAdapterOfAddressEntity;

    public final EntityDeletionOrUpdateAdapter<AddressEntity> __updateAdapterOfAddressEntity;

    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public AddressDao_Impl(RoomDatabase database) {
        this.database = database;
        // An id of 0 is turned into NULL by nullif, so such an entity is written without an
        // explicit id and the table's definition decides the key. OR ABORT makes a constraint
        // clash throw instead of replacing the existing row.
        this.__insertionAdapterOfAddressEntity = new EntityInsertionAdapter<AddressEntity>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `common_address_table` (`id`,`name`,`address`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AddressEntity value) {
                stmt.bindLong(1, value.id);
                // Null strings must go through bindNull rather than bindString. The same check
                // repeats for address.
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.address == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.address);
                }
            }
        };
        // Rows are matched by primary key only, so the passed entity's name and address play no
        // part in the delete.
        this.__deletionAdapterOfAddressEntity = new EntityDeletionOrUpdateAdapter<AddressEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `common_address_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AddressEntity value) {
                stmt.bindLong(1, value.id);
            }
        };
        // value.id is bound to both parameter 1 and parameter 4, so the id column is rewritten
        // with its own value. An entity whose id matches no row changes nothing.
        this.__updateAdapterOfAddressEntity = new EntityDeletionOrUpdateAdapter<AddressEntity>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `common_address_table` SET `id` = ?,`name` = ?,`address` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AddressEntity value) {
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.address == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.address);
                }
                stmt.bindLong(4, value.id);
            }
        };
        // This statement is handed out and taken back by acquire and release in deleteById, so it
        // is reused across calls.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM common_address_table WHERE id = ?";
            }
        };
    }

    @Override
    public List<AddressEntity> getAll() {
        // Rows come back with the highest id first. For example, ids 3, 7 and 5 are returned as 7,
        // 5, 3.
        final String _sql = "SELECT * FROM common_address_table ORDER BY id DESC";
        // The query has zero bind arguments. The pooled query object is released in the finally
        // block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop. A missing column throws
            // here rather than on each row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            // The list is presized to the row count. An empty table yields an empty list, not
            // null.
            final List<AddressEntity> _result = new ArrayList<AddressEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AddressEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpName;
                // SQL NULL maps to a null field instead of calling getString. The address column
                // is handled the same way.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                _item = new AddressEntity(_tmpId, _tmpName, _tmpAddress);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released even when reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteById(long id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction starts. The statement goes back to the shared
        // holder in finally, whether or not the delete succeeds.
        _stmt.bindLong(_argIndex, id);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public void delete(AddressEntity task) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Only the entity's id reaches the bound DELETE.
            __deletionAdapterOfAddressEntity.handle(task);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insert(AddressEntity task) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            __insertionAdapterOfAddressEntity.insert(task);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insert(List<AddressEntity> tasks) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All entities are inserted under one transaction. If any insert aborts,
            // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
            // written in this call.
            __insertionAdapterOfAddressEntity.insert(tasks);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(AddressEntity task) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle runs the update bound to this entity. The count of affected rows is not
            // passed back to the caller.
            __updateAdapterOfAddressEntity.handle(task);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
