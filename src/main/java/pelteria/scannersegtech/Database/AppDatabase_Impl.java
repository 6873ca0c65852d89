/*
 * Implements the Room database for six tables: it supplies the open helper that creates, drops,
 * migrates and checks the schema at version 5, the invalidation tracker that watches those tables,
 * and one lazily built DAO per accessor. Room calls createOpenHelper when the database is built.
 * The helper's callback runs createAllTables then onCreate for a new file, and migrations then
 * validateMigration for an older version. It runs onOpen each time the file is opened. Each DAO is
 * constructed with this instance, so they share its connection and its invalidation tracker.
 */
package pelteria.scannersegtech.Database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled at most once by its accessor below. It is volatile so
  // that the unsynchronized first read sees an instance fully built by another thread, which the
  // double-checked locking depends on.
  private volatile CollectionsDao _collectionsDao;

  private volatile QrCodesHealthcare _qrCodesHealthcare;

  private volatile DuplicateCollectionsDao _duplicateCollectionsDao;

  private volatile UploadDataDao _uploadDataDao;

  private volatile UploadEmailsMainDao _uploadEmailsMainDao;

  private volatile All_Healt_Dao _allHealtDao;

  // Builds the SQLite open helper for the configured database name. Room opens the database
  // through the returned helper, so table creation, migration checks and open hooks all run
  // through its callback.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room compares the version stored in the file with 5. An older file goes through the
    // migrations in the configuration, or through dropAllTables and createAllTables when that
    // configuration allows a destructive fallback.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Collection` (`hcc_code` TEXT, `collection_id` TEXT NOT NULL, `unique_id` TEXT, `color_code` INTEGER NOT NULL, `qty` TEXT, `manual` INTEGER NOT NULL, `fetchdate` TEXT, `created_at` TEXT, `uploaded` INTEGER NOT NULL, PRIMARY KEY(`collection_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Hospitals` (`hcc_code` TEXT NOT NULL, PRIMARY KEY(`hcc_code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UploadssPojo` (`date` TEXT, `date_time` TEXT, `manual` INTEGER NOT NULL, `healt_id` TEXT, `unique_code` TEXT, `driver_weight` TEXT, `color` TEXT, `qty` TEXT, `id` TEXT NOT NULL, `uploads` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `All_Healtcare_Name` (`code` TEXT NOT NULL, `name` TEXT, `healthcare_unique` TEXT, `route` TEXT, `address` TEXT, PRIMARY KEY(`code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Email_Uploads` (`uploads` INTEGER, `uploadssPojo` TEXT NOT NULL, `date` TEXT, PRIMARY KEY(`uploadssPojo`))");
        // DuplicateCollection repeats the Collection layout column for column, including
        // collection_id as its TEXT primary key, so both tables hold rows of the same shape.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DuplicateCollection` (`hcc_code` TEXT, `collection_id` TEXT NOT NULL, `unique_id` TEXT, `color_code` INTEGER NOT NULL, `qty` TEXT, `manual` INTEGER NOT NULL, `fetchdate` TEXT, `created_at` TEXT, `uploaded` INTEGER NOT NULL, PRIMARY KEY(`collection_id`))");
        // room_master_table records the schema identity hash. On each open RoomOpenHelper reads it
        // and compares it with the hash passed as the helper's last constructor argument, throwing
        // if they differ. The string here and the one at the end of the constructor call must
        // therefore stay identical.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for the fixed id, so running creation again
        // overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"ba66c89ca08f0d4c82c7a7174dd0cbf4\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Collection`");
        _db.execSQL("DROP TABLE IF EXISTS `Hospitals`");
        _db.execSQL("DROP TABLE IF EXISTS `UploadssPojo`");
        _db.execSQL("DROP TABLE IF EXISTS `All_Healtcare_Name`");
        _db.execSQL("DROP TABLE IF EXISTS `Email_Uploads`");
        _db.execSQL("DROP TABLE IF EXISTS `DuplicateCollection`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCollection = new HashMap<String, TableInfo.Column>(9);
        // Each TableInfo.Column takes the name, the declared type, a NOT NULL flag and the
        // position in the primary key, with 0 for none. For example, collection_id is TEXT, NOT
        // NULL and the first key column, matching PRIMARY KEY(`collection_id`) in createAllTables.
        _columnsCollection.put("hcc_code", new TableInfo.Column("hcc_code", "TEXT", false, 0));
        _columnsCollection.put("collection_id", new TableInfo.Column("collection_id", "TEXT", true, 1));
        _columnsCollection.put("unique_id", new TableInfo.Column("unique_id", "TEXT", false, 0));
        _columnsCollection.put("color_code", new TableInfo.Column("color_code", "INTEGER", true, 0));
        _columnsCollection.put("qty", new TableInfo.Column("qty", "TEXT", false, 0));
        _columnsCollection.put("manual", new TableInfo.Column("manual", "INTEGER", true, 0));
        _columnsCollection.put("fetchdate", new TableInfo.Column("fetchdate", "TEXT", false, 0));
        _columnsCollection.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        _columnsCollection.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0));
        // Both sets are empty, so the expected Collection table declares no foreign keys and no
        // indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollection = new TableInfo("Collection", _columnsCollection, _foreignKeysCollection, _indicesCollection);
        final TableInfo _existingCollection = TableInfo.read(_db, "Collection");
        if (! _infoCollection.equals(_existingCollection)) {
          throw new IllegalStateException("Migration didn't properly handle Collection(pelteria.scannersegtech.PojoClases.Collection).\n"
                  + " Expected:\n" + _infoCollection + "\n"
                  + " Found:\n" + _existingCollection);
        }
        final HashMap<String, TableInfo.Column> _columnsHospitals = new HashMap<String, TableInfo.Column>(1);
        // Hospitals has one column, which is NOT NULL and is the whole primary key.
        _columnsHospitals.put("hcc_code", new TableInfo.Column("hcc_code", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHospitals = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHospitals = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHospitals = new TableInfo("Hospitals", _columnsHospitals, _foreignKeysHospitals, _indicesHospitals);
        final TableInfo _existingHospitals = TableInfo.read(_db, "Hospitals");
        if (! _infoHospitals.equals(_existingHospitals)) {
          throw new IllegalStateException("Migration didn't properly handle Hospitals(pelteria.scannersegtech.PojoClases.Hospitals).\n"
                  + " Expected:\n" + _infoHospitals + "\n"
                  + " Found:\n" + _existingHospitals);
        }
        final HashMap<String, TableInfo.Column> _columnsUploadssPojo = new HashMap<String, TableInfo.Column>(10);
        _columnsUploadssPojo.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsUploadssPojo.put("date_time", new TableInfo.Column("date_time", "TEXT", false, 0));
        _columnsUploadssPojo.put("manual", new TableInfo.Column("manual", "INTEGER", true, 0));
        _columnsUploadssPojo.put("healt_id", new TableInfo.Column("healt_id", "TEXT", false, 0));
        _columnsUploadssPojo.put("unique_code", new TableInfo.Column("unique_code", "TEXT", false, 0));
        _columnsUploadssPojo.put("driver_weight", new TableInfo.Column("driver_weight", "TEXT", false, 0));
        _columnsUploadssPojo.put("color", new TableInfo.Column("color", "TEXT", false, 0));
        _columnsUploadssPojo.put("qty", new TableInfo.Column("qty", "TEXT", false, 0));
        _columnsUploadssPojo.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        // uploads is the only column here besides the TEXT fields that may be null: it is INTEGER
        // with the NOT NULL flag false, unlike manual, just as in the CREATE statement.
        _columnsUploadssPojo.put("uploads", new TableInfo.Column("uploads", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadssPojo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadssPojo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadssPojo = new TableInfo("UploadssPojo", _columnsUploadssPojo, _foreignKeysUploadssPojo, _indicesUploadssPojo);
        final TableInfo _existingUploadssPojo = TableInfo.read(_db, "UploadssPojo");
        if (! _infoUploadssPojo.equals(_existingUploadssPojo)) {
          throw new IllegalStateException("Migration didn't properly handle UploadssPojo(pelteria.scannersegtech.PojoClases.UploadssPojo).\n"
                  + " Expected:\n" + _infoUploadssPojo + "\n"
                  + " Found:\n" + _existingUploadssPojo);
        }
        final HashMap<String, TableInfo.Column> _columnsAllHealtcareName = new HashMap<String, TableInfo.Column>(5);
        _columnsAllHealtcareName.put("code", new TableInfo.Column("code", "TEXT", true, 1));
        _columnsAllHealtcareName.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsAllHealtcareName.put("healthcare_unique", new TableInfo.Column("healthcare_unique", "TEXT", false, 0));
        _columnsAllHealtcareName.put("route", new TableInfo.Column("route", "TEXT", false, 0));
        _columnsAllHealtcareName.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAllHealtcareName = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAllHealtcareName = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAllHealtcareName = new TableInfo("All_Healtcare_Name", _columnsAllHealtcareName, _foreignKeysAllHealtcareName, _indicesAllHealtcareName);
        final TableInfo _existingAllHealtcareName = TableInfo.read(_db, "All_Healtcare_Name");
        if (! _infoAllHealtcareName.equals(_existingAllHealtcareName)) {
          throw new IllegalStateException("Migration didn't properly handle All_Healtcare_Name(pelteria.scannersegtech.PojoClases.All_Healtcare_Name).\n"
                  + " Expected:\n" + _infoAllHealtcareName + "\n"
                  + " Found:\n" + _existingAllHealtcareName);
        }
        final HashMap<String, TableInfo.Column> _columnsEmailUploads = new HashMap<String, TableInfo.Column>(3);
        _columnsEmailUploads.put("uploads", new TableInfo.Column("uploads", "INTEGER", false, 0));
        // Email_Uploads is keyed by its TEXT column uploadssPojo, so it holds at most one row per
        // distinct value.
        _columnsEmailUploads.put("uploadssPojo", new TableInfo.Column("uploadssPojo", "TEXT", true, 1));
        _columnsEmailUploads.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmailUploads = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmailUploads = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmailUploads = new TableInfo("Email_Uploads", _columnsEmailUploads, _foreignKeysEmailUploads, _indicesEmailUploads);
        final TableInfo _existingEmailUploads = TableInfo.read(_db, "Email_Uploads");
        if (! _infoEmailUploads.equals(_existingEmailUploads)) {
          throw new IllegalStateException("Migration didn't properly handle Email_Uploads(pelteria.scannersegtech.PojoClases.Email_Uploads).\n"
                  + " Expected:\n" + _infoEmailUploads + "\n"
                  + " Found:\n" + _existingEmailUploads);
        }
        final HashMap<String, TableInfo.Column> _columnsDuplicateCollection = new HashMap<String, TableInfo.Column>(9);
        _columnsDuplicateCollection.put("hcc_code", new TableInfo.Column("hcc_code", "TEXT", false, 0));
        _columnsDuplicateCollection.put("collection_id", new TableInfo.Column("collection_id", "TEXT", true, 1));
        _columnsDuplicateCollection.put("unique_id", new TableInfo.Column("unique_id", "TEXT", false, 0));
        _columnsDuplicateCollection.put("color_code", new TableInfo.Column("color_code", "INTEGER", true, 0));
        _columnsDuplicateCollection.put("qty", new TableInfo.Column("qty", "TEXT", false, 0));
        _columnsDuplicateCollection.put("manual", new TableInfo.Column("manual", "INTEGER", true, 0));
        _columnsDuplicateCollection.put("fetchdate", new TableInfo.Column("fetchdate", "TEXT", false, 0));
        _columnsDuplicateCollection.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0));
        _columnsDuplicateCollection.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDuplicateCollection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDuplicateCollection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDuplicateCollection = new TableInfo("DuplicateCollection", _columnsDuplicateCollection, _foreignKeysDuplicateCollection, _indicesDuplicateCollection);
        final TableInfo _existingDuplicateCollection = TableInfo.read(_db, "DuplicateCollection");
        if (! _infoDuplicateCollection.equals(_existingDuplicateCollection)) {
          throw new IllegalStateException("Migration didn't properly handle DuplicateCollection(pelteria.scannersegtech.PojoClases.DuplicateCollection).\n"
                  + " Expected:\n" + _infoDuplicateCollection + "\n"
                  + " Found:\n" + _existingDuplicateCollection);
        }
      }
    }, "ba66c89ca08f0d4c82c7a7174dd0cbf4");
    // The callback is wired into a SupportSQLiteOpenHelper configuration under the name from the
    // Room configuration. The factory from that same configuration creates the concrete helper, so
    // the storage backend is chosen by the builder, not here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "Collection","Hospitals","UploadssPojo","All_Healtcare_Name","Email_Uploads","DuplicateCollection");
  }

  // Returns the single CollectionsDao for this database. The unsynchronized check serves the
  // common case. The second check inside the lock stops two threads that both saw null from
  // creating two instances.
  @Override
  public CollectionsDao collectionsDao() {
    if (_collectionsDao != null) {
      return _collectionsDao;
    } else {
      synchronized(this) {
        if(_collectionsDao == null) {
          _collectionsDao = new CollectionsDao_Impl(this);
        }
        return _collectionsDao;
      }
    }
  }

  @Override
  public QrCodesHealthcare hospitaldao() {
    if (_qrCodesHealthcare != null) {
      return _qrCodesHealthcare;
    } else {
      synchronized(this) {
        if(_qrCodesHealthcare == null) {
          _qrCodesHealthcare = new QrCodesHealthcare_Impl(this);
        }
        return _qrCodesHealthcare;
      }
    }
  }

  @Override
  public DuplicateCollectionsDao duplicateCollectionsDao() {
    if (_duplicateCollectionsDao != null) {
      return _duplicateCollectionsDao;
    } else {
      synchronized(this) {
        if(_duplicateCollectionsDao == null) {
          _duplicateCollectionsDao = new DuplicateCollectionsDao_Impl(this);
        }
        return _duplicateCollectionsDao;
      }
    }
  }

  @Override
  public UploadDataDao uploadssdao() {
    if (_uploadDataDao != null) {
      return _uploadDataDao;
    } else {
      synchronized(this) {
        if(_uploadDataDao == null) {
          _uploadDataDao = new UploadDataDao_Impl(this);
        }
        return _uploadDataDao;
      }
    }
  }

  @Override
  public UploadEmailsMainDao uploadEmailsMainDao() {
    if (_uploadEmailsMainDao != null) {
      return _uploadEmailsMainDao;
    } else {
      synchronized(this) {
        if(_uploadEmailsMainDao == null) {
          _uploadEmailsMainDao = new UploadEmailsMainDao_Impl(this);
        }
        return _uploadEmailsMainDao;
      }
    }
  }

  @Override
  public All_Healt_Dao all_healt_dao() {
    if (_allHealtDao != null) {
      return _allHealtDao;
    } else {
      synchronized(this) {
        if(_allHealtDao == null) {
          _allHealtDao = new All_Healt_Dao_Impl(this);
        }
        return _allHealtDao;
      }
    }
  }
}
