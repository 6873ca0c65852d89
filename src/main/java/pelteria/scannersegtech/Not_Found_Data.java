/*
 * Lets the user pick a color code for a collection record received in the intent extra "value",
 * then passes that record on to Detail_Page. onCreate binds the views, registers a watcher on
 * hcc_code that looks up a healthcare name in the database, and only then calls setdata, whose
 * setText on hcc_code fires that watcher once. The collection starts as RED with manual set to 1.
 * Each color tile click overwrites its color code and highlights only that tile. Submit sends the
 * same collection object on in a new "value" extra.
 */
package pelteria.scannersegtech;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pelteria.scannersegtech.Database.AppDatabase;
import pelteria.scannersegtech.PojoClases.All_Healtcare_Name;
import pelteria.scannersegtech.PojoClases.Collection;
import pelteria.scannersegtech.Utils.ColorCode;

public class Not_Found_Data extends AppCompatActivity {
    @BindView(R.id.yellow_layout)
    RelativeLayout yellow_layout;
    @BindView(R.id.blue_layout)
    RelativeLayout blue_layout;
    @BindView(R.id.red_layout)
    RelativeLayout red_layout;
    @BindView(R.id.white_layout)
    RelativeLayout white_layout;
    @BindView(R.id.green_layout)
    RelativeLayout green_layout;
    @BindView(R.id.black_layout)
    RelativeLayout black_layout;
    @BindView(R.id.healthcarename)
    TextView healthcarename;
    @BindView(R.id.hcc_code)
    TextView hcc_code;
    /**
     * Kept so the submit thread can build its Intent from the activity.
     */
    Context context = this;
    String color_name = "";
    int checks = 0;
    String date = "";
    String qr_data = "";
    int color = 1;
    /**
     * The record from the intent. It is null until setdata runs, and the click handler and submit
     * both read it, so onCreate must finish before any click.
     */
    private Collection collection;
    String QRCodes, healtcare;
    private ProgressDialog pd;
    protected AppDatabase db;


    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.select_color_code_dialog);
        // The database handle has to exist before the watcher registered below can run its lookup.
        db = AppDatabase.getDatabase(Not_Found_Data.this);
        ButterKnife.bind(this);
        setAdapter_value();
        // The watcher is added before setdata so that the setText in setdata triggers a name
        // lookup for the received code.
        getHospital_Name();

        setdata();


    }

    public void getHospital_Name() {
        hcc_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The lookup runs on a new thread and only the TextView update is posted back with
                // runOnUiThread. A null result leaves the previous name on screen. Each change
                // starts its own thread, so whichever query finishes last sets the name.
                new Thread(() -> {
                    All_Healtcare_Name datastring = db.all_healt_dao().getNameQrcodes(hcc_code.getText().toString());
                    if (datastring != null) {
                        runOnUiThread(() -> Not_Found_Data.this.healthcarename.setText(datastring.getName()));
                    }
                }).start();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void setAdapter_value() {
    }

    void setdata() {
        // Expects the launching intent to carry extras with a Collection stored under "value".
        // getExtras() or the cast fail if it does not.
        collection = (Collection) getIntent().getExtras().getSerializable("value");
        hcc_code.setText(collection.getHcc_code());
        // Defaults before any tile is touched: submitting without a choice sends RED with manual =
        // 1.
        collection.setColor_code(ColorCode.RED);
        collection.setManual(1);

    }

    @OnClick({R.id.blue_layout, R.id.green_layout, R.id.red_layout, R.id.submits, R.id.black_layout, R.id.white_layout, R.id.yellow_layout, R.id.back_button})
    public void onClick(View v) {
        // Every color case sets color_name to its own digit string and sets the matching
        // ColorCode. It then gives the chosen tile the white_corner_transparent background and the
        // other five a transparent one, so only one tile looks selected at a time.
        switch (v.getId()) {
            case R.id.red_layout:
                color_name = "1";
                collection.setColor_code(ColorCode.RED);

                white_layout.setBackgroundResource(R.color.transparent);
                black_layout.setBackgroundResource(R.color.transparent);
                yellow_layout.setBackgroundResource(R.color.transparent);
                blue_layout.setBackgroundResource(R.color.transparent);
                green_layout.setBackgroundResource(R.color.transparent);
                red_layout.setBackgroundResource(R.drawable.white_corner_transparent);
                break;
            case R.id.green_layout:
                color_name = "6";
                collection.setColor_code(ColorCode.GREEN);
                white_layout.setBackgroundResource(R.color.transparent);
                black_layout.setBackgroundResource(R.color.transparent);
                yellow_layout.setBackgroundResource(R.color.transparent);
                blue_layout.setBackgroundResource(R.color.transparent);
                red_layout.setBackgroundResource(R.color.transparent);
                green_layout.setBackgroundResource(R.drawable.white_corner_transparent);
                break;
            case R.id.blue_layout:
                color_name = "2";
                collection.setColor_code(ColorCode.BLUE);
                white_layout.setBackgroundResource(R.color.transparent);
                black_layout.setBackgroundResource(R.color.transparent);
                yellow_layout.setBackgroundResource(R.color.transparent);
                blue_layout.setBackgroundResource(R.drawable.white_corner_transparent);
                red_layout.setBackgroundResource(R.color.transparent);
                green_layout.setBackgroundResource(R.color.transparent);
                break;
            case R.id.white_layout:
                color_name = "4";
                collection.setColor_code(ColorCode.WHITE);
                white_layout.setBackgroundResource(R.drawable.white_corner_transparent);
                black_layout.setBackgroundResource(R.color.transparent);
                yellow_layout.setBackgroundResource(R.color.transparent);
                blue_layout.setBackgroundResource(R.color.transparent);
                red_layout.setBackgroundResource(R.color.transparent);
                green_layout.setBackgroundResource(R.color.transparent);
                break;
            case R.id.yellow_layout:
                color_name = "3";
                collection.setColor_code(ColorCode.YELLOW);
                white_layout.setBackgroundResource(R.color.transparent);
                black_layout.setBackgroundResource(R.color.transparent);
                yellow_layout.setBackgroundResource(R.drawable.white_corner_transparent);
                blue_layout.setBackgroundResource(R.color.transparent);
                red_layout.setBackgroundResource(R.color.transparent);
                green_layout.setBackgroundResource(R.color.transparent);
                break;
            case R.id.black_layout:
                color_name = "5";
                collection.setColor_code(ColorCode.BLACK);
                white_layout.setBackgroundResource(R.color.transparent);
                black_layout.setBackgroundResource(R.drawable.white_corner_transparent);
                yellow_layout.setBackgroundResource(R.color.transparent);
                blue_layout.setBackgroundResource(R.color.transparent);
                red_layout.setBackgroundResource(R.color.transparent);
                green_layout.setBackgroundResource(R.color.transparent);
                break;
            case R.id.back_button:
                finish();
                break;
            case R.id.submits:
                // Submit does nothing while the code text is empty. With any text it forwards the
                // collection as it is, carrying the last chosen color.
                if (hcc_code.getText().toString().length() > 0) {
                    new Thread(()->{
                        Intent intent = new Intent(context, Detail_Page.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("value", collection);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }).start();



                }
                break;
        }
    }


}
