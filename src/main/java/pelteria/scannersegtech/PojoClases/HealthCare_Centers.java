/*
 * Holds a set of string values: dates with and without time, a colour code, a unique code, a
 * weight total, a center name, an upload id, an upload status and coordinates, each reached
 * through its getter and setter. Nothing is parsed or checked, so the caller must convert weights
 * and coordinates before any arithmetic.
 */
package pelteria.scannersegtech.PojoClases;

public class HealthCare_Centers {

    /**
     * With no annotations, Gson would use these exact field names as JSON keys, including the
     * capitalized ones.
     */
    String Date_withouttime,Date_withtime,Color_code,unique_code,Weight_total,healthcare_center,uploadid,upload_status;

    public String getUpload_status() {
        return upload_status;
    }

    public void setUpload_status(String upload_status) {
        this.upload_status = upload_status;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLongs() {
        return longs;
    }

    public void setLongs(String longs) {
        this.longs = longs;
    }

    /**
     * Declared after their accessors, which Java allows. Both stay null until set.
     */
    String lat,longs;

    public String getHealthcare_center() {
        return healthcare_center;
    }

    public void setHealthcare_center(String healthcare_center) {
        this.healthcare_center = healthcare_center;
    }

    public String getDate_withouttime() {
        return Date_withouttime;
    }

    public void setDate_withouttime(String date_withouttime) {
        Date_withouttime = date_withouttime;
    }

    public String getDate_withtime() {
        return Date_withtime;
    }

    public void setDate_withtime(String date_withtime) {
        Date_withtime = date_withtime;
    }

    public String getWeight_total() {
        return Weight_total;
    }

    public void setWeight_total(String weight_total) {
        Weight_total = weight_total;
    }

    public String getColor_code() {
        return Color_code;
    }

    public void setColor_code(String color_code) {
        Color_code = color_code;
    }

    public String getUnique_code() {
        return unique_code;
    }

    public void setUnique_code(String unique_code) {
        this.unique_code = unique_code;
    }

    public String getUploadid() {
        return uploadid;
    }

    public void setUploadid(String uploadid) {
        this.uploadid = uploadid;
    }
}
