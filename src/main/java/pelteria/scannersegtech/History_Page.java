/*
 * Shows stored upload records with their names, lets the user narrow them by route or search text,
 * and offers printing and a way to leave the whole task. refresh fills the route spinner and loads
 * every upload into the weight_data field on a worker thread. Choosing a spinner entry queries the
 * database again, for all uploads or for one route, together with a matching count, while the
 * search box filters only the weight_data field held in memory. The print button opens a dialog
 * that starts one of two printer activities.
 */
package pelteria.scannersegtech;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import pelteria.scannersegtech.Adapter.History_Apater;
import pelteria.scannersegtech.Database.AppDatabase;
import pelteria.scannersegtech.PojoClases.UploadssPojowithname;
import pelteria.scannersegtech.Printer_PAge.DeviceListActivity;
import pelteria.scannersegtech.Printer_PAge.Print_data;

public class History_Page extends AppCompatActivity {
    RecyclerView history_list;
    /**
     * Receives each list shown on this screen through setdata.
     */
    History_Apater history_apater = new History_Apater(this);
    @BindView(R.id.total_center)
    TextView total_center;
    @BindView(R.id.total_scanned)
    TextView total_scanned;
    @BindView(R.id.routes_data)
    Spinner routes_data;
    @BindView(R.id.input_search)
    EditText input_search;

    /**
     * Set only by refresh, so search and the empty-search reset work on the full upload list, not
     * on the route lists the spinner listener loads into its own local variable of the same name.
     */
    List<UploadssPojowithname> weight_data = new ArrayList<>();
    AppDatabase db;
    /**
     * Holds the printer-choice dialog built by sort_dialog; each call replaces it with a new one.
     */
    Dialog dialog;
    @BindView(R.id.close)
    TextView close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history__page);
        db = AppDatabase.getDatabase(History_Page.this);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        history_list = findViewById(R.id.history_list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        history_list.setLayoutManager(mLayoutManager);
        history_list.setItemAnimator(new DefaultItemAnimator());
        history_list.setAdapter(history_apater);


        refresh();


        routes_data.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the "All" entry, so every upload and the overall count are loaded,
                // unlike the route branch that counts per route.
                if (i == 0) {
                    new Thread(() -> {
                        final List<UploadssPojowithname> weight_data = db.uploadssdao().getAllQrcodeswithname();
                        final int getAllCount = db.all_healt_dao().getAllCount();
                        // Logs the loaded rows as JSON through Gson at error level on each
                        // selection.
                        Log.e("refresh: ", new Gson().toJson(weight_data));
                        if (weight_data != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    history_apater.setdata(weight_data);
                                    total_scanned.setText("" + weight_data.size());
                                    total_center.setText("" + getAllCount);
                                }
                            });


                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    history_apater.setdata(new ArrayList<>());
                                    total_scanned.setText("0");
                                    total_center.setText("" + getAllCount);
                                }
                            });
                        }
                    }).start();
                } else {
                    // A named route: both the count and the rows are queried for the selected
                    // route text rather than filtered in memory.
                    new Thread(() -> {
                        final int getAllCount = db.all_healt_dao().getAllRoutescount(routes_data.getSelectedItem().toString());
                        final List<UploadssPojowithname> weight_data = db.uploadssdao().getAllQrcodeswithroutes(routes_data.getSelectedItem().toString());
                        Log.e("refresh: ", new Gson().toJson(weight_data));
                        if (weight_data != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    total_center.setText("" + getAllCount);
                                    history_apater.setdata(weight_data);
                                    total_scanned.setText("" + weight_data.size());
                                }
                            });

                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    total_center.setText("" + getAllCount);
                                    history_apater.setdata(new ArrayList<>());
                                    total_scanned.setText("0");
                                }
                            });
                        }
                    }).start();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        input_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same thresholds as the pending screen: three or more characters search, an empty
                // box restores weight_data, and one or two characters show an empty list with a
                // count of 0.
                if (input_search.getText().toString().length() > 2) {
                    checkdatabysearch(input_search.getText().toString());
                } else {
                    if (input_search.getText().toString().length() == 0) {
                        try {
                            routes_data.setSelection(0);
                            history_apater.setdata(weight_data);
                            total_scanned.setText("" + weight_data.size());
                        } catch (Exception ignored) {
                        }
                    } else {

                        try {
                            routes_data.setSelection(0);
                            history_apater.setdata(new ArrayList<>());
                            total_scanned.setText("0");
                        } catch (Exception ignored) {
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets three static flags on Home_Select_Page to 0, then finishes this activity
                // and every activity beneath it in the same task.
                Home_Select_Page.data_check=0;
                Home_Select_Page.multiselect=0;
                Home_Select_Page.enter_single=0;
                History_Page.this.finishAffinity();
            }
        });
    }

    /**
     * Back closes the screen, print opens the printer-choice dialog and refreshdata reloads routes
     * and uploads.
     */
    @OnClick({R.id.back_button, R.id.print,R.id.refreshdata})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;

            case R.id.print:
                sort_dialog(History_Page.this);
                break;

            case R.id.refreshdata:
                refresh();
                break;
        }
    }


    /**
     * Filters the weight_data field on a worker thread by case-insensitive substring of unique
     * code, name or code; for example "12a" matches a code "X12A". Any exception, such as one from
     * a null field, is swallowed and leaves the list as it was.
     */
    void checkdatabysearch(String names) {

        new Thread(() -> {
            List<UploadssPojowithname> all_pending_collections = new ArrayList<>();
            try {
                // match on unique code, name or code, ignoring case
                for (UploadssPojowithname collection_withName : weight_data
                ) {

                    if (collection_withName.getUnique_code().toLowerCase().indexOf(names.toLowerCase()) > -1 || collection_withName.getName().toLowerCase().indexOf(names.toLowerCase()) > -1 || collection_withName.getCode().toLowerCase().indexOf(names.toLowerCase()) > -1) {
                        all_pending_collections.add(collection_withName);
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        history_apater.setdata(all_pending_collections);
                        total_scanned.setText("" + all_pending_collections.size());
                    }
                });
                // Resets the spinner to "All" after posting the matches, since the results come
                // from every route.
                routes_data.setSelection(0);
            } catch (Exception ignored) {
            }

        }).start();

    }

    /**
     * No progress dialog is shown here and only the list is updated; total_scanned and
     * total_center are filled by the spinner listener.
     */
    void refresh() {
        try {
            new Thread(() -> {
                try {
                    List<String> weight_data_all = new ArrayList<>();
                    // Entries are "All" followed by each non-null route, keeping index 0 as the
                    // all-routes choice the listener tests for.
                    weight_data_all.add("All");
                    final List<String> weight_data = db.all_healt_dao().getAllRoutes();
                    if (weight_data != null) {
                        for (String route : weight_data) {
                            if (route != null) {
                                weight_data_all.add("" + route);
                            }
                        }

                    }
                    // Uses the platform spinner item and dropdown layouts; the adapter is built on
                    // the worker and attached on the UI thread.
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                            android.R.layout.simple_spinner_item, weight_data_all);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    runOnUiThread(() -> routes_data.setAdapter(adapter));
                } catch (Exception ignored) {

                }
                // Reassigns the shared field that checkdatabysearch and the empty-search reset
                // read later on the UI thread.
                weight_data = db.uploadssdao().getAllQrcodeswithname();
                Log.e("refresh: ", new Gson().toJson(weight_data));
                if (weight_data != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            history_apater.setdata(weight_data);
                        }
                    });

                }
            }).start();
        } catch (Exception ignored) {

        }
    }

    /**
     * Builds a full-screen, untitled dialog with a transparent background offering Bluetooth or
     * USB printing; each option starts its activity from the given context and leaves the dialog
     * open.
     */
    public void sort_dialog(Context context) {
        dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Must run before setContentView below, since window features cannot be requested once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.select_print_method);

        LinearLayout usbprinter = dialog.findViewById(R.id.usbprinter);
        LinearLayout bluetooth_printer = dialog.findViewById(R.id.bluetooth_printer);

        bluetooth_printer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Bluetooth option opens Print_data.
                Intent data = new Intent(context.getApplicationContext(), Print_data.class);
                context.startActivity(data);

            }
        });


        usbprinter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The USB option opens DeviceListActivity.
                Intent data = new Intent(context.getApplicationContext(), DeviceListActivity.class);
                context.startActivity(data);

            }
        });
        // Stretches the dialog window to the full screen and centers it before showing.
        Window window = dialog.getWindow();
        window.setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }


}
