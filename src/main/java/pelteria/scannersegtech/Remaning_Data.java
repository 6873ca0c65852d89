/*
 * Shows the collections that have no upload record yet, with a route spinner and a text search to
 * narrow them. refresh fills the spinner with "All" followed by the stored routes, then rebuilds
 * all_pending_collection on a worker thread by looking up each collection's upload record. It then
 * resets the search box and the spinner. The spinner and the search watcher never change the
 * master list; each builds a new list from it for the adapter. total_center shows the route count
 * from the database, and total_scanned the number of rows shown.
 */
package pelteria.scannersegtech;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import pelteria.scannersegtech.Adapter.Remaning_History_Apater;
import pelteria.scannersegtech.Database.AppDatabase;
import pelteria.scannersegtech.PojoClases.Collection_WithName;
import pelteria.scannersegtech.PojoClases.UploadssPojo;

public class Remaning_Data extends AppCompatActivity {
    RecyclerView history_list;
    AppDatabase db;
    ProgressDialog progressDialog;
    /**
     * Created at field initialisation and attached to the RecyclerView in onCreate. Each filter
     * replaces its data through setdata.
     */
    Remaning_History_Apater history_apater = new Remaning_History_Apater(this);
    @BindView(R.id.total_data)
    TextView total_data;
    @BindView(R.id.total_center)
    TextView total_center;
    @BindView(R.id.total_scanned)
    TextView total_scanned;
    @BindView(R.id.input_search)
    EditText input_search;
    @BindView(R.id.print)
    ImageView print;
    /**
     * Master list of pending collections. refresh clears and refills it from its worker thread,
     * and the spinner and search handlers read it.
     */
    List<Collection_WithName> all_pending_collection = new ArrayList<>();
    @BindView(R.id.routes_data)
    Spinner routes_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history__page);
        db = AppDatabase.getDatabase(this);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        progressDialog = new ProgressDialog(this);
        history_list = findViewById(R.id.history_list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        history_list.setLayoutManager(mLayoutManager);
        history_list.setItemAnimator(new DefaultItemAnimator());
        history_list.setAdapter(history_apater);
        // The layout is shared, so the header text is changed here and the print icon is hidden.
        total_data.setText("Pending Record");
        print.setVisibility(View.GONE);
        refresh();
        routes_data.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 is the "All" entry that refresh puts first, so it shows the whole
                // pending list. The count query is still called with the selected text, which is
                // "All" here.
                if (position == 0) {
                    new Thread(() -> {
                        // The database query runs on the new thread. Only the view updates are
                        // posted back to the UI thread.
                        int getAllCount = db.all_healt_dao().getAllRoutescount(routes_data.getSelectedItem().toString());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                total_center.setText("" + getAllCount);
                            }
                        });
                        if (all_pending_collection != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    history_apater.setdata(all_pending_collection);
                                    total_scanned.setText("" + all_pending_collection.size());
                                }
                            });

                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    history_apater.setdata(new ArrayList<>());
                                    total_scanned.setText("" + 0);
                                    total_center.setText("" + getAllCount);
                                }
                            });


                        }

                    }).start();

                } else {
                    new Thread(() -> {
                        int getAllCount = db.all_healt_dao().getAllRoutescount(routes_data.getSelectedItem().toString());
                        // A route is chosen: the rows kept are those whose getRoute() equals the
                        // spinner text exactly, e.g. route "R2" keeps only rows with route "R2".
                        List<Collection_WithName> selected_data = new ArrayList<>();
                        for (Collection_WithName collection_single : all_pending_collection
                        ) {
                            if (routes_data.getSelectedItem().toString().equals(collection_single.getRoute())) {
                                selected_data.add(collection_single);
                            }
                        }
                        if (selected_data != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    total_center.setText("" + getAllCount);
                                    history_apater.setdata(selected_data);
                                    total_scanned.setText("" + selected_data.size());
                                }
                            });


                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    total_center.setText("" + getAllCount);
                                    history_apater.setdata(new ArrayList<>());
                                    total_scanned.setText("" + 0);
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Search starts at three characters: "abc" filters the list, "" restores every
                // pending row, and one or two characters show an empty list with count 0. The last
                // two cases also move the spinner back to "All".
                if (input_search.getText().toString().length() > 2) {
                    checkdatabysearch(input_search.getText().toString());
                } else if (input_search.getText().toString().length() == 0) {
                    try {
                        routes_data.setSelection(0);
                        history_apater.setdata(all_pending_collection);
                        total_scanned.setText("" + all_pending_collection.size());
                    } catch (Exception e) {

                    }

                } else {
                    try {
                        routes_data.setSelection(0);
                        history_apater.setdata(new ArrayList<>());
                        total_scanned.setText("" + 0);
                    } catch (Exception e) {

                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }

    @OnClick({R.id.back_button, R.id.print, R.id.refreshdata})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.refreshdata:
                // Reloads routes and pending rows from the database, which also clears the search
                // box.
                refresh();
                break;

        }
    }

    void refresh() {
        try {
            // The dialog cannot be cancelled, so it stays up until the worker thread posts
            // dismiss.
            progressDialog.show();
            progressDialog.setCancelable(false);
            new Thread(() -> {
                try {
                    List<String> routes = new ArrayList<>();
                    // "All" is inserted ahead of the stored routes, so spinner index 0 always
                    // means no route filter.
                    routes.add("All");
                    List<String> routes_from_db = db.all_healt_dao().getAllRoutes();
                    routes.addAll(routes_from_db);
                    // The adapter is built on the worker thread, but it is attached to the spinner
                    // on the UI thread.
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(Remaning_Data.this, R.layout.spinner_layout, routes);
                    runOnUiThread(() -> routes_data.setAdapter(adapter));
                } catch (Exception e) {
                }
                // The list is cleared before the query, so a failed or empty load leaves no stale
                // rows.
                all_pending_collection.clear();
                List<Collection_WithName> collections = db.collectionsDao().getallcollection();
                if (collections != null) {
                    // a collection is pending while it has no upload record
                    for (Collection_WithName collection_single : collections
                    ) {
                        // A collection counts as pending when no upload record is found for its
                        // unique id.
                        UploadssPojo uploaded = db.uploadssdao().getQrcodesDetail(collection_single.getUnique_id());
                        if (uploaded == null) {
                            all_pending_collection.add(collection_single);
                        }

                    }
                    try {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Setting the search text to "" fires the watcher's empty-text
                                // branch, which also resets the spinner and shows the full list.
                                input_search.setText("");
                                progressDialog.dismiss();
                                routes_data.setSelection(0);
                                history_apater.setdata(all_pending_collection);
                                total_scanned.setText("" + all_pending_collection.size());
                            }
                        });

                    } catch (Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                input_search.setText("");
                                progressDialog.dismiss();

                            }
                        });
                    }


                }
                // Runs whether or not the collection query returned a list, so the dialog is
                // dismissed in both cases.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        input_search.setText("");
                    }
                });

            }).start();

        } catch (Exception e) {
        }
    }

    void checkdatabysearch(String names) {
        new Thread(() -> {
            List<Collection_WithName> all_pending_collections = new ArrayList<>();
            try {
                for (Collection_WithName collection_withName : all_pending_collection
                ) {
                    // A row matches when the search text appears, ignoring case, anywhere in its
                    // unique id, name or hcc code. For example, "abc" matches the name "ABCD
                    // Clinic". Rows where all three indexOf calls return -1 are skipped.
                    if (collection_withName.getUnique_id().toLowerCase().indexOf(names.toLowerCase()) <= -1
                            && collection_withName.getName().toLowerCase().indexOf(names.toLowerCase()) <= -1
                            && collection_withName.getHcc_code().toLowerCase().indexOf(names.toLowerCase()) <= -1) {
                        continue;
                    }
                    all_pending_collections.add(collection_withName);
                }

                // The filtered result is a new list, so the master list stays intact for later
                // searches and route changes.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        history_apater.setdata(all_pending_collections);
                        total_scanned.setText("" + all_pending_collections.size());
                    }
                });
                routes_data.setSelection(0);
            } catch (Exception e) {

            }
        }).start();
    }

}
