/*
 * Implements UploadEmailsMainDao for the Email_Uploads table, whose columns are uploads,
 * uploadssPojo and date. The constructor builds an upsert adapter, a delete-by-uploadssPojo
 * adapter and a reusable clear-table statement over the given database. Each write method wraps
 * its call in a transaction that commits only when no exception is thrown. Both readers bind their
 * argument into a pooled query, convert the integer uploads column back to a nullable Boolean, and
 * build one Email_Uploads per row, releasing the cursor and query in finally.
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

import pelteria.scannersegtech.PojoClases.Email_Uploads;

public class UploadEmailsMainDao_Impl implements UploadEmailsMainDao {
  private final RoomDatabase __db;

  /**
   * Binds uploads, uploadssPojo and date in that column order; INSERT OR REPLACE overwrites a
   * conflicting row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEmail_Uploads;

  /**
   * Rows are matched for deletion on uploadssPojo alone, so SQL removes every row holding that
   * value.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEmail_Uploads;

  private final SharedSQLiteStatement __preparedStmtOfDeleteallMail;

  public UploadEmailsMainDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmail_Uploads = new EntityInsertionAdapter<Email_Uploads>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Email_Uploads`(`uploads`,`uploadssPojo`,`date`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Email_Uploads value) {
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1, false
        // becomes 0, and an unset flag becomes SQL NULL.
        final Integer _tmp;
        if (value.getUploads() == null) {
          _tmp = null;
        } else {
          _tmp = value.getUploads() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        // Null strings are bound as SQL NULL explicitly instead of being passed to bindString.
        if (value.getUploadssPojo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUploadssPojo());
        }
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
      }
    };
    this.__deletionAdapterOfEmail_Uploads = new EntityDeletionOrUpdateAdapter<Email_Uploads>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Email_Uploads` WHERE `uploadssPojo` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Email_Uploads value) {
        if (value.getUploadssPojo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUploadssPojo());
        }
      }
    };
    this.__preparedStmtOfDeleteallMail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Lowercase email_uploads names the same table as Email_Uploads, since SQLite table names
        // are case-insensitive.
        final String _query = "DELETE FROM email_uploads";
        return _query;
      }
    };
  }

  @Override
  public void addQrcodes(final Email_Uploads qrcodespojo) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmail_Uploads.insert(qrcodespojo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addQrcodesMultiple(final List<Email_Uploads> qrcodespojo) {
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so if any row throws, none of them are
      // committed; an empty list commits nothing.
      __insertionAdapterOfEmail_Uploads.insert(qrcodespojo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteqrcodesCenter(final Email_Uploads hcccode) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfEmail_Uploads.handle(hcccode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteallMail() {
    // Acquiring before the transaction and releasing in finally returns the shared statement for
    // reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteallMail.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteallMail.release(_stmt);
    }
  }

  @Override
  public List<Email_Uploads> getAllQrcodes(final String dates) {
    final String _sql = "select * from email_uploads where date=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dates == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dates);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once before the loop and reused for every row; a missing
      // column throws IllegalArgumentException here.
      final int _cursorIndexOfUploads = _cursor.getColumnIndexOrThrow("uploads");
      final int _cursorIndexOfUploadssPojo = _cursor.getColumnIndexOrThrow("uploadssPojo");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final List<Email_Uploads> _result = new ArrayList<Email_Uploads>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Email_Uploads _item;
        final Boolean _tmpUploads;
        final Integer _tmp;
        // isNull is checked first so an unset flag stays null instead of being read as a number.
        if (_cursor.isNull(_cursorIndexOfUploads)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfUploads);
        }
        // Any non-zero value reads as true: a stored 1 gives true, 0 gives false, and NULL gives
        // null.
        _tmpUploads = _tmp == null ? null : _tmp != 0;
        final String _tmpUploadssPojo;
        _tmpUploadssPojo = _cursor.getString(_cursorIndexOfUploadssPojo);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        // Arguments go in the same order as the columns: uploads, uploadssPojo, date.
        _item = new Email_Uploads(_tmpUploads,_tmpUploadssPojo,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Email_Uploads> getAllUploadsQrcodes(final boolean uploadsd) {
    final String _sql = "select * from email_uploads where uploads=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The primitive flag is bound as 1 or 0, matching how the insert adapter stores it. Rows whose
    // uploads value is NULL match neither true nor false.
    _tmp = uploadsd ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUploads = _cursor.getColumnIndexOrThrow("uploads");
      final int _cursorIndexOfUploadssPojo = _cursor.getColumnIndexOrThrow("uploadssPojo");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      // Presized from the row count; when nothing matches, the result is an empty list, not null.
      final List<Email_Uploads> _result = new ArrayList<Email_Uploads>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Email_Uploads _item;
        final Boolean _tmpUploads;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUploads)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfUploads);
        }
        _tmpUploads = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpUploadssPojo;
        _tmpUploadssPojo = _cursor.getString(_cursorIndexOfUploadssPojo);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item = new Email_Uploads(_tmpUploads,_tmpUploadssPojo,_tmpDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
