/*
 * Declares Room queries over uploadsspojo records. They list rows newest first by date, optionally
 * joined to all_healtcare_name to attach the healthcare name and filtered by route. They also look
 * rows up by unique_code, healt_id or upload flag, and insert or delete rows. Both inserts replace
 * a row that conflicts on a key instead of failing.
 */
package pelteria.scannersegtech.Database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import pelteria.scannersegtech.PojoClases.UploadssPojo;
import pelteria.scannersegtech.PojoClases.UploadssPojowithname;

@Dao
public interface UploadDataDao {

@Query("select * from uploadsspojo ORDER  BY date DESC")
    public List<UploadssPojo> getAllQrcodes();

    /**
     * INNER JOIN drops uploads whose healt_id has no matching code in all_healtcare_name, so this
     * list can be shorter than getAllQrcodes.
     */
    @Query("select uploadsspojo.*, all_healtcare_name.* from uploadsspojo INNER JOIN   all_healtcare_name ON uploadsspojo.healt_id = all_healtcare_name.code  ORDER  BY date DESC")
    public List<UploadssPojowithname> getAllQrcodeswithname();

    @Query("select uploadsspojo.*, all_healtcare_name.* from uploadsspojo INNER JOIN   all_healtcare_name ON uploadsspojo.healt_id = all_healtcare_name.code where all_healtcare_name.route=:route ORDER  BY date DESC")
    public List<UploadssPojowithname> getAllQrcodeswithroutes(String route);


    /**
     * Returns one object, or null when no row has this unique_code.
     */
    @Query("select * from uploadsspojo where unique_code=:hcccode")
    public UploadssPojo getQrcodesDetail(String hcccode);

    @Query("select * from uploadsspojo where healt_id=:hcccode")
    public List<UploadssPojo> getlistQr(String hcccode);

    /**
     * The boolean is compared as an integer, so true matches rows whose uploads value is 1.
     */
    @Query("select * from uploadsspojo where uploads=:uploadsd")
    public List<UploadssPojo> getAllUploadsQrcodes(boolean uploadsd);


    @Query("select * from uploadsspojo where unique_code=:uploadsd")
    public List<UploadssPojo> getTodayQrcodes(String uploadsd);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void addQrcodes(UploadssPojo qrcodespojo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void addQrcodesMultiple(List<UploadssPojo> qrcodespojo);

    @Delete
    public void deleteqrcodesCenter(UploadssPojo hcccode);

}
