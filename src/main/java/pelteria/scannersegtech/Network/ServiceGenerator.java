/*
 * Builds a Retrofit implementation of Service_data that parses JSON with Gson. Each call to data()
 * creates a new Gson, OkHttpClient and Retrofit, and reads URLs.Base_Url at that moment.
 */
package pelteria.scannersegtech.Network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    public Service_data data(){

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd")
                .create();


        // A request gives up after 20 s waiting to connect, 300 s without progress while writing,
        // or 200 s without data while reading.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .readTimeout(200, TimeUnit.SECONDS)
                .build();


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(URLs.Base_Url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        Service_data service = retrofit.create(Service_data.class);

        return service;

    }
}
