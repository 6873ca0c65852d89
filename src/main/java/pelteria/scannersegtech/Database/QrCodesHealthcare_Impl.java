/*
 * Implements the QrCodesHealthcare contract against the Hospitals table, reading and writing only
 * its hcc_code column. Writes go through two adapters and a shared statement, all built once in
 * the constructor from the given RoomDatabase. Each write runs inside its own transaction, so a
 * thrown exception rolls it back. Reads acquire a pooled RoomSQLiteQuery, bind any argument, walk
 * the cursor to build Hospitals objects, then close the cursor and release the query in finally
 * blocks.
 */
package pelteria.scannersegtech.Database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import pelteria.scannersegtech.PojoClases.Hospitals;

public class QrCodesHealthcare_Impl  implements QrCodesHealthcare{
  /**
   * Database handle that every adapter, statement and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Upsert adapter: INSERT OR REPLACE overwrites a row that conflicts on a unique or primary key
   * instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHospitals;

  /**
   * Deletes rows whose hcc_code equals the given entity's code.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfHospitals;

  /**
   * Reusable statement that empties the whole table; it is acquired and released around each
   * deletehospital call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletehospital;

  public QrCodesHealthcare_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHospitals = new EntityInsertionAdapter<Hospitals>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Hospitals`(`hcc_code`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Hospitals value) {
        // A null code is bound as SQL NULL explicitly rather than passed to bindString.
        if (value.getHcc_code() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHcc_code());
        }
      }
    };
    this.__deletionAdapterOfHospitals = new EntityDeletionOrUpdateAdapter<Hospitals>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Hospitals` WHERE `hcc_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Hospitals value) {
        if (value.getHcc_code() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getHcc_code());
        }
      }
    };
    this.__preparedStmtOfDeletehospital = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lowercase name refers to the same Hospitals table, because SQLite table names are
        // case-insensitive.
        final String _query = "DELETE FROM hospitals";
        return _query;
      }
    };
  }

  @Override
  public void addQrcodes(final Hospitals qrcodespojo) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHospitals.insert(qrcodespojo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteqrcodesCenter(final Hospitals hcccode) {
    __db.beginTransaction();
    try {
      // handle binds the entity's hcc_code into the WHERE clause; a code with no matching row
      // deletes nothing and raises no error.
      __deletionAdapterOfHospitals.handle(hcccode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletehospital() {
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletehospital.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletehospital.release(_stmt);
    }
  }

  @Override
  public List<Hospitals> getAllQrcodes() {
    final String _sql = "select * from hospitals";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Fails fast with IllegalArgumentException if the result lacks an hcc_code column.
      final int _cursorIndexOfHccCode = _cursor.getColumnIndexOrThrow("hcc_code");
      // Presized from the row count; an empty table gives an empty list, not null.
      final List<Hospitals> _result = new ArrayList<Hospitals>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Hospitals _item;
        final String _tmpHcc_code;
        _tmpHcc_code = _cursor.getString(_cursorIndexOfHccCode);
        _item = new Hospitals(_tmpHcc_code);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllQrcodesString() {
    final String _sql = "select hcc_code from hospitals";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is the hcc_code column because the query selects nothing else.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Hospitals getQrcodesDetail(final String hcccode) {
    final String _sql = "select * from hospitals where hcc_code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A NULL argument makes hcc_code=? match no row, so a null code leads to a null result.
    if (hcccode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hcccode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfHccCode = _cursor.getColumnIndexOrThrow("hcc_code");
      final Hospitals _result;
      // Only the first matching row is read; with no match the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpHcc_code;
        _tmpHcc_code = _cursor.getString(_cursorIndexOfHccCode);
        _result = new Hospitals(_tmpHcc_code);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
