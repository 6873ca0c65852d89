/*
 * Declares Room access to the email_uploads table. It fetches rows by exact date string or by
 * upload flag, upserts one or many rows, and deletes one row or clears the table.
 */
package pelteria.scannersegtech.Database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import java.util.List;

import pelteria.scannersegtech.PojoClases.Email_Uploads;

@Dao
public interface UploadEmailsMainDao {

    /**
     * The date filter is exact string equality, so the caller must pass the same format that was
     * stored.
     */
    @Query("select * from email_uploads where date=:dates")
    public List<Email_Uploads> getAllQrcodes(String dates);

    @Query("select * from email_uploads where uploads=:uploadsd")
    public List<Email_Uploads> getAllUploadsQrcodes(boolean uploadsd);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void addQrcodes(Email_Uploads qrcodespojo);

    @Query("DELETE FROM email_uploads")
    public void deleteallMail();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void addQrcodesMultiple(List<Email_Uploads> qrcodespojo);

    @Delete
    public void deleteqrcodesCenter(Email_Uploads hcccode);

}
