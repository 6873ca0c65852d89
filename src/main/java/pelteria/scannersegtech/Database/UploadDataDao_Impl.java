/*
 * Stores and reads the rows of the UploadssPojo table through one shared RoomDatabase. Writes pass
 * through two adapters built once in the constructor: an INSERT OR REPLACE adapter that binds ten
 * columns, and a DELETE adapter keyed on id. Each write runs inside a begin, mark-successful, end
 * transaction, so a failure rolls it back. Each read acquires a pooled RoomSQLiteQuery, binds at
 * most one argument, and maps every cursor row into a fresh object one column at a time; it then
 * closes the cursor and releases the statement in a finally block. Two reads join
 * all_healtcare_name on healt_id = code to add code, name, route and address, and the uploads flag
 * is stored as 1, 0 or NULL and read back as true, false or null.
 */
package pelteria.scannersegtech.Database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import pelteria.scannersegtech.PojoClases.UploadssPojo;
import pelteria.scannersegtech.PojoClases.UploadssPojowithname;

/**
 * The adapter fields are declared with raw types, so the insert and handle calls made through them
 * are unchecked; this annotation silences those warnings for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class UploadDataDao_Impl implements UploadDataDao {
    // The single database that every method uses, both for write transactions and for read
    // queries; it is set once by the constructor and never replaced.
    private final RoomDatabase __db;

    // Built once and shared by the single-object and list insert methods, so both write exactly
    // the same column layout.
    private final EntityInsertionAdapter __insertionAdapterOfUploadssPojo;

    // Built once and used only by deleteqrcodesCenter; it matches rows by id alone.
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUploadssPojo;

    // Both final adapters are created here against the same database handed in, so every DAO call
    // works on that one connection pool and transaction context.
    public UploadDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Supplies the SQL text and the per-object binding; the adapter compiles the statement and
        // reuses it for each object it inserts.
        this.__insertionAdapterOfUploadssPojo = new EntityInsertionAdapter<UploadssPojo>(__db) {
            @Override
            public String createQuery() {
                // On a conflict with any key or unique constraint, OR REPLACE deletes the stored
                // row and inserts the new one instead of raising an error. The ten placeholders
                // are positional, so the bind method below must fill them in this exact column
                // order, from 1 for date to 10 for uploads.
                return "INSERT OR REPLACE INTO `UploadssPojo`(`date`,`date_time`,`manual`,`healt_id`,`unique_code`,`driver_weight`,`color`,`qty`,`id`,`uploads`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UploadssPojo value) {
                // Each nullable text field is checked first and sent through bindNull when
                // missing, so the column stores SQL NULL; otherwise it is bound as a string.
                if (value.getDate() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDate());
                }
                if (value.getDate_time() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDate_time());
                }
                // manual is bound as a number with no null check, and the read methods take it
                // back with getInt into a primitive int.
                stmt.bindLong(3, value.getManual());
                if (value.getHealt_id() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getHealt_id());
                }
                if (value.getUnique_code() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUnique_code());
                }
                if (value.getDriver_weight() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDriver_weight());
                }
                if (value.getColor() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getColor());
                }
                if (value.getQty() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getQty());
                }
                // Position 9 is id, the same value the deletion adapter matches on. Two objects
                // with the same id therefore address the same row when deleting.
                if (value.getId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getId());
                }
                // Converts the Boolean flag to a tri-state integer: true gives 1, false gives 0,
                // and null stays null, so the column can also record that no flag is set.
                final Integer _tmp;
                _tmp = value.getUploads() == null ? null : (value.getUploads() ? 1 : 0);
                // A null flag becomes SQL NULL rather than 0. The read methods rely on this to
                // restore null instead of false.
                if (_tmp == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp);
                }
            }
        };
        // The same adapter class can run updates as well, but here its query is a DELETE.
        this.__deletionAdapterOfUploadssPojo = new EntityDeletionOrUpdateAdapter<UploadssPojo>(__db) {
            @Override
            public String createQuery() {
                // Only the id of the passed object is used; all its other fields are ignored. If
                // no row has that id, nothing is removed and no error occurs.
                return "DELETE FROM `UploadssPojo` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UploadssPojo value) {
                // A null id binds SQL NULL, and in SQL the comparison id = NULL is never true, so
                // an object without an id deletes nothing.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
    }

    // Inserts or replaces one row. If insert throws, setTransactionSuccessful is skipped, and
    // endTransaction then rolls the write back.
    @Override
    public void addQrcodes(UploadssPojo qrcodespojo) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfUploadssPojo.insert(qrcodespojo);
            // The transaction is marked successful only after insert has returned without an
            // exception.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both the success and the failure paths. It commits when the transaction was
            // marked successful and otherwise rolls back, so the transaction is never left open.
            __db.endTransaction();
        }
    }

    // Writes every object of the list inside one transaction, so an exception on any item rolls
    // back all rows written earlier in the same call.
    @Override
    public void addQrcodesMultiple(List<UploadssPojo> qrcodespojo) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfUploadssPojo.insert(qrcodespojo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes the row whose id equals the argument's id, inside a transaction with the same
    // commit-or-rollback rule as the inserts.
    @Override
    public void deleteqrcodesCenter(UploadssPojo hcccode) {
        __db.beginTransaction();
        try {
            // handle binds the object's id into the DELETE and executes it.
            __deletionAdapterOfUploadssPojo.handle(hcccode);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns every stored row as a new list; an empty table yields an empty list, never null.
    @Override
    public List<UploadssPojo> getAllQrcodes() {
        // date is bound as a string, so the descending order compares text character by character.
        // For example, "9" sorts ahead of "10" because '9' is greater than '1'.
        final String _sql = "select * from uploadsspojo ORDER  BY date DESC";
        // Takes a statement with zero arguments from Room's shared pool; it must be released in
        // the finally block so that it returns to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs outside any explicit transaction; the cursor stays open until the finally block
        // closes it.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are resolved by name once, before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException if a column is missing from the result, which stops
            // the read before any row is mapped.
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
            final int _cursorIndexOfManual = _cursor.getColumnIndexOrThrow("manual");
            final int _cursorIndexOfHealtId = _cursor.getColumnIndexOrThrow("healt_id");
            final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("unique_code");
            final int _cursorIndexOfDriverWeight = _cursor.getColumnIndexOrThrow("driver_weight");
            final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
            final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUploads = _cursor.getColumnIndexOrThrow("uploads");
            // The list capacity is taken from the row count, so the list does not need to grow
            // while it is being filled.
            final List<UploadssPojo> _result = new ArrayList<UploadssPojo>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext both advances and ends the
            // loop when it returns false after the last row.
            while (_cursor.moveToNext()) {
                final UploadssPojo _item = new UploadssPojo();
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                _item.setDate(_tmpDate);
                final String _tmpDate_time;
                _tmpDate_time = _cursor.getString(_cursorIndexOfDateTime);
                _item.setDate_time(_tmpDate_time);
                final int _tmpManual;
                // manual is read as a primitive int, matching how the insert binds it as a number.
                _tmpManual = _cursor.getInt(_cursorIndexOfManual);
                _item.setManual(_tmpManual);
                final String _tmpHealt_id;
                _tmpHealt_id = _cursor.getString(_cursorIndexOfHealtId);
                _item.setHealt_id(_tmpHealt_id);
                final String _tmpUnique_code;
                _tmpUnique_code = _cursor.getString(_cursorIndexOfUniqueCode);
                _item.setUnique_code(_tmpUnique_code);
                final String _tmpDriver_weight;
                _tmpDriver_weight = _cursor.getString(_cursorIndexOfDriverWeight);
                _item.setDriver_weight(_tmpDriver_weight);
                final String _tmpColor;
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                _item.setColor(_tmpColor);
                final String _tmpQty;
                _tmpQty = _cursor.getString(_cursorIndexOfQty);
                _item.setQty(_tmpQty);
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final Integer _tmpUploads;
                // The NULL check must come before getInt, because getInt alone cannot express a
                // missing value and would collapse NULL into a number.
                if (_cursor.isNull(_cursorIndexOfUploads)) {
                    _tmpUploads = null;
                } else {
                    _tmpUploads = _cursor.getInt(_cursorIndexOfUploads);
                }
                // Any nonzero value reads as true. For example, stored 1 gives true, 0 gives
                // false, and NULL gives null.
                _item.setUploads(_tmpUploads == null ? null : _tmpUploads != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement inside finally frees both resources
            // even when a mapping step throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns upload rows joined with their matching all_healtcare_name row, newest date text
    // first.
    @Override
    public List<UploadssPojowithname> getAllQrcodeswithname() {
        // The INNER JOIN drops any upload whose healt_id matches no code. An upload that matches
        // two rows of all_healtcare_name appears twice in the result.
        final String _sql = "select uploadsspojo.*, all_healtcare_name.* from uploadsspojo INNER JOIN   all_healtcare_name ON uploadsspojo.healt_id = all_healtcare_name.code  ORDER  BY date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // The lookups are by name across the combined columns of both tables, so a column name
            // present in both tables would resolve to only one of them.
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
            final int _cursorIndexOfManual = _cursor.getColumnIndexOrThrow("manual");
            final int _cursorIndexOfHealtId = _cursor.getColumnIndexOrThrow("healt_id");
            final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("unique_code");
            final int _cursorIndexOfDriverWeight = _cursor.getColumnIndexOrThrow("driver_weight");
            final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
            final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUploads = _cursor.getColumnIndexOrThrow("uploads");
            // By the join condition, code always equals the row's healt_id.
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfRoute = _cursor.getColumnIndexOrThrow("route");
            final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
            // Each element carries the upload fields plus four fields taken from the joined row.
            final List<UploadssPojowithname> _result = new ArrayList<UploadssPojowithname>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UploadssPojowithname _item = new UploadssPojowithname();
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                _item.setDate(_tmpDate);
                final String _tmpDate_time;
                _tmpDate_time = _cursor.getString(_cursorIndexOfDateTime);
                _item.setDate_time(_tmpDate_time);
                final int _tmpManual;
                _tmpManual = _cursor.getInt(_cursorIndexOfManual);
                _item.setManual(_tmpManual);
                final String _tmpHealt_id;
                _tmpHealt_id = _cursor.getString(_cursorIndexOfHealtId);
                _item.setHealt_id(_tmpHealt_id);
                final String _tmpUnique_code;
                _tmpUnique_code = _cursor.getString(_cursorIndexOfUniqueCode);
                _item.setUnique_code(_tmpUnique_code);
                final String _tmpDriver_weight;
                _tmpDriver_weight = _cursor.getString(_cursorIndexOfDriverWeight);
                _item.setDriver_weight(_tmpDriver_weight);
                final String _tmpColor;
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                _item.setColor(_tmpColor);
                final String _tmpQty;
                _tmpQty = _cursor.getString(_cursorIndexOfQty);
                _item.setQty(_tmpQty);
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final Integer _tmpUploads;
                if (_cursor.isNull(_cursorIndexOfUploads)) {
                    _tmpUploads = null;
                } else {
                    _tmpUploads = _cursor.getInt(_cursorIndexOfUploads);
                }
                // The same tri-state decoding as in getAllQrcodes; a NULL flag stays null.
                _item.setUploads(_tmpUploads == null ? null : _tmpUploads != 0);
                // The next four fields come from the all_healtcare_name side of the join.
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _item.setCode(_tmpCode);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpRoute;
                _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
                _item.setRoute(_tmpRoute);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _item.setAddress(_tmpAddress);
                _result.add(_item);
            }
            // An empty join result returns an empty list.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same join and mapping as getAllQrcodeswithname, narrowed to a single route.
    @Override
    public List<UploadssPojowithname> getAllQrcodeswithroutes(String route) {
        // The route filter applies to the joined table, so only uploads whose matched row has that
        // route are kept.
        final String _sql = "select uploadsspojo.*, all_healtcare_name.* from uploadsspojo INNER JOIN   all_healtcare_name ON uploadsspojo.healt_id = all_healtcare_name.code where all_healtcare_name.route=? ORDER  BY date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null route binds SQL NULL, and route = NULL is never true, so a null argument returns
        // an empty list rather than the unfiltered rows.
        if (route == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, route);
        }
        // The single argument is bound before the query runs; the cursor reflects the bound value.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
            final int _cursorIndexOfManual = _cursor.getColumnIndexOrThrow("manual");
            final int _cursorIndexOfHealtId = _cursor.getColumnIndexOrThrow("healt_id");
            final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("unique_code");
            final int _cursorIndexOfDriverWeight = _cursor.getColumnIndexOrThrow("driver_weight");
            final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
            final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUploads = _cursor.getColumnIndexOrThrow("uploads");
            // The joined code, name, route and address are resolved after the upload columns; on
            // every returned row, route equals the argument.
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfRoute = _cursor.getColumnIndexOrThrow("route");
            final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
            // The result is sized from the filtered row count.
            final List<UploadssPojowithname> _result = new ArrayList<UploadssPojowithname>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UploadssPojowithname _item = new UploadssPojowithname();
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                _item.setDate(_tmpDate);
                final String _tmpDate_time;
                _tmpDate_time = _cursor.getString(_cursorIndexOfDateTime);
                _item.setDate_time(_tmpDate_time);
                final int _tmpManual;
                _tmpManual = _cursor.getInt(_cursorIndexOfManual);
                _item.setManual(_tmpManual);
                final String _tmpHealt_id;
                _tmpHealt_id = _cursor.getString(_cursorIndexOfHealtId);
                _item.setHealt_id(_tmpHealt_id);
                final String _tmpUnique_code;
                _tmpUnique_code = _cursor.getString(_cursorIndexOfUniqueCode);
                _item.setUnique_code(_tmpUnique_code);
                final String _tmpDriver_weight;
                _tmpDriver_weight = _cursor.getString(_cursorIndexOfDriverWeight);
                _item.setDriver_weight(_tmpDriver_weight);
                final String _tmpColor;
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                _item.setColor(_tmpColor);
                final String _tmpQty;
                _tmpQty = _cursor.getString(_cursorIndexOfQty);
                _item.setQty(_tmpQty);
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final Integer _tmpUploads;
                if (_cursor.isNull(_cursorIndexOfUploads)) {
                    _tmpUploads = null;
                } else {
                    _tmpUploads = _cursor.getInt(_cursorIndexOfUploads);
                }
                // Same tri-state flag mapping, where nonzero reads as true.
                _item.setUploads(_tmpUploads == null ? null : _tmpUploads != 0);
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _item.setCode(_tmpCode);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpRoute;
                _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
                _item.setRoute(_tmpRoute);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _item.setAddress(_tmpAddress);
                _result.add(_item);
            }
            // The list may be empty but is never null.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Selects rows by their uploads flag. The query has no ORDER BY, so SQLite does not guarantee
    // any row order.
    @Override
    public List<UploadssPojo> getAllUploadsQrcodes(boolean uploadsd) {
        final String _sql = "select * from uploadsspojo where uploads=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final int _tmp;
        // The boolean is bound as 1 or 0, matching how inserts store the flag. Rows whose flag is
        // NULL equal neither value, so they appear in neither the true nor the false result.
        _tmp = uploadsd ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        // The cursor holds only rows whose stored flag equals the bound integer.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
            final int _cursorIndexOfManual = _cursor.getColumnIndexOrThrow("manual");
            final int _cursorIndexOfHealtId = _cursor.getColumnIndexOrThrow("healt_id");
            final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("unique_code");
            final int _cursorIndexOfDriverWeight = _cursor.getColumnIndexOrThrow("driver_weight");
            final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
            final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUploads = _cursor.getColumnIndexOrThrow("uploads");
            final List<UploadssPojo> _result = new ArrayList<UploadssPojo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UploadssPojo _item = new UploadssPojo();
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                _item.setDate(_tmpDate);
                final String _tmpDate_time;
                _tmpDate_time = _cursor.getString(_cursorIndexOfDateTime);
                _item.setDate_time(_tmpDate_time);
                final int _tmpManual;
                _tmpManual = _cursor.getInt(_cursorIndexOfManual);
                _item.setManual(_tmpManual);
                final String _tmpHealt_id;
                _tmpHealt_id = _cursor.getString(_cursorIndexOfHealtId);
                _item.setHealt_id(_tmpHealt_id);
                final String _tmpUnique_code;
                _tmpUnique_code = _cursor.getString(_cursorIndexOfUniqueCode);
                _item.setUnique_code(_tmpUnique_code);
                final String _tmpDriver_weight;
                _tmpDriver_weight = _cursor.getString(_cursorIndexOfDriverWeight);
                _item.setDriver_weight(_tmpDriver_weight);
                final String _tmpColor;
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                _item.setColor(_tmpColor);
                final String _tmpQty;
                _tmpQty = _cursor.getString(_cursorIndexOfQty);
                _item.setQty(_tmpQty);
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final Integer _tmpUploads;
                if (_cursor.isNull(_cursorIndexOfUploads)) {
                    _tmpUploads = null;
                } else {
                    _tmpUploads = _cursor.getInt(_cursorIndexOfUploads);
                }
                // Since the filter matched 1 or 0, every item here has a non-null flag that equals
                // the argument.
                _item.setUploads(_tmpUploads == null ? null : _tmpUploads != 0);
                _result.add(_item);
            }
            // An empty list is returned when no row matches.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The filter is only equality on unique_code; the query has no date condition and no ORDER BY.
    @Override
    public List<UploadssPojo> getTodayQrcodes(String uploadsd) {
        final String _sql = "select * from uploadsspojo where unique_code=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds SQL NULL, which matches no row, so the result is empty.
        if (uploadsd == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uploadsd);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
            final int _cursorIndexOfManual = _cursor.getColumnIndexOrThrow("manual");
            final int _cursorIndexOfHealtId = _cursor.getColumnIndexOrThrow("healt_id");
            final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("unique_code");
            final int _cursorIndexOfDriverWeight = _cursor.getColumnIndexOrThrow("driver_weight");
            final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
            final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUploads = _cursor.getColumnIndexOrThrow("uploads");
            // Every row sharing the given unique_code is returned, not just one.
            final List<UploadssPojo> _result = new ArrayList<UploadssPojo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UploadssPojo _item = new UploadssPojo();
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                _item.setDate(_tmpDate);
                final String _tmpDate_time;
                _tmpDate_time = _cursor.getString(_cursorIndexOfDateTime);
                _item.setDate_time(_tmpDate_time);
                final int _tmpManual;
                _tmpManual = _cursor.getInt(_cursorIndexOfManual);
                _item.setManual(_tmpManual);
                final String _tmpHealt_id;
                _tmpHealt_id = _cursor.getString(_cursorIndexOfHealtId);
                _item.setHealt_id(_tmpHealt_id);
                final String _tmpUnique_code;
                _tmpUnique_code = _cursor.getString(_cursorIndexOfUniqueCode);
                _item.setUnique_code(_tmpUnique_code);
                final String _tmpDriver_weight;
                _tmpDriver_weight = _cursor.getString(_cursorIndexOfDriverWeight);
                _item.setDriver_weight(_tmpDriver_weight);
                final String _tmpColor;
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                _item.setColor(_tmpColor);
                final String _tmpQty;
                _tmpQty = _cursor.getString(_cursorIndexOfQty);
                _item.setQty(_tmpQty);
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final Integer _tmpUploads;
                if (_cursor.isNull(_cursorIndexOfUploads)) {
                    _tmpUploads = null;
                } else {
                    _tmpUploads = _cursor.getInt(_cursorIndexOfUploads);
                }
                _item.setUploads(_tmpUploads == null ? null : _tmpUploads != 0);
                _result.add(_item);
            }
            // The list may hold several rows if unique_code is not unique in the table.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Runs the same query as getTodayQrcodes but keeps at most one row.
    @Override
    public UploadssPojo getQrcodesDetail(String hcccode) {
        final String _sql = "select * from uploadsspojo where unique_code=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null code binds SQL NULL, matches nothing, and so leads to a null return.
        if (hcccode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, hcccode);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
            final int _cursorIndexOfManual = _cursor.getColumnIndexOrThrow("manual");
            final int _cursorIndexOfHealtId = _cursor.getColumnIndexOrThrow("healt_id");
            final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("unique_code");
            final int _cursorIndexOfDriverWeight = _cursor.getColumnIndexOrThrow("driver_weight");
            final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
            final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUploads = _cursor.getColumnIndexOrThrow("uploads");
            // Declared final and assigned once in each branch, so every path sets it exactly once.
            final UploadssPojo _result;
            // moveToFirst returns false on an empty result. When several rows match, only the
            // first is mapped, and without an ORDER BY which row comes first is unspecified.
            if(_cursor.moveToFirst()) {
                _result = new UploadssPojo();
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                _result.setDate(_tmpDate);
                final String _tmpDate_time;
                _tmpDate_time = _cursor.getString(_cursorIndexOfDateTime);
                _result.setDate_time(_tmpDate_time);
                final int _tmpManual;
                _tmpManual = _cursor.getInt(_cursorIndexOfManual);
                _result.setManual(_tmpManual);
                final String _tmpHealt_id;
                _tmpHealt_id = _cursor.getString(_cursorIndexOfHealtId);
                _result.setHealt_id(_tmpHealt_id);
                final String _tmpUnique_code;
                _tmpUnique_code = _cursor.getString(_cursorIndexOfUniqueCode);
                _result.setUnique_code(_tmpUnique_code);
                final String _tmpDriver_weight;
                _tmpDriver_weight = _cursor.getString(_cursorIndexOfDriverWeight);
                _result.setDriver_weight(_tmpDriver_weight);
                final String _tmpColor;
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                _result.setColor(_tmpColor);
                final String _tmpQty;
                _tmpQty = _cursor.getString(_cursorIndexOfQty);
                _result.setQty(_tmpQty);
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _result.setId(_tmpId);
                final Integer _tmpUploads;
                if (_cursor.isNull(_cursorIndexOfUploads)) {
                    _tmpUploads = null;
                } else {
                    _tmpUploads = _cursor.getInt(_cursorIndexOfUploads);
                }
                // A NULL flag becomes null; any nonzero stored value becomes true.
                _result.setUploads(_tmpUploads == null ? null : _tmpUploads != 0);
            } else {
                // Callers must handle null when no row has the given unique_code.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Lists the rows for one healt_id, the column that the join methods match against
    // all_healtcare_name.code. There is no ORDER BY, so the order is unspecified.
    @Override
    public List<UploadssPojo> getlistQr(String hcccode) {
        final String _sql = "select * from uploadsspojo where healt_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds SQL NULL, which never equals a stored healt_id, so the list comes
        // back empty.
        if (hcccode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, hcccode);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("date_time");
            final int _cursorIndexOfManual = _cursor.getColumnIndexOrThrow("manual");
            final int _cursorIndexOfHealtId = _cursor.getColumnIndexOrThrow("healt_id");
            final int _cursorIndexOfUniqueCode = _cursor.getColumnIndexOrThrow("unique_code");
            final int _cursorIndexOfDriverWeight = _cursor.getColumnIndexOrThrow("driver_weight");
            final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
            final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfUploads = _cursor.getColumnIndexOrThrow("uploads");
            // The list is sized from the rows that have this healt_id.
            final List<UploadssPojo> _result = new ArrayList<UploadssPojo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UploadssPojo _item = new UploadssPojo();
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                _item.setDate(_tmpDate);
                final String _tmpDate_time;
                _tmpDate_time = _cursor.getString(_cursorIndexOfDateTime);
                _item.setDate_time(_tmpDate_time);
                final int _tmpManual;
                _tmpManual = _cursor.getInt(_cursorIndexOfManual);
                _item.setManual(_tmpManual);
                final String _tmpHealt_id;
                _tmpHealt_id = _cursor.getString(_cursorIndexOfHealtId);
                _item.setHealt_id(_tmpHealt_id);
                final String _tmpUnique_code;
                _tmpUnique_code = _cursor.getString(_cursorIndexOfUniqueCode);
                _item.setUnique_code(_tmpUnique_code);
                final String _tmpDriver_weight;
                _tmpDriver_weight = _cursor.getString(_cursorIndexOfDriverWeight);
                _item.setDriver_weight(_tmpDriver_weight);
                final String _tmpColor;
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
                _item.setColor(_tmpColor);
                final String _tmpQty;
                _tmpQty = _cursor.getString(_cursorIndexOfQty);
                _item.setQty(_tmpQty);
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                final Integer _tmpUploads;
                if (_cursor.isNull(_cursorIndexOfUploads)) {
                    _tmpUploads = null;
                } else {
                    _tmpUploads = _cursor.getInt(_cursorIndexOfUploads);
                }
                // Same tri-state decoding: 1 gives true, 0 gives false, and NULL gives null.
                _item.setUploads(_tmpUploads == null ? null : _tmpUploads != 0);
                _result.add(_item);
            }
            // The result is never null, and it is empty when no row has the given healt_id.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
