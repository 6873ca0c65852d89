/*
 * Room row keyed by qrCode that links a code to an hcc code, name and id, a colour code and a
 * vehicle number; Gson can also fill it from the SerializedName keys. There is no declared
 * constructor, so Room and Gson both start from the default one. Room then fills the fields
 * through the setters, and Gson sets them by reflection.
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
public class QrcodesPojo {


    /**
     * Unlike the other fields, qrCode has no Expose mark. That only matters for a Gson built with
     * excludeFieldsWithoutExposeAnnotation, and the Gson in ServiceGenerator is not built that
     * way.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("qr_code")
    private String qrCode;
    @Expose
    @SerializedName("hcc_code")
    private String hccCode;
    @Expose
    @SerializedName("hcc_name")
    private String hccName;
    /**
     * The boxed Integer lets a missing JSON key stay null rather than 0.
     */
    @Expose
    @SerializedName("hcc_id")
    private Integer hccId;
    @Expose
    @SerializedName("color_code")
    private Integer colorCode;

    @Expose
    @SerializedName("vehicle_no")
    private String vehicle_no;


    public String getVehicle_no() {
        return vehicle_no;
    }

    public void setVehicle_no(String vehicle_no) {
        this.vehicle_no = vehicle_no;
    }

    public Integer getHccId() {
        return hccId;
    }

    public void setHccId(Integer hccId) {
        this.hccId = hccId;
    }

    public String getHccName() {
        return hccName;
    }

    public void setHccName(String hccName) {
        this.hccName = hccName;
    }

    public String getHccCode() {
        return hccCode;
    }

    public void setHccCode(String hccCode) {
        this.hccCode = hccCode;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public Integer getColorCode() {
        return colorCode;
    }

    public void setColorCode(Integer colorCode) {
        this.colorCode = colorCode;
    }

}
