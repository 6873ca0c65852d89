/*
 * Room row keyed by uploadssPojo that holds a date and an uploads flag. Room builds rows through
 * the three-argument constructor, whose parameter names match the fields.
 */
package pelteria.scannersegtech.PojoClases;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;
import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import pelteria.scannersegtech.type_converters.DateConverter;

@Entity
@TypeConverters(DateConverter.class)
public class Email_Uploads  {

    @Expose
    @SerializedName("date")
    private String date;
    /**
     * The constructor always replaces the false initializer, so passing null leaves the flag null.
     */
    Boolean uploads=false;

    /**
     * Within this class only the constructor sets it, because it has no setter.
     */
    @PrimaryKey
    @NonNull
    String uploadssPojo;


    public Email_Uploads (Boolean uploads, String uploadssPojo,String date) {
        this.uploads = uploads;
        this.uploadssPojo = uploadssPojo;
        this.date=date;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Boolean getUploads() {
        return uploads;
    }

    public void setUploads(Boolean uploads) {
        this.uploads = uploads;
    }

    public String getUploadssPojo() {
        return uploadssPojo;
    }


}
