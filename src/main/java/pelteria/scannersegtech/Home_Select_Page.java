/*
 * Home screen. On first creation in a process, it pulls the centres and recent collections for the
 * id stored under ID_HEALTHCARE from the server into the local database. It then routes menu taps
 * to the other screens. A scan result comes back through onActivityResult and is looked up on a
 * worker thread. That opens either the stored collection's detail screen or a not-found screen
 * with a new collection built from the QR.
 */
package pelteria.scannersegtech;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

import pelteria.scannersegtech.Database.AppDatabase;
import pelteria.scannersegtech.Network.ServiceGenerator;
import pelteria.scannersegtech.PojoClases.All_Healtcare_Name;
import pelteria.scannersegtech.PojoClases.Collection;
import pelteria.scannersegtech.PojoClases.DuplicateCollection;
import pelteria.scannersegtech.PojoClases.QrCode;
import pelteria.scannersegtech.Reciever.NetworkChangeReceiver;
import pelteria.scannersegtech.Utils.SharedPreferenceText;
import pelteria.scannersegtech.Utils.SharedPreferenceUtils;
import pelteria.scannersegtech.Utils.Utils;

public class Home_Select_Page extends AppCompatActivity implements NetworkChangeReceiver.UI {
    /**
     * Static, so it outlives a recreated activity. Set to 1 only after a successful sync, which
     * keeps syncdata from running again in this process; a failed sync leaves it 0, so the next
     * onCreate retries.
     */
    public static int data_check = 0;
    public static int multiselect = 0;
    public static int enter_single = 0;
    /**
     * Request code matched in onActivityResult to recognise the scanner's result.
     */
    private static final int SCAN_REQUEST = 100;
    // collections of the last days that the sync asks the server for
    private static final String SYNC_DAYS = "7";

    Context context = this;
    AppDatabase db;
    ProgressDialog progressDialog;
    NetworkChangeReceiver networkChangeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home__select__page);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        db = AppDatabase.getDatabase(context);
        progressDialog = Utils.getProgressDialog(context, false);
        networkChangeReceiver = new NetworkChangeReceiver(context, this);
        // Registered here and unregistered in onDestroy; the two calls must stay paired in these
        // callbacks.
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        if (data_check == 0) {
            syncdata();
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(networkChangeReceiver);
        super.onDestroy();
    }

    @Override
    public void onUiUpdate(Runnable action) {
        // Lets the receiver change views from whichever thread it runs on.
        runOnUiThread(action);
    }

    // centres and collections of the logged-in industry, once per run
    void syncdata() {
        // Shown on the UI thread before the worker starts; the worker dismisses it when it ends,
        // whether the sync worked or not.
        progressDialog.show();
        String ind_id = SharedPreferenceUtils.with(context).loadStringPreference(SharedPreferenceText.ID_HEALTHCARE);
        new Thread(() -> {
            try {
                // Both requests run synchronously on this worker thread through execute, one after
                // the other.
                Response<ArrayList<All_Healtcare_Name>> centres = new ServiceGenerator().data().getHealtcare(ind_id).execute();
                Response<ArrayList<Collection>> collections = new ServiceGenerator().data().upload_data(ind_id, getdate(), SYNC_DAYS).execute();
                // Nothing is written unless both requests succeed, so a failed call never replaces
                // the stored collections.
                if (centres.isSuccessful() && collections.isSuccessful()) {
                    db.all_healt_dao().addHealthcare(centres.body());
                    // Collections are wiped before inserting, so the table holds exactly the
                    // server's list; centres are only added or replaced, never removed.
                    db.collectionsDao().deletecollection();
                    db.collectionsDao().addCollection(collections.body());
                    // Copies the collection list into DuplicateCollection objects by a Gson round
                    // trip. Fields are matched by JSON name, and a DuplicateCollection field with
                    // no matching name keeps its default.
                    List<DuplicateCollection> duplicates = new Gson().fromJson(new Gson().toJson(collections.body()), new TypeToken<List<DuplicateCollection>>() {
                    }.getType());
                    db.duplicateCollectionsDao().deletecollection();
                    db.duplicateCollectionsDao().addCollection(duplicates);
                    data_check = 1;
                }
            } catch (Exception e) {
                // Any failure, network or database, is only logged; data_check stays 0.
                Log.e("syncdata: ", e.toString());
            }
            runOnUiThread(() -> progressDialog.dismiss());
        }).start();
    }

    @OnClick({R.id.scan, R.id.history, R.id.pending, R.id.duplicate, R.id.pending_without_publish, R.id.mail_history, R.id.account})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.scan:
                startActivityForResult(new Intent(context, Scanner_View_Page.class), SCAN_REQUEST);
                break;
            case R.id.history:
                startActivity(new Intent(context, History_Page.class));
                break;
            case R.id.pending:
                startActivity(new Intent(context, Remaning_Data.class));
                break;
            case R.id.duplicate:
                startActivity(new Intent(context, Duplicate_Data.class));
                break;
            case R.id.pending_without_publish:
                startActivity(new Intent(context, Remaning_Data_Without_Publish.class));
                break;
            case R.id.mail_history:
                startActivity(new Intent(context, Mail_History.class));
                break;
            case R.id.account:
                startActivity(new Intent(context, Account_Page.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 3000 with data is handled; any other result for SCAN_REQUEST, cancel
        // included, is ignored.
        if (requestCode == SCAN_REQUEST && resultCode == 3000 && data != null) {
            String qr = data.getStringExtra("QR");
            // Runs on a worker thread because openscanned queries Room, and this database was not
            // built to allow main-thread queries.
            new Thread(() -> openscanned(qr)).start();
        }
    }

    // a base64 JSON QR holds the bag's QrCode; any other text is the bag's unique id
    void openscanned(String qr) {
        QrCode qrCode = null;
        try {
            // A decoding or parsing failure is caught and logged; qrCode then stays null and the
            // plain-text branch below applies.
            qrCode = new Gson().fromJson(new String(Base64.decode(qr, Base64.DEFAULT)), QrCode.class);
        } catch (Exception e) {
            Log.e("openscanned: ", "plain QR " + qr);
        }
        String unique_id = qrCode != null ? qrCode.getUnqiue_qr() : qr;
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // Looked up synchronously by unique id; null means no stored collection matches this bag.
        Collection collection = db.collectionsDao().getNonObservableCollectionsByDriver(unique_id);
        Intent intent = new Intent(context, New_Detail_Enter.class);
        // For an unknown bag, a new Collection takes the unique id as both collection and unique
        // id, with today's date. It also takes the centre and colour codes when the QR carried
        // them. Not_Found_Data opens instead of New_Detail_Enter.
        if (collection == null) {
            collection = new Collection();
            collection.setCollection_id(unique_id);
            collection.setUnique_id(unique_id);
            collection.setCreated_at(getdate());
            if (qrCode != null) {
                collection.setHcc_code(qrCode.getCenter_code());
                collection.setColor_code(qrCode.getColor_code());
            }
            intent = new Intent(context, Not_Found_Data.class);
        }
        // Both paths stamp the scan time as yyyy-MM-dd HH:mm:ss before the collection is passed
        // on.
        collection.setFetchdate(now);
        Bundle bundle = new Bundle();
        bundle.putSerializable("value", collection);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Date part only, in yyyy-MM-dd form; used as the sync's date argument and as created_at for
     * new collections.
     */
    public String getdate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
