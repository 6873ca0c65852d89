/*
 * Holds the API base URL, which ServiceGenerator reads, and further path fragments, all as mutable
 * static strings.
 */
package pelteria.scannersegtech.Network;

public class URLs {

    public static String Base_Url = "https://wastetrack.example/api/";
    public static String shop_list_data = "service-section?page=";
    public static String getservicebyid = "service-by-cat/";
    public static String map_Services = "map-services";
}
