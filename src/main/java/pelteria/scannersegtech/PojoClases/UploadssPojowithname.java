/*
 * Gson model that extends UploadssPojo with four JSON string fields, code, name, route and
 * address, each read and written through plain getters and setters. Gson maps each field from the
 * key in its @SerializedName and also handles any fields declared in UploadssPojo.
 */
package pelteria.scannersegtech.PojoClases;

import com.google.gson.annotations.SerializedName;

public class UploadssPojowithname extends UploadssPojo {

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @SerializedName("route")
    private String route;

    @SerializedName("address")
    private String address;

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
}
