/*
 * Stores one collection record as a Room table row keyed by collection_id, and Gson can also fill
 * it from JSON through the SerializedName keys. The record carries a code, name, route and address
 * alongside the collection fields. Because the class is Serializable, an instance can be passed
 * whole between Android components. Getters and setters give Room access to the private fields.
 * Gson matches uploaded, which has no key annotation, by its field name.
 */
package pelteria.scannersegtech.PojoClases;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import pelteria.scannersegtech.type_converters.DateConverter;

@Entity
@TypeConverters(DateConverter.class)
public class Collection_WithName implements Serializable {

    /**
     * Numeric fields read 0 when the JSON key is absent. qty and the date fields stay raw strings,
     * so nothing is parsed or checked here.
     */
    @SerializedName("manual")
    int manual;
    @SerializedName("fetchdate")
    String fetchdate;
    @SerializedName("hcc_code")
    String hcc_code;
    /**
     * Must not be null, because Room stores the primary key as NOT NULL. A second row with the
     * same id clashes on insert and is handled by the DAO's conflict strategy.
     */
    @PrimaryKey
    @NonNull
    @SerializedName("collection_id")
    String collection_id;
    @SerializedName("unique_id")
    String unique_id;
    @SerializedName("color_code")
    int color_code;
    @SerializedName("qty")
    String qty;
    @SerializedName("created_at")
    String created_at;

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @SerializedName("route")
    private String route;

    @SerializedName("address")
    private String address;

    /**
     * Defaults to false, both for new objects and for JSON that has no uploaded key.
     */
    boolean uploaded;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getManual() {
        return manual;
    }

    public void setManual(int manual) {
        this.manual = manual;
    }

    public String getFetchdate() {
        return fetchdate;
    }

    public void setFetchdate(String fetchdate) {
        this.fetchdate = fetchdate;
    }

    public String getHcc_code() {
        return hcc_code;
    }

    public void setHcc_code(String hcc_code) {
        this.hcc_code = hcc_code;
    }

    @NonNull
    public String getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(@NonNull String collection_id) {
        this.collection_id = collection_id;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    public int getColor_code() {
        return color_code;
    }

    public void setColor_code(int color_code) {
        this.color_code = color_code;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
