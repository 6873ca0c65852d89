/*
 * Runs each All_Healt_Dao query against the shared RoomDatabase. Writes go through one
 * EntityInsertionAdapter inside a transaction. Each read acquires a RoomSQLiteQuery, binds its
 * arguments, walks the Cursor and maps columns to an All_Healtcare_Name, a count or strings. Every
 * read closes its cursor and releases its statement in finally, so both are returned even when
 * mapping throws.
 */
package pelteria.scannersegtech.Database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import pelteria.scannersegtech.PojoClases.All_Healtcare_Name;

@SuppressWarnings({"unchecked", "deprecation"})
public class All_Healt_Dao_Impl implements All_Healt_Dao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; it holds the INSERT OR REPLACE
  // statement and the column binding.
  private final EntityInsertionAdapter __insertionAdapterOfAll_Healtcare_Name;

  public All_Healt_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAll_Healtcare_Name = new EntityInsertionAdapter<All_Healtcare_Name>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 5 used in bind.
        return "INSERT OR REPLACE INTO `All_Healtcare_Name`(`code`,`name`,`healthcare_unique`,`route`,`address`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, All_Healtcare_Name value) {
        // Every field binds NULL when unset, because bindString does not accept a null value.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getHealthcare_unique() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHealthcare_unique());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRoute());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
      }
    };
  }

  @Override
  public void addHealthcare(List<All_Healtcare_Name> healtcare_names) {
    // The whole list is stored in one transaction. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAll_Healtcare_Name.insert(healtcare_names);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public All_Healtcare_Name getNameQrcodes(String code) {
    final String _sql = "select * from all_healtcare_name where code=?";
    // The second argument is the number of placeholders, here one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are found by name, so their order in the table does not matter; a missing column
      // throws before any row is read.
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfHealthcareUnique = _cursor.getColumnIndexOrThrow("healthcare_unique");
      final int _cursorIndexOfRoute = _cursor.getColumnIndexOrThrow("route");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final All_Healtcare_Name _result;
      // Only the first matching row is read; further matches are ignored, and no match returns
      // null.
      if(_cursor.moveToFirst()) {
        _result = new All_Healtcare_Name();
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpHealthcare_unique;
        _tmpHealthcare_unique = _cursor.getString(_cursorIndexOfHealthcareUnique);
        _result.setHealthcare_unique(_tmpHealthcare_unique);
        final String _tmpRoute;
        _tmpRoute = _cursor.getString(_cursorIndexOfRoute);
        _result.setRoute(_tmpRoute);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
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
  public int getAllCount() {
    final String _sql = "select count(*) from all_healtcare_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always yields one row; the 0 fallback covers only an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getAllRoutescount(String route) {
    // The same route is bound to both placeholders, the first for the 'All' test and the second
    // for the route match.
    final String _sql = "select count(*) from all_healtcare_name where ? = 'All' or route=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (route == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, route);
    }
    _argIndex = 2;
    if (route == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, route);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllRoutes() {
    final String _sql = "select distinct route from all_healtcare_name where route is not null ORDER BY route";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Sized from the cursor count; an empty table gives an empty list, never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is route, the only selected column.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
