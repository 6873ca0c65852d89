/*
 * Request body for senddata and sendMaildata. Gson writes the list as a weight_data array inside
 * one JSON object.
 */
package pelteria.scannersegtech.PojoClases;

import java.util.List;

public class Upload_Param {
    List<UploadssPojo> weight_data;

    public Upload_Param(List<UploadssPojo> weight_data) {
        this.weight_data = weight_data;
    }

    public List<UploadssPojo> getWeight_data() {
        return weight_data;
    }

    public void setWeight_data(List<UploadssPojo> weight_data) {
        this.weight_data = weight_data;
    }
}
