/*
 * Stores and reads rows of the duplicatecollection table through Room. Writes go through an
 * insertion adapter or a shared delete statement, and each write runs inside its own transaction.
 * Reads run SQL through a pooled RoomSQLiteQuery and copy each cursor row into a Collection or
 * Collection_WithName. The constructor builds the adapter and the delete statement once against
 * the given database, and the write methods reuse them on every call. Every read closes its cursor
 * and releases its query in a finally block, so a mapping failure still frees both.
 */
package pelteria.scannersegtech.Database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import pelteria.scannersegtech.PojoClases.Collection;
import pelteria.scannersegtech.PojoClases.Collection_WithName;
import pelteria.scannersegtech.PojoClases.DuplicateCollection;

/**
 * Unchecked warnings are silenced because the adapter field below is declared as a raw
 * EntityInsertionAdapter while the instance assigned to it is typed to DuplicateCollection.
 */
@SuppressWarnings("unchecked")
public class DuplicateCollectionsDao_Impl implements DuplicateCollectionsDao {
  /**
   * Single database handle; every query, transaction and statement in this class goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor. Its INSERT OR REPLACE makes a row that clashes with an existing
   * key overwrite that row instead of raising a conflict error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDuplicateCollection;

  /**
   * Compiled delete statement shared across calls. Each use must pair acquire with release so the
   * same statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletecollection;

  public DuplicateCollectionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDuplicateCollection = new EntityInsertionAdapter<DuplicateCollection>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indexes 1 to 9 that bind() fills, so adding
        // or moving a column means changing both together.
        return "INSERT OR REPLACE INTO `DuplicateCollection`(`hcc_code`,`collection_id`,`unique_id`,`color_code`,`qty`,`manual`,`fetchdate`,`created_at`,`uploaded`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DuplicateCollection value) {
        // Nullable String fields go through bindNull rather than bindString, so a null field is
        // stored as SQL NULL instead of reaching bindString with a null value.
        if (value.getHcc_code() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHcc_code());
        }
        if (value.getCollection_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCollection_id());
        }
        if (value.getUnique_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUnique_id());
        }
        // color_code and manual are bound with bindLong and no null check, the same way the reads
        // below fill them with getInt.
        stmt.bindLong(4, value.getColor_code());
        if (value.getQty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQty());
        }
        stmt.bindLong(6, value.getManual());
        if (value.getFetchdate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFetchdate());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreated_at());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0. The reads turn any non-zero value back into true.
        _tmp = value.isUploaded() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    this.__preparedStmtOfDeletecollection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM duplicatecollection";
        return _query;
      }
    };
  }

  @Override
  public void addCollection(List<DuplicateCollection> collection) {
    // The whole list is inserted in one transaction. If the third of three rows throws,
    // setTransactionSuccessful is never reached, endTransaction rolls back, and none of the three
    // rows is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDuplicateCollection.insert(collection);
      // This must stay the last step inside the try. Only a transaction marked successful is
      // committed by endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends on both paths, committing on success and rolling back after an
      // exception, so it never stays open on the database.
      __db.endTransaction();
    }
  }

  @Override
  public void addCollection(DuplicateCollection collection) {
    // Same commit-or-rollback pattern as the list overload, applied to a single row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDuplicateCollection.insert(collection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletecollection() {
    // The statement is taken from the shared holder before the transaction starts. It is handed
    // back only after endTransaction, in the finally block, so it is returned even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletecollection.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that this returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletecollection.release(_stmt);
    }
  }

  @Override
  public List<Collection> getNonObservableCollections() {
    // Reads every row with no ORDER BY, so the list order is whatever SQLite yields.
    final String _sql = "select * from duplicatecollection";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a name is absent, so renaming a column breaks this at run time rather than returning
      // partial objects.
      final int _cursorIndexOfHccCode = _cursor.getColumnIndexOrThrow("hcc_code");
      final int _cursorIndexOfCollectionId = _cursor.getColumnIndexOrThrow("collection_id");
      final int _cursorIndexOfUniqueId = _cursor.getColumnIndexOrThrow("unique_id");
      final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
      final int _cursorIndexOfManual = _cursor.getColumnIndexOrThrow("manual");
      final int _cursorIndexOfFetchdate = _cursor.getColumnIndexOrThrow("fetchdate");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      // The list is presized to the row count. An empty table gives an empty list, never null.
      final List<Collection> _result = new ArrayList<Collection>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Collection _item;
        _item = new Collection();
        final String _tmpHcc_code;
        _tmpHcc_code = _cursor.getString(_cursorIndexOfHccCode);
        _item.setHcc_code(_tmpHcc_code);
        final String _tmpCollection_id;
        _tmpCollection_id = _cursor.getString(_cursorIndexOfCollectionId);
        _item.setCollection_id(_tmpCollection_id);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        _item.setUnique_id(_tmpUnique_id);
        final int _tmpColor_code;
        _tmpColor_code = _cursor.getInt(_cursorIndexOfColorCode);
        _item.setColor_code(_tmpColor_code);
        final String _tmpQty;
        _tmpQty = _cursor.getString(_cursorIndexOfQty);
        _item.setQty(_tmpQty);
        final int _tmpManual;
        _tmpManual = _cursor.getInt(_cursorIndexOfManual);
        _item.setManual(_tmpManual);
        final String _tmpFetchdate;
        _tmpFetchdate = _cursor.getString(_cursorIndexOfFetchdate);
        _item.setFetchdate(_tmpFetchdate);
        final String _tmpCreated_at;
        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.setCreated_at(_tmpCreated_at);
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        // Any non-zero stored value becomes true: 1 maps to true and 0 maps to false.
        _tmpUploaded = _tmp != 0;
        _item.setUploaded(_tmpUploaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed even if a getter or setter above throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Collection getNonObservableCollectionsByDriver(String unique_id) {
    // Exact match on unique_id, sorted by collection_id descending. Only the first row is read, so
    // the match that sorts highest by collection_id is returned.
    final String _sql = "select * from duplicatecollection where unique_id=? ORDER BY collection_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL. Because unique_id = NULL is never true in SQL, the query
    // then finds no rows and the method returns null.
    if (unique_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unique_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfHccCode = _cursor.getColumnIndexOrThrow("hcc_code");
      final int _cursorIndexOfCollectionId = _cursor.getColumnIndexOrThrow("collection_id");
      final int _cursorIndexOfUniqueId = _cursor.getColumnIndexOrThrow("unique_id");
      final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
      final int _cursorIndexOfManual = _cursor.getColumnIndexOrThrow("manual");
      final int _cursorIndexOfFetchdate = _cursor.getColumnIndexOrThrow("fetchdate");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      final Collection _result;
      // Only the first row is mapped and any further matches are ignored. With no rows the method
      // returns null, so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new Collection();
        final String _tmpHcc_code;
        _tmpHcc_code = _cursor.getString(_cursorIndexOfHccCode);
        _result.setHcc_code(_tmpHcc_code);
        final String _tmpCollection_id;
        _tmpCollection_id = _cursor.getString(_cursorIndexOfCollectionId);
        _result.setCollection_id(_tmpCollection_id);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        _result.setUnique_id(_tmpUnique_id);
        final int _tmpColor_code;
        _tmpColor_code = _cursor.getInt(_cursorIndexOfColorCode);
        _result.setColor_code(_tmpColor_code);
        final String _tmpQty;
        _tmpQty = _cursor.getString(_cursorIndexOfQty);
        _result.setQty(_tmpQty);
        final int _tmpManual;
        _tmpManual = _cursor.getInt(_cursorIndexOfManual);
        _result.setManual(_tmpManual);
        final String _tmpFetchdate;
        _tmpFetchdate = _cursor.getString(_cursorIndexOfFetchdate);
        _result.setFetchdate(_tmpFetchdate);
        final String _tmpCreated_at;
        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _result.setCreated_at(_tmpCreated_at);
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        _result.setUploaded(_tmpUploaded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Collection getCollectionsmatch(String unique_id) {
    // Substring match: the argument is wrapped as '%' || ? || '%', so "AB" matches a unique_id of
    // "XABY". Any % or _ inside the argument also acts as a LIKE wildcard. SQLite LIKE ignores
    // ASCII case by default.
    final String _sql = "select * from duplicatecollection where unique_id like '%' || ? || '%' ORDER BY collection_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null argument the concatenation is NULL, LIKE matches no row, and the method returns
    // null.
    if (unique_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unique_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfHccCode = _cursor.getColumnIndexOrThrow("hcc_code");
      final int _cursorIndexOfCollectionId = _cursor.getColumnIndexOrThrow("collection_id");
      final int _cursorIndexOfUniqueId = _cursor.getColumnIndexOrThrow("unique_id");
      final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
      final int _cursorIndexOfManual = _cursor.getColumnIndexOrThrow("manual");
      final int _cursorIndexOfFetchdate = _cursor.getColumnIndexOrThrow("fetchdate");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      final Collection _result;
      // Of all the rows that contain the argument, only the one sorting highest by collection_id
      // is mapped. With no match the result is null.
      if(_cursor.moveToFirst()) {
        _result = new Collection();
        final String _tmpHcc_code;
        _tmpHcc_code = _cursor.getString(_cursorIndexOfHccCode);
        _result.setHcc_code(_tmpHcc_code);
        final String _tmpCollection_id;
        _tmpCollection_id = _cursor.getString(_cursorIndexOfCollectionId);
        _result.setCollection_id(_tmpCollection_id);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        _result.setUnique_id(_tmpUnique_id);
        final int _tmpColor_code;
        _tmpColor_code = _cursor.getInt(_cursorIndexOfColorCode);
        _result.setColor_code(_tmpColor_code);
        final String _tmpQty;
        _tmpQty = _cursor.getString(_cursorIndexOfQty);
        _result.setQty(_tmpQty);
        final int _tmpManual;
        _tmpManual = _cursor.getInt(_cursorIndexOfManual);
        _result.setManual(_tmpManual);
        final String _tmpFetchdate;
        _tmpFetchdate = _cursor.getString(_cursorIndexOfFetchdate);
        _result.setFetchdate(_tmpFetchdate);
        final String _tmpCreated_at;
        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _result.setCreated_at(_tmpCreated_at);
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        _result.setUploaded(_tmpUploaded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Collection_WithName> getallcollection() {
    // An inner join on hcc_code = code. A collection row with no matching all_healtcare_name code
    // is left out. A row that matches several name rows appears once for each match. The list is
    // sorted by collection_id descending.
    final String _sql = "select duplicatecollection.*, all_healtcare_name.*  from duplicatecollection INNER JOIN   all_healtcare_name ON duplicatecollection.hcc_code = all_healtcare_name.code ORDER BY collection_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfHccCode = _cursor.getColumnIndexOrThrow("hcc_code");
      final int _cursorIndexOfCollectionId = _cursor.getColumnIndexOrThrow("collection_id");
      final int _cursorIndexOfUniqueId = _cursor.getColumnIndexOrThrow("unique_id");
      final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
      final int _cursorIndexOfManual = _cursor.getColumnIndexOrThrow("manual");
      final int _cursorIndexOfFetchdate = _cursor.getColumnIndexOrThrow("fetchdate");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      // These four columns come from the joined all_healtcare_name table. The nine before them
      // come from duplicatecollection.
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfRoute = _cursor.getColumnIndexOrThrow("route");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      // One Collection_WithName is built for each joined row. No join results gives an empty list.
      final List<Collection_WithName> _result = new ArrayList<Collection_WithName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Collection_WithName _item;
        _item = new Collection_WithName();
        final String _tmpHcc_code;
        _tmpHcc_code = _cursor.getString(_cursorIndexOfHccCode);
        _item.setHcc_code(_tmpHcc_code);
        final String _tmpCollection_id;
        _tmpCollection_id = _cursor.getString(_cursorIndexOfCollectionId);
        _item.setCollection_id(_tmpCollection_id);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        _item.setUnique_id(_tmpUnique_id);
        final int _tmpColor_code;
        _tmpColor_code = _cursor.getInt(_cursorIndexOfColorCode);
        _item.setColor_code(_tmpColor_code);
        final String _tmpQty;
        _tmpQty = _cursor.getString(_cursorIndexOfQty);
        _item.setQty(_tmpQty);
        final int _tmpManual;
        _tmpManual = _cursor.getInt(_cursorIndexOfManual);
        _item.setManual(_tmpManual);
        final String _tmpFetchdate;
        _tmpFetchdate = _cursor.getString(_cursorIndexOfFetchdate);
        _item.setFetchdate(_tmpFetchdate);
        final String _tmpCreated_at;
        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.setCreated_at(_tmpCreated_at);
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        _item.setUploaded(_tmpUploaded);
        // The name-table fields are filled onto the same object as the collection fields, so each
        // item carries both halves of its joined row.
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Collection_WithName> getallcollection(String date) {
    // Same join and ordering as the no-argument overload, narrowed to rows whose created_at text
    // equals the argument exactly. A value in a different format, or one with an extra time part,
    // matches nothing.
    final String _sql = "select duplicatecollection.*, all_healtcare_name.*  from duplicatecollection INNER JOIN   all_healtcare_name ON duplicatecollection.hcc_code = all_healtcare_name.code where duplicatecollection.created_at=? ORDER BY collection_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, and created_at = NULL is never true, so the result is an empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfHccCode = _cursor.getColumnIndexOrThrow("hcc_code");
      final int _cursorIndexOfCollectionId = _cursor.getColumnIndexOrThrow("collection_id");
      final int _cursorIndexOfUniqueId = _cursor.getColumnIndexOrThrow("unique_id");
      final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
      final int _cursorIndexOfManual = _cursor.getColumnIndexOrThrow("manual");
      final int _cursorIndexOfFetchdate = _cursor.getColumnIndexOrThrow("fetchdate");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfRoute = _cursor.getColumnIndexOrThrow("route");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final List<Collection_WithName> _result = new ArrayList<Collection_WithName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Collection_WithName _item;
        _item = new Collection_WithName();
        final String _tmpHcc_code;
        _tmpHcc_code = _cursor.getString(_cursorIndexOfHccCode);
        _item.setHcc_code(_tmpHcc_code);
        final String _tmpCollection_id;
        _tmpCollection_id = _cursor.getString(_cursorIndexOfCollectionId);
        _item.setCollection_id(_tmpCollection_id);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        _item.setUnique_id(_tmpUnique_id);
        final int _tmpColor_code;
        _tmpColor_code = _cursor.getInt(_cursorIndexOfColorCode);
        _item.setColor_code(_tmpColor_code);
        final String _tmpQty;
        _tmpQty = _cursor.getString(_cursorIndexOfQty);
        _item.setQty(_tmpQty);
        final int _tmpManual;
        _tmpManual = _cursor.getInt(_cursorIndexOfManual);
        _item.setManual(_tmpManual);
        final String _tmpFetchdate;
        _tmpFetchdate = _cursor.getString(_cursorIndexOfFetchdate);
        _item.setFetchdate(_tmpFetchdate);
        final String _tmpCreated_at;
        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.setCreated_at(_tmpCreated_at);
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        _item.setUploaded(_tmpUploaded);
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Collection_WithName> getallcollectionbyroute(String route) {
    // Same join and ordering, but filtered on the route column of all_healtcare_name rather than
    // on any duplicatecollection column.
    final String _sql = "select duplicatecollection.*, all_healtcare_name.*  from duplicatecollection INNER JOIN   all_healtcare_name ON duplicatecollection.hcc_code = all_healtcare_name.code where all_healtcare_name.route=?  ORDER BY collection_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null route binds NULL, and route = NULL never matches, so an empty list comes back.
    if (route == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, route);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfHccCode = _cursor.getColumnIndexOrThrow("hcc_code");
      final int _cursorIndexOfCollectionId = _cursor.getColumnIndexOrThrow("collection_id");
      final int _cursorIndexOfUniqueId = _cursor.getColumnIndexOrThrow("unique_id");
      final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
      final int _cursorIndexOfManual = _cursor.getColumnIndexOrThrow("manual");
      final int _cursorIndexOfFetchdate = _cursor.getColumnIndexOrThrow("fetchdate");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
      final int _cursorIndexOfUploaded = _cursor.getColumnIndexOrThrow("uploaded");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfRoute = _cursor.getColumnIndexOrThrow("route");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final List<Collection_WithName> _result = new ArrayList<Collection_WithName>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Collection_WithName _item;
        _item = new Collection_WithName();
        final String _tmpHcc_code;
        _tmpHcc_code = _cursor.getString(_cursorIndexOfHccCode);
        _item.setHcc_code(_tmpHcc_code);
        final String _tmpCollection_id;
        _tmpCollection_id = _cursor.getString(_cursorIndexOfCollectionId);
        _item.setCollection_id(_tmpCollection_id);
        final String _tmpUnique_id;
        _tmpUnique_id = _cursor.getString(_cursorIndexOfUniqueId);
        _item.setUnique_id(_tmpUnique_id);
        final int _tmpColor_code;
        _tmpColor_code = _cursor.getInt(_cursorIndexOfColorCode);
        _item.setColor_code(_tmpColor_code);
        final String _tmpQty;
        _tmpQty = _cursor.getString(_cursorIndexOfQty);
        _item.setQty(_tmpQty);
        final int _tmpManual;
        _tmpManual = _cursor.getInt(_cursorIndexOfManual);
        _item.setManual(_tmpManual);
        final String _tmpFetchdate;
        _tmpFetchdate = _cursor.getString(_cursorIndexOfFetchdate);
        _item.setFetchdate(_tmpFetchdate);
        final String _tmpCreated_at;
        _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.setCreated_at(_tmpCreated_at);
        final boolean _tmpUploaded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
        _tmpUploaded = _tmp != 0;
        _item.setUploaded(_tmpUploaded);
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
