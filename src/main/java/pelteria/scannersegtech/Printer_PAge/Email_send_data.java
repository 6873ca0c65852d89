/*
 * Queues scanned rows for email. A background thread loads the rows matching the "name" extra into
 * weight_data. The button, relabelled "Send Email", then stores each row as JSON with the current
 * date in the email-uploads table and closes the screen. The screen reuses the print layout with
 * its image button hidden.
 */
package pelteria.scannersegtech.Printer_PAge;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.jaldenia.smoothbluetooth.SmoothBluetooth;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pelteria.scannersegtech.Database.AppDatabase;
import pelteria.scannersegtech.PojoClases.Email_Uploads;
import pelteria.scannersegtech.PojoClases.UploadssPojo;
import pelteria.scannersegtech.R;

public class Email_send_data extends AppCompatActivity {
    @BindView(R.id.Print_data)
    Button Print_data;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button2)
    ImageView button2;
    private SmoothBluetooth mSmoothBluetooth;
    String name = "";
    String compnycodes = "";
    String data = "";
    String Address = "";
    String companyname = "";
    String Print_format = "";
    Context context = this;
    List<UploadssPojo> weight_data = new ArrayList<>();
    protected AppDatabase db;

    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print__data);
        // Any caller waiting for a result gets RESULT_CANCELED unless another result is set later.
        setResult(Activity.RESULT_CANCELED);
        ButterKnife.bind(this);
        mSmoothBluetooth = new SmoothBluetooth(this);
        db = AppDatabase.getDatabase(context);

        button2.setVisibility(View.GONE);

        Print_data = findViewById(R.id.Print_data);
        Print_data.setText("Send Email");
        title = findViewById(R.id.title);
        new Thread(() -> {

            try {
                if (savedInstanceState == null) {
                    Bundle extras = getIntent().getExtras();
                    if (extras == null) {
                        name = null;
                    } else {
                        name = extras.getString("name");
                    }
                } else {
                    name = (String) savedInstanceState.getSerializable("name");
                }
                // With a null name the list stays empty, so a click stores nothing and just closes
                // the screen.
                if (name != null) {
                    weight_data = db.uploadssdao().getlistQr(name);
                }
            } catch (Exception e) {

            }
        }).start();
        Print_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before the loading thread has replaced weight_data loops over the
                // initial empty list.
                new Thread(() -> {
                    for (UploadssPojo uploadssPojo : weight_data) {
                        try {
                            // Each row is serialized with Gson and saved with false as the first
                            // argument and a "yyyy-MM-dd" date; a failed insert skips only that
                            // row.
                            db.uploadEmailsMainDao().addQrcodes(new Email_Uploads(false, new Gson().toJson(uploadssPojo), new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime())));
                        } catch (Exception e) {

                        }
                    }
                    // finish is posted to the UI thread only after every insert has been
                    // attempted.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });


                }).start();

            }
        });

    }


}
