/*
 * Declares the HTTP calls the app makes, and ServiceGenerator.data() turns them into a working
 * implementation. Each method returns an unsent Call that the caller must execute or enqueue. JSON
 * replies are parsed by Gson into the listed types, while ResponseBody results stay raw bytes.
 * Paths have no leading slash, so they resolve beneath the base URL's path.
 */
package pelteria.scannersegtech.Network;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import pelteria.scannersegtech.PojoClases.All_Healtcare_Name;
import pelteria.scannersegtech.PojoClases.Collection;
import pelteria.scannersegtech.PojoClases.Upload_Param;
import pelteria.scannersegtech.PojoClases.UploadssPojo;

/**
 * Form-encoded methods send their Field values as name=value pairs, and Path values are
 * URL-encoded into their segment. getupload_data puts its first argument in the path and sends its
 * second as the sid form field, so the two can differ.
 */
public interface Service_data {


    // login
    @FormUrlEncoded
    @POST("industry/supervisor/login")
    Call<ResponseBody>login(
            @Field("username") String name,
            @Field("password") String password);

    //healthcare
    @GET("industry/get-hcc/{id}")
    Call<ArrayList<All_Healtcare_Name>> getHealtcare(@Path("id") String id);


    //upload
    @POST("industry/supervisor/{sid}/update-collection")
    Call<ResponseBody>senddata(@Path("sid") String sid, @Body Upload_Param request);


    //upload email
    @POST("industry/{sid}/supemailsend")
    Call<ResponseBody>sendMaildata(@Path("sid") String sid, @Body Upload_Param request);




//get upoad data......
    @FormUrlEncoded
    @POST("industry/supervisor/{sids}/get-collection")
    Call<ArrayList<UploadssPojo>> getupload_data(@Path("sids") String sids, @Field("sid") String sid, @Field("date") String date);



    //upload data according to days and date..............

    @FormUrlEncoded
    @POST("industry/get-collection")
    Call<ArrayList<Collection>> upload_data(@Field("ind_id") String ind_id, @Field("date") String date, @Field("dayss") String dayss);

    //verify account
    @GET("verify-ac/{otp_code}/{user_id}")
    Call<ResponseBody> verify_Account(@Path("otp_code") String otp_code, @Path("user_id") String user_id);


    //check status
    @GET("industry/supervisor/{supervisor_id}/status")
    Call<ResponseBody> check_status(@Path("supervisor_id") String user_id);

}
