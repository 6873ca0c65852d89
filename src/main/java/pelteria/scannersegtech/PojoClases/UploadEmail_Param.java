/*
 * Wraps a list of Email_Uploads so that Gson writes it as one JSON object holding a weight_data
 * array.
 */
package pelteria.scannersegtech.PojoClases;

import java.util.List;

public class UploadEmail_Param {
    List<Email_Uploads> weight_data;

    public UploadEmail_Param(List<Email_Uploads> weight_data) {
        this.weight_data = weight_data;
    }

    public List<Email_Uploads> getWeight_data() {
        return weight_data;
    }

    public void setWeight_data(List<Email_Uploads> weight_data) {
        this.weight_data = weight_data;
    }
}
