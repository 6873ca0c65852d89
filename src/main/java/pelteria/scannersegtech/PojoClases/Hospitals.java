/*
 * Room table with one row per distinct hcc_code, which is both the primary key and the only
 * column. Gson reads it from the hcc_code key.
 */
package pelteria.scannersegtech.PojoClases;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import pelteria.scannersegtech.type_converters.DateConverter;

@Entity
@TypeConverters(DateConverter.class)
public class Hospitals {

    @SerializedName("hcc_code")
    @PrimaryKey
    @NonNull
    String hcc_code;

    /**
     * Room builds rows through this constructor, whose parameter name matches the field.
     */
    public Hospitals(@NonNull String hcc_code) {
        this.hcc_code = hcc_code;
    }

    @NonNull
    public String getHcc_code() {
        return hcc_code;
    }

    public void setHcc_code(@NonNull String hcc_code) {
        this.hcc_code = hcc_code;
    }
}
