/*
 * Holds one record that Room stores as a table row keyed by id and that Gson maps to and from JSON
 * using the snake_case keys named on each field. Each stored value goes through a getter and
 * setter pair, and DateConverter is registered for the entity's type conversions.
 */
package pelteria.scannersegtech.PojoClases;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;
import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import pelteria.scannersegtech.type_converters.DateConverter;

/**
 * Room creates a table for this class, using each field as a column and the getters and setters to
 * read and write it.
 */
@Entity
@TypeConverters(DateConverter.class)
public class UploadssPojo {

    @Expose
    @SerializedName("color")
    private String color;


    @Expose
    @SerializedName("qty")
    private String qty;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("date_time")
    private String date_time;

    /**
     * A primitive int, so it reads as 0 when the JSON lacks "manual" and is never null.
     */
    @Expose
    @SerializedName("manual")
    private int manual;

    @Expose
    @SerializedName("driver_weight")
    private String driver_weight;

    /**
     * Renaming this field changes the Room column name, but the JSON key stays "health_id".
     */
    @Expose
    @SerializedName("health_id")
    private String healt_id;


    @Expose
    @SerializedName("unique_code")
    private String unique_code;

    @SerializedName("id")
    @PrimaryKey
    @NonNull
    private String id;






    /**
     * Has no JSON annotations, but Room still stores it as a column; being a boxed Boolean, it can
     * be null.
     */
    Boolean uploads;







    public String getColor() {
        return color;
    }




    public void setColor(String color) {
        this.color = color;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }



    @NonNull
    public String getId() {
        return id;
    }

    /**
     * The primary key column is NOT NULL, so each row needs a non-null id.
     */
    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public int getManual() {
        return manual;
    }

    public void setManual(int manual) {
        this.manual = manual;
    }

    public String getDriver_weight() {
        return driver_weight;
    }

    public void setDriver_weight(String driver_weight) {
        this.driver_weight = driver_weight;
    }

    public String getHealt_id() {
        return healt_id;
    }

    public void setHealt_id(String healt_id) {
        this.healt_id = healt_id;
    }


    public String getUnique_code() {
        return unique_code;
    }

    public void setUnique_code(String unique_code) {
        this.unique_code = unique_code;
    }

    public Boolean getUploads() {
        return uploads;
    }

    public void setUploads(Boolean uploads) {
        this.uploads = uploads;
    }

}
