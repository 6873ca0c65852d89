/*
 * Declares the Room database over six entity tables, gives one DAO accessor per table group, and
 * hands out one shared instance. getDatabase builds it lazily on the application context with
 * destructive migration. A version change with no migration therefore recreates the tables and
 * drops their rows.
 */
package pelteria.scannersegtech.Database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import pelteria.scannersegtech.PojoClases.All_Healtcare_Name;
import pelteria.scannersegtech.PojoClases.Collection;
import pelteria.scannersegtech.PojoClases.DuplicateCollection;
import pelteria.scannersegtech.PojoClases.Email_Uploads;
import pelteria.scannersegtech.PojoClases.Hospitals;
import pelteria.scannersegtech.PojoClases.UploadssPojo;

@Database(entities = {Collection.class, Hospitals.class, UploadssPojo.class, All_Healtcare_Name.class, Email_Uploads.class, DuplicateCollection.class}, version = 5)
public abstract class AppDatabase extends RoomDatabase {

    // Written only inside the synchronized getDatabase, so two threads cannot build two databases.
    private static AppDatabase INSTANCE;

    public abstract CollectionsDao collectionsDao();

    public abstract QrCodesHealthcare hospitaldao();

    public abstract DuplicateCollectionsDao duplicateCollectionsDao();

    public abstract UploadDataDao uploadssdao();

    public abstract UploadEmailsMainDao uploadEmailsMainDao();

    public abstract All_Healt_Dao all_healt_dao();

    @Override
    public void clearAllTables() {
        // Empties the six tables named here one by one with DELETE, leaving the tables in place.
        // No transaction surrounds the loop, so each delete commits on its own.
        for (String table : new String[]{"Collection", "Hospitals", "UploadssPojo", "All_Healtcare_Name", "Email_Uploads", "DuplicateCollection"}) {
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `" + table + "`");
        }
    }

    public static synchronized AppDatabase getDatabase(Context context) {
        if (INSTANCE == null) {
            // The application context is used so the static instance holds no activity. The
            // database file name and version 5 together decide when the destructive fallback
            // applies.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "scanner_segtech_db")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return INSTANCE;
    }
}
