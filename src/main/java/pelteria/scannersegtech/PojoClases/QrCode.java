/*
 * Room entity for one code record keyed by unqiue_qr, holding a vehicle number, center code,
 * colour code, manual value, coordinates and a date-time string. Room creates rows with the
 * six-argument constructor and fills manual and date_time through their setters. The four-argument
 * constructor is marked Ignore, so Room skips it; objects built with it leave lat and lng at 0.0.
 * Gson reads the fields by their SerializedName keys, and reads date_time by its own name.
 */
package pelteria.scannersegtech.PojoClases;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity
public class QrCode {
    /**
     * Primitive int and double fields read 0 when the JSON omits them, so a stored 0 cannot be
     * told apart from a missing value.
     */
    @SerializedName("manual")
    private int manual;
    @SerializedName("vehicle_no")
    private String vehicle_no;
    @SerializedName("center_code")
    private String center_code;
    @SerializedName("color_code")
    private int color_code;
    private String date_time;

    public String getDate_time() {
        return date_time;
    }

    /**
     * The JSON key keeps the unqiue_qr spelling, so a payload must use exactly that key to fill
     * it.
     */
    @PrimaryKey
    @SerializedName("unqiue_qr")
    private String unqiue_qr;

    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    public int getManual() {
        return manual;
    }

    public void setManual(int manual) {
        this.manual = manual;
    }


    @Ignore
    public QrCode(String vehicle_no, String center_code, int color_code, String unqiue_qr) {
        this.vehicle_no = vehicle_no;
        this.center_code = center_code;
        this.color_code = color_code;
        this.unqiue_qr = unqiue_qr;
    }

    public QrCode(String vehicle_no, String center_code, int color_code, String unqiue_qr, double lat, double lng) {
        this.vehicle_no = vehicle_no;
        this.center_code = center_code;
        this.color_code = color_code;
        this.unqiue_qr = unqiue_qr;
        this.lat = lat;
        this.lng = lng;
    }

    public String getVehicle_no() {
        return vehicle_no;
    }

    public void setVehicle_no(String vehicle_no) {
        this.vehicle_no = vehicle_no;
    }

    public String getCenter_code() {
        return center_code;
    }

    public void setCenter_code(String center_code) {
        this.center_code = center_code;
    }

    public int getColor_code() {
        return color_code;
    }

    public void setColor_code(int color_code) {
        this.color_code = color_code;
    }

    public String getUnqiue_qr() {
        return unqiue_qr;
    }

    public void setUnqiue_qr(String unqiue_qr) {
        this.unqiue_qr = unqiue_qr;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }



    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }
}
