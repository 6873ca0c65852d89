/*
 * Shows a list of stored email upload records for the current day. onCreate connects the
 * RecyclerView to the adapter and calls refresh. refresh reads the records on a worker thread and
 * hands them to the adapter back on the UI thread. The refresh button repeats that load, and the
 * back button closes the screen.
 */
package pelteria.scannersegtech;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import pelteria.scannersegtech.Adapter.Email_History_Apater;
import pelteria.scannersegtech.Database.AppDatabase;
import pelteria.scannersegtech.PojoClases.Email_Uploads;

public class Mail_History extends AppCompatActivity {

    RecyclerView history_list;
    Email_History_Apater history_apater = new Email_History_Apater(this);
    AppDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mailhistory__page);
        // db must be set before refresh runs at the end of onCreate, because the worker thread
        // reads it.
        db = AppDatabase.getDatabase(this);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        history_list = findViewById(R.id.history_list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(
                getApplicationContext());
        history_list.setLayoutManager(mLayoutManager);
        history_list.setItemAnimator(new DefaultItemAnimator());
        history_list.setAdapter(history_apater);
        refresh();
    }

    Dialog dialog;

    @OnClick({R.id.back_button, R.id.refreshdata})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.refreshdata:
                refresh();
                break;
        }
    }


    /**
     * The DAO query runs on a new thread, and only setdata is posted to the UI thread, where the
     * adapter must be changed. Today's date is passed in the yyyy-MM-dd pattern, the same pattern
     * New_Detail_Enter.getdate uses.
     */
    void refresh() {
        try {
            new Thread(() -> {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                List<Email_Uploads> email_uploads = db.uploadEmailsMainDao().getAllQrcodes(dateFormat.format(Calendar.getInstance().getTime()));
                runOnUiThread(() -> history_apater.setdata(email_uploads));
            }).start();
        } catch (Exception e) {

        }
    }


}
