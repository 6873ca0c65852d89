/*
 * Lists today's collections that have no matching upload record and lets the user narrow them by
 * route or by a search term. refresh reads the routes for the spinner and rebuilds
 * all_pending_collection on a worker thread, then posts the list and its size to the views. The
 * spinner listener and the search watcher do not query collections again; they filter
 * all_pending_collection in memory, while the spinner also asks the database for a per-route count
 * shown in total_center. Database reads run on background threads and view changes are posted back
 * with runOnUiThread.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pelteria.scannersegtech.Adapter.Remaning_History_Apater;
import pelteria.scannersegtech.Database.AppDatabase;
import pelteria.scannersegtech.PojoClases.Collection_WithName;
import pelteria.scannersegtech.PojoClases.UploadssPojo;

public class Duplicate_Data extends AppCompatActivity {
    RecyclerView history_list;
    /**
     * Created with the activity as its context and fed every list this screen shows through
     * setdata, whether full, filtered by route or filtered by search.
     */
    Remaning_History_Apater history_apater = new Remaning_History_Apater(this);
    @BindView(R.id.total_center)
    TextView total_center;
    @BindView(R.id.total_scanned)
    TextView total_scanned;
    @BindView(R.id.routes_data)
    Spinner routes_data;
    @BindView(R.id.print)
    ImageView print;
    @BindView(R.id.input_search)
    EditText input_search;
    @BindView(R.id.total_data)
    TextView total_data;
    /**
     * Shown by refresh as non-cancelable so the user waits for the database pass; it is dismissed
     * from the UI thread once that pass ends.
     */
    ProgressDialog progressDialog;

    /**
     * Shared working set: refresh clears and refills it on a worker thread, and the spinner,
     * search watcher and checkdatabysearch read it to build their filtered views. It is created
     * here and only cleared, never reassigned, so it is not null.
     */
    List<Collection_WithName> all_pending_collection = new ArrayList<Collection_WithName>();
    AppDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history__page);
        db = AppDatabase.getDatabase(Duplicate_Data.this);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        progressDialog = new ProgressDialog(Duplicate_Data.this);

        history_list = findViewById(R.id.history_list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        history_list.setLayoutManager(mLayoutManager);
        history_list.setItemAnimator(new DefaultItemAnimator());
        history_list.setAdapter(history_apater);
        // The layout is the one the upload history screen uses, so the header text is overridden
        // here and the print icon hidden; onClick has no print case on this screen.
        total_data.setText("Pending Record");
        print.setVisibility(View.GONE);
        // refresh returns at once and does its work on a thread, so its results reach the views
        // after the listeners below are registered.
        refresh();


        routes_data.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the "All" entry that refresh puts first, so the whole pending list
                // is shown; the count query still receives the selected text, which at this
                // position is "All".
                if (i == 0) {
                    new Thread(() -> {
                        final int getAllCount = db.all_healt_dao().getAllRoutescount(routes_data.getSelectedItem().toString());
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
                                    total_scanned.setText("0");
                                    total_center.setText("" + getAllCount);
                                }
                            });
                        }
                    }).start();
                } else {
                    // Any other position is a real route: the count comes from the database, but
                    // the rows are picked from the in-memory pending list rather than re-queried.
                    new Thread(() -> {
                        final int getAllCount = db.all_healt_dao().getAllRoutescount(routes_data.getSelectedItem().toString());
                        final List<Collection_WithName> weight_data = new ArrayList<>();
                        // keep only the pending collections of the selected route
                        for (Collection_WithName collection_single : all_pending_collection) {
                            // Exact, case-sensitive match of the collection's route against the
                            // spinner text.
                            if (routes_data.getSelectedItem().toString().equals(collection_single.getRoute())) {
                                weight_data.add(collection_single);
                            }
                        }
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
                // Three or more characters start a filtered search; an empty box restores the full
                // pending list; one or two characters show an empty list with a count of 0. For
                // example, typing "ab" shows nothing, and adding a third character runs
                // checkdatabysearch.
                if (input_search.getText().toString().length() > 2) {
                    checkdatabysearch(input_search.getText().toString());
                } else {
                    if (input_search.getText().toString().length() == 0) {
                        try {
                            // The spinner goes back to "All" so it agrees with the unfiltered or
                            // emptied list shown next; exceptions from the views are swallowed.
                            routes_data.setSelection(0);
                            history_apater.setdata(all_pending_collection);
                            total_scanned.setText("" + all_pending_collection.size());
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

    }

    /**
     * Back closes the screen and refreshdata rebuilds the pending list; print is bound but hidden
     * and has no case here, so its clicks do nothing.
     */
    @OnClick({R.id.back_button, R.id.print, R.id.refreshdata})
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


    void refresh() {
        try {
            // The dialog is shown before the worker starts and made non-cancelable so it stays up
            // until a dismiss is posted from the thread.
            progressDialog.show();
            progressDialog.setCancelable(false);
            new Thread(() -> {

                try {
                    // Spinner entries are "All" followed by each non-null route name, so index 0
                    // always means every route, which the spinner listener relies on.
                    List<String> weight_data_all = new ArrayList<>();
                    weight_data_all.add("All");
                    final List<String> weight_data = db.all_healt_dao().getAllRoutes();
                    if (weight_data != null) {
                        for (String route : weight_data) {
                            if (route != null) {
                                weight_data_all.add("" + route);
                            }
                        }

                    }
                    // The adapter is created on the worker thread but attached on the UI thread; a
                    // failure while reading routes is swallowed and the rest of the refresh still
                    // runs.
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_layout, weight_data_all);
                    runOnUiThread(() -> routes_data.setAdapter(adapter));
                } catch (Exception ignored) {

                }
                // Cleared before refilling so repeated refreshes do not append the same
                // collections twice.
                all_pending_collection.clear();
                // Today's date in year-month-day form is passed to the DAO to select the day's
                // collections.
                SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd");
                // today's collections that have no upload record yet
                final List<Collection_WithName> collections = db.duplicateCollectionsDao().getallcollection(spf.format(new Date()));
                if (collections != null) {
                    for (Collection_WithName collection_single : collections
                    ) {
                        // A collection counts as pending only when no upload is found for its
                        // unique id; each collection costs one extra query here.
                        final UploadssPojo weight_data = db.uploadssdao().getQrcodesDetail(collection_single.getUnique_id());
                        if (weight_data == null) {
                            all_pending_collection.add(collection_single);
                        }
                    }
                    try {


                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clearing the search box fires the TextWatcher with empty text,
                                // which also resets the spinner and shows the full list; the calls
                                // below set the same state directly.
                                input_search.setText("");
                                progressDialog.dismiss();
                                routes_data.setSelection(0);
                                history_apater.setdata(all_pending_collection);
                                total_scanned.setText("" + all_pending_collection.size());
                            }
                        });
                    } catch (Exception ignored) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                input_search.setText("");
                                progressDialog.dismiss();
                            }
                        });
                    }
                }
                // Runs whether or not the query returned a list, so the progress dialog is always
                // dismissed; dismissing an already closed dialog has no effect.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        input_search.setText("");
                    }
                });


            }).start();
        } catch (Exception ignored) {
        }

    }


    /**
     * Filters all_pending_collection on a worker thread and posts the matches and their count; it
     * does not touch the database.
     */
    void checkdatabysearch(String names) {

        new Thread(() -> {
            List<Collection_WithName> all_pending_collections = new ArrayList<>();
            try {
                // match on unique id, name or HCC code, ignoring case
                for (Collection_WithName collection_withName : all_pending_collection
                ) {

                    // Case-insensitive substring match on unique id, name or HCC code; for example
                    // "ab1" matches a unique id "XAB12". A null field throws, and the catch below
                    // then ends the search without updating the list.
                    if (collection_withName.getUnique_id().toLowerCase().indexOf(names.toLowerCase()) > -1 || collection_withName.getName().toLowerCase().indexOf(names.toLowerCase()) > -1 || collection_withName.getHcc_code().toLowerCase().indexOf(names.toLowerCase()) > -1) {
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
                // The spinner is put back on "All" after posting the matches, since the results
                // span every route.
                routes_data.setSelection(0);
            } catch (Exception ignored) {
            }

        }).start();

    }


}
