/*
 * Sends locally stored scan records to a server whenever a connectivity broadcast arrives while an
 * active network exists. onReceive opens the database into the shared db field and then starts two
 * threads: one sends UploadssPojo rows fetched with a false flag, and the other decodes JSON held
 * in Email_Uploads rows and sends it to a mail endpoint. Both requests carry the user id read from
 * shared preferences. After a successful response, each sent row is flagged and saved again.
 */
package pelteria.scannersegtech.Reciever;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelteria.scannersegtech.Database.AppDatabase;
import pelteria.scannersegtech.Network.ServiceGenerator;
import pelteria.scannersegtech.PojoClases.Email_Uploads;
import pelteria.scannersegtech.PojoClases.Upload_Param;
import pelteria.scannersegtech.PojoClases.UploadssPojo;
import pelteria.scannersegtech.Utils.SharedPreferenceText;
import pelteria.scannersegtech.Utils.SharedPreferenceUtils;

public class NetworkChangeReceiver extends WakefulBroadcastReceiver {
    AppDatabase db;
    boolean currnt = false;
    UI uiUpdate;
    private Context context;

    public NetworkChangeReceiver(Context context, UI uiUpdate) {
        // This stored context, not the one given to onReceive, supplies the user id preference to
        // both upload methods.
        this.context = context;
        this.uiUpdate = uiUpdate;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {

        final ConnectivityManager connMgr = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Assigned on every broadcast before any thread starts, because both upload methods read
        // this field.
        db = AppDatabase.getDatabase(context);

        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        // A null result means no active network, so nothing is sent.
        if (activeNetwork != null) {
            startUploadingOfData();
        }
    }

    private void startUploadingOfData() {
        // Both methods are synchronized on this receiver, so the two threads run their uploads one
        // after the other, never at once.
        new Thread(() -> uploadData()).start();
        new Thread(() -> uploademailData()).start();
    }

    private synchronized void uploadData() {
        try {
            List<UploadssPojo> weight_data = db.uploadssdao().getAllUploadsQrcodes(false);
            if (weight_data == null || weight_data.size() == 0) {
                //nothing to upload
            } else {
                Log.e("uploadData: ", new Gson().toJson(new Upload_Param(weight_data)));
                // execute() is a blocking Retrofit call, which is why it runs on a background
                // thread.
                Response<ResponseBody> response = new ServiceGenerator().data().senddata(SharedPreferenceUtils.with(context).loadStringPreference(SharedPreferenceText.ID_USER), new Upload_Param(weight_data)).execute();
                if (response.isSuccessful()) {
                    Log.e("uploadData: ", response.body().string());
                    //update the upload status
                    for (int i = 0; i < weight_data.size(); i++) {
                        UploadssPojo uploadssPojo = weight_data.get(i);
                        uploadssPojo.setUploads(true);
                        db.uploadssdao().addQrcodes(uploadssPojo);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from the query, the network or the body is only logged, and no row is
            // flagged.
            Log.e("uploadData: ", e.toString());
        }
    }

    private synchronized void uploademailData() {
        try {
            List<Email_Uploads> weight_data = db.uploadEmailsMainDao().getAllUploadsQrcodes(false);
            ArrayList<UploadssPojo> mainupload = new ArrayList<>();
            for (Email_Uploads emailUploads : weight_data) {

                // Each row stores one UploadssPojo as JSON, which is decoded here in the same
                // order as the rows.
                UploadssPojo uploadssPojo = new Gson().fromJson(emailUploads.getUploadssPojo(), UploadssPojo.class);
                mainupload.add(uploadssPojo);
            }

            if (weight_data == null || weight_data.size() == 0) {
                //nothing to upload
            } else {
                Log.e("uploadData: ", new Gson().toJson(new Upload_Param(mainupload)));
                Response<ResponseBody> response = new ServiceGenerator().data().sendMaildata(SharedPreferenceUtils.with(context).loadStringPreference(SharedPreferenceText.ID_USER), new Upload_Param(mainupload)).execute();
                if (response.isSuccessful()) {
                    //update the upload status
                    for (Email_Uploads emailUploads : weight_data) {
                        emailUploads.setUploads(true);
                        db.uploadEmailsMainDao().addQrcodes(emailUploads);                    }
                } else {
                    Log.e("uploademailData: ", response.errorBody().toString());

                }
            }
        } catch (Exception e) {
            Log.e("uploadData: ", e.toString());
        }
    }

    public interface UI {
        void onUiUpdate(Runnable action);
    }
}
