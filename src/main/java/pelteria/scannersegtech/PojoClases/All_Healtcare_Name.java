/*
 * Room entity and Gson model for one healthcare record, identified by its code. Room builds a
 * table from the class with code as the primary key, so code must be non-null and distinct for
 * each row. Gson fills the five private fields from the JSON keys named in @SerializedName, and
 * the getters and setters let Room read and write those private fields.
 */
package pelteria.scannersegtech.PojoClases;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

@Entity
public class All_Healtcare_Name {

    @PrimaryKey
    @NonNull
    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @SerializedName("healthcare_unique")
    private String healthcare_unique;

    @SerializedName("route")
    private String route;

    @SerializedName("address")
    private String address;

    @NonNull
    public String getCode() {
        return code;
    }

    public void setCode(@NonNull String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHealthcare_unique() {
        return healthcare_unique;
    }

    public void setHealthcare_unique(String healthcare_unique) {
        this.healthcare_unique = healthcare_unique;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
