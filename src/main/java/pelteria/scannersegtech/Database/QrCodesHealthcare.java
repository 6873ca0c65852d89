/*
 * Declares Room queries on the hospitals table. They list every hcc_code or every full row, fetch
 * one row by hcc_code, insert with replace, and delete one row or all rows.
 */
package pelteria.scannersegtech.Database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

import pelteria.scannersegtech.PojoClases.Hospitals;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface QrCodesHealthcare {


    @Query("select hcc_code from hospitals")
    List<String > getAllQrcodesString();

    @Query("select * from hospitals where hcc_code=:hcccode")
    Hospitals getQrcodesDetail(String hcccode);

    /**
     * REPLACE makes an insert whose key clashes with an existing row overwrite that row instead of
     * failing.
     */
    @Insert(onConflict = REPLACE)
    void addQrcodes(Hospitals hospitals);

    @Query("select * from hospitals")
    List<Hospitals> getAllQrcodes();

    @Delete
    void deleteqrcodesCenter(Hospitals centers);

    @Query("DELETE FROM hospitals")
    public void deletehospital();

}
