/*
 * Checks that a connectivity broadcast makes home send queued weights and their mail requests to
 * the test server, and that local rows are marked only when the server takes them.
 * weighed_and_queued logs in under a given supervisor id and queues one weight plus one
 * Email_Uploads row holding that weight's JSON. It then sends the first broadcast.
 */
package pelteria.scannersegtech;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import pelteria.scannersegtech.Database.AppDatabase;
import pelteria.scannersegtech.PojoClases.Email_Uploads;
import pelteria.scannersegtech.PojoClases.UploadssPojo;
import pelteria.scannersegtech.Utils.SharedPreferenceText;
import pelteria.scannersegtech.Utils.SharedPreferenceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class Upload_Test extends Host_Test {

    AppDatabase db;
    Home_Select_Page home;

    void weighed_and_queued(String supervisor) {
        Login_Page login = Robolectric.buildActivity(Login_Page.class).get();
        logged_in(login);
        // The ID_USER set here ends up as the supervisor id in the upload paths, which is how the
        // server keys what it records.
        SharedPreferenceUtils.with(login).saveStringPreference(SharedPreferenceText.ID_USER, supervisor);
        Home_Select_Page.data_check = 1;
        home = Robolectric.buildActivity(Home_Select_Page.class).setup().get();
        db = AppDatabase.getDatabase(home);
        UploadssPojo weight = Lists_Test.weight("C1001", "BAG-0001", "HCC01", "1", "4.40", false);
        off_main(() -> {
            db.uploadssdao().addQrcodes(weight);
            db.uploadEmailsMainDao().addQrcodes(new Email_Uploads(false, new Gson().toJson(weight), home.getdate()));
            return null;
        });
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Test
    public void connectivity_uploads_pending_weights_and_mails_once_and_marks_them() throws Exception {
        weighed_and_queued("21");
        // The second broadcast must not resend. Once both tables show one uploaded row and another
        // half second passes, the server must still hold exactly one weight and one mail request
        // for 21.
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        wait_for(() -> off_main(() -> db.uploadssdao().getAllUploadsQrcodes(true).size() == 1
                && db.uploadEmailsMainDao().getAllUploadsQrcodes(true).size() == 1));
        Thread.sleep(500);
        assertEquals(1, server.weights.get("21").size());
        assertEquals(1, server.email_requests.get("21").size());
        assertEquals("BAG-0001", server.weights.get("21").get(0).get("unique_code").getAsString());
        assertEquals("4.40", server.weights.get("21").get(0).get("qty").getAsString());
        assertEquals("HCC01", server.email_requests.get("21").get(0).get("health_id").getAsString());
    }

    @Test
    public void refused_upload_marks_nothing() throws Exception {
        // The server answers 404, before storing anything, for a supervisor id missing from its
        // data. So both rows must stay in the not-uploaded lists and nothing is recorded under 99.
        weighed_and_queued("99");
        Thread.sleep(1500);
        wait_for(() -> true);
        assertEquals(1, (int) off_main(() -> db.uploadssdao().getAllUploadsQrcodes(false).size()));
        assertEquals(1, (int) off_main(() -> db.uploadEmailsMainDao().getAllUploadsQrcodes(false).size()));
        assertFalse(server.weights.containsKey("99"));
    }
}
