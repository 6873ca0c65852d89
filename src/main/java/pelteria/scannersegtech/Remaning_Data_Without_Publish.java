/*
 * Lists collections that have no matching row in the uploads table, lets the user filter them by
 * route, search text and date, and turns the checked ones into manual upload records. refresh
 * loads the routes and the pending collections on a worker thread into all_pending_collection,
 * which selectroute, checkdatabysearch, select_all and both send methods then read. Each of them
 * posts its result to the list adapter through runOnUiThread. The static multichecklist holds the
 * unique ids of the checked rows and decides which send buttons show. Both send paths build
 * UploadssPojo entries with staggered timestamps, insert them in one batch, then close the
 * activity.
 */
package pelteria.scannersegtech;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pelteria.scannersegtech.Adapter.Remaning_History_without_Publish_Apater;
import pelteria.scannersegtech.Adapter.Routes_Apater;
import pelteria.scannersegtech.Database.AppDatabase;
import pelteria.scannersegtech.PojoClases.Collection_WithName;
import pelteria.scannersegtech.PojoClases.UploadssPojo;
import pelteria.scannersegtech.Utils.Utils;

public class Remaning_Data_Without_Publish extends AppCompatActivity {

    Context context = this;
    RecyclerView history_list;

    AppDatabase db;

    ProgressDialog progressDialog;

    @BindView(R.id.routes_data)
    RecyclerView routes_data;

    @BindView(R.id.input_search)
    EditText input_search;

    @BindView(R.id.selectdate)
    TextView selectdate;
    @BindView(R.id.total_center)
    TextView total_center;
    @BindView(R.id.total_data)
    TextView total_data;
    @BindView(R.id.close)
    TextView close;


    /**
     * Bound with findViewById in onCreate rather than ButterKnife; its click handler passes its
     * checked state to select_all.
     */
    public static CheckBox select_all;

    @BindView(R.id.total_scanned)

    TextView total_scanned;


    @BindView(R.id.send_all_click)
    ImageView send_all_click;
    @BindView(R.id.send_dynamicall_click)
    ImageView send_dynamicall_click;

    @BindView(R.id.print)
    ImageView print;


    Remaning_History_without_Publish_Apater history_apater = new Remaning_History_without_Publish_Apater(this);
    /**
     * Pending collections from the last refresh, filled in place on a worker thread; the filters
     * copy from it and never change it.
     */
    List<Collection_WithName> all_pending_collection = new ArrayList<>();

    /**
     * Unique ids of the checked rows. It is reset in onCreate, so a new instance starts with no
     * selection; its size decides which send buttons are shown, and both send methods match
     * pending collections against it.
     */
    public static ArrayList<String> multichecklist = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remainingdatawithoutpu__page);

        db = AppDatabase.getDatabase(this);

        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        multichecklist = new ArrayList<>();

        progressDialog = new ProgressDialog(this);
        history_list = findViewById(R.id.history_list);
        select_all = findViewById(R.id.select_all);


        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mLayoutManager.setAutoMeasureEnabled(false);

        routes_data.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        history_list.setLayoutManager(mLayoutManager);
        history_list.setItemAnimator(new DefaultItemAnimator());
        history_list.setAdapter(history_apater);

        total_data.setText("Pending Record");

        // This long press is the only handler here that makes send-all visible, and it does so
        // only while at least one row is checked.
        total_data.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (Remaning_Data_Without_Publish.multichecklist.size() > 0) {

                    send_all_click.setVisibility(View.VISIBLE);
                    send_dynamicall_click.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });

        print.setVisibility(View.GONE);


        // The select-all box is shown only when Home_Select_Page.multiselect equals 1; otherwise
        // it keeps its layout visibility.
        if (Home_Select_Page.multiselect == 1) {
            select_all.setVisibility(View.VISIBLE);
        }

        // Schedules the delayed button visibility check; refresh then loads routes and pending
        // data on a worker thread.
        senddataset();

        refresh();
        // Every text change starts a new filtering thread through checkdatabysearch with the full
        // current search text.
        input_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkdatabysearch(input_search.getText().toString());

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Picking or clearing a date reruns the same search with the current search text, so both
        // filters are always applied together.
        selectdate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                checkdatabysearch(input_search.getText().toString());

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        select_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                select_all(select_all.isChecked());
            }
        });


        // Resets three Home_Select_Page flags before finishAffinity closes this activity and those
        // below it with the same affinity.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Home_Select_Page.data_check = 0;
                Home_Select_Page.multiselect = 0;
                Home_Select_Page.enter_single = 0;
                finishAffinity();

            }
        });




    }

    /**
     * Shows the pending collections for one route chip. Both branches read the stored count for
     * that route on a worker thread and post the count, the chosen list and its size to the UI
     * thread.
     */
    public void selectroute(int position, String itemname) {

        // Position 0 matches the "All" entry that refresh puts first in the routes list, so the
        // whole pending list is shown unfiltered.
        if (position == 0) {

            new Thread(() -> {

                int getAllCount = db.all_healt_dao().getAllRoutescount(itemname);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        total_center.setText(getAllCount + "");
                    }
                });

                if (all_pending_collection != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            history_apater.setdata(all_pending_collection);
                            total_scanned.setText(all_pending_collection.size() + "");

                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            history_apater.setdata(new ArrayList<>());
                            total_scanned.setText("0");
                            total_center.setText(getAllCount + "");
                        }
                    });
                }

            }).start();

        } else {
            new Thread(() -> {


                int getAllCount = db.all_healt_dao().getAllRoutescount(itemname);


                List<Collection_WithName> weight_data = new ArrayList<>();


                // Keeps only pending collections whose route equals itemname exactly, a
                // case-sensitive comparison.
                for (Collection_WithName collection_single : all_pending_collection) {

                    if (itemname.equals(collection_single.getRoute())) {

                        weight_data.add(collection_single);
                    }

                }

                if (weight_data != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            total_center.setText(getAllCount + "");
                            history_apater.setdata(weight_data);
                            total_scanned.setText(weight_data.size() + "");


                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            total_center.setText(getAllCount + "");

                            history_apater.setdata(new ArrayList<>());
                            total_scanned.setText("0");

                        }
                    });
                }

            }).start();
        }


    }

    /**
     * ButterKnife routes all these view ids to this one handler; print is hidden in onCreate and
     * has no case below.
     */
    @OnClick({R.id.back_button, R.id.selectdate, R.id.closedate, R.id.refreshdata, R.id.print, R.id.send_all_click, R.id.send_dynamicall_click})

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.refreshdata:
                refresh();
                break;

            case R.id.selectdate:
                Utils.opendate_picker(context, selectdate);


                break;
            case R.id.closedate:
                // Clearing both fields fires their TextWatchers, so checkdatabysearch reruns with
                // empty search and date and every pending row comes back.
                selectdate.setText("");
                input_search.setText("");
                break;
            case R.id.send_all_click:
                send_all_click_data();
                break;
            case R.id.send_dynamicall_click:
                setDatedialog();
                break;
        }
    }

    /**
     * Counts long presses on the dialog's weight label; reset each time the dialog is built.
     */
    int dynamic = 0;

    public void setDatedialog() {

        Dialog dialog = Utils.customizedialog(context, R.layout.dynamicdates);

        EditText weightitem = dialog.findViewById(R.id.weightitem);
        TextView currentdate = dialog.findViewById(R.id.currentdate);
        TextView enterweight = dialog.findViewById(R.id.enterweight);
        CheckBox dynamicweight = dialog.findViewById(R.id.dynamicweight);
        Button submits = dialog.findViewById(R.id.submits);
        ImageView back_button = dialog.findViewById(R.id.back_button);

        currentdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Utils.opendate_picker_all(context, currentdate);
            }
        });

        // Reset here so each newly opened dialog needs three fresh long presses.
        dynamic = 0;
        // The dynamic weight option appears after three long presses
        enterweight.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                dynamic++;
                if (dynamic == 3) {
                    dynamicweight.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });


        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        // While dynamic weight is checked the typed weight field is emptied and locked, since each
        // record then takes its own stored quantity.
        dynamicweight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {
                    weightitem.setFocusable(false);
                    weightitem.setFocusableInTouchMode(false);
                    weightitem.setClickable(false);
                    weightitem.setText("");
                } else {
                    weightitem.setFocusable(true);
                    weightitem.setFocusableInTouchMode(true);
                    weightitem.setClickable(true);
                }
            }
        });

        // Defaults to now in yyyy-MM-dd HH:mm:ss, the pattern getdynamicdatetime parses; text that
        // fails that parse makes the offsets count from the current time instead.
        currentdate.setText(getdatetime(0));


        submits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Passes the dialog's date, typed weight and checkbox state; the dialog is not
                // dismissed here, and the activity finishes after the insert.
                send_dynamicall_click_data(currentdate.getText().toString(), weightitem.getText().toString(), dynamicweight.isChecked());

            }
        });

        dialog.show();

    }

    /**
     * Builds one manual upload record per checked pending collection, stamps each at a growing
     * offset from date, and writes only those dated after their collection's creation day.
     */
    public void send_dynamicall_click_data(String date, String weightsc, boolean weightdynamic) {

        if (multichecklist.size() > 0) {

            List<UploadssPojo> uploadssPojoslist = new ArrayList<>();

            // For quantities over 1 weirght_add alternates: starting at 0.10 the first such record
            // gets 0 subtracted, the next 0.10, then 0, then 0.10, so quantities 5, 5, 5 become
            // 5.0, 4.9, 5.0. Quantities of 1 or less are kept as parsed and leave the pattern
            // where it is.
            double weirght_add = 0.10;
            int time = 0, sendtime = 0;
            // Nested loop over pending rows and checked ids; a duplicate id in multichecklist
            // produces a duplicate record.
            for (Collection_WithName collection_withName : all_pending_collection) {
                for (String mulichecks : multichecklist) {
                    if (collection_withName.getUnique_id().equals(mulichecks)) {


                        UploadssPojo uploadssPojo = new UploadssPojo();
                        uploadssPojo.setColor("" + collection_withName.getColor_code());
                        uploadssPojo.setId("" + collection_withName.getCollection_id());
                        uploadssPojo.setHealt_id("" + collection_withName.getHcc_code());
                        uploadssPojo.setUnique_code("" + collection_withName.getUnique_id());
                        uploadssPojo.setDriver_weight("" + collection_withName.getQty());
                        // A quantity that is not a number throws here, so qty stays unset while
                        // the rest of the record is still built.
                        try {
                            Double weights = Double.parseDouble(collection_withName.getQty());

                            if (weights > 1) {

                                if (weirght_add == 0.10) {
                                    weirght_add = 0.20;
                                }


                                if (weirght_add == 0.20) {
                                    weirght_add = 0;
                                } else {
                                    weirght_add = 0.10;
                                }

                                weights = weights - weirght_add;

                            }

                            // Dynamic mode keeps each record's adjusted stored weight; otherwise
                            // every record gets the same typed weight text.
                            if (weightdynamic) {
                                uploadssPojo.setQty(weights + "");
                            } else {
                                uploadssPojo.setQty(weightsc + "");
                            }

                        } catch (Exception ex) {

                        }
                        uploadssPojo.setManual(1);
                        uploadssPojo.setUploads(false);

                        // time steps through 7, 8, 12, 9 and then repeats 7, 8, 12, 9 seconds.
                        if (time == 0) {
                            time = 7;
                        } else if (time == 5) {
                            time = 9;
                        } else if (time == 9) {
                            time = 7;
                        } else if (time == 8) {
                            time = 12;
                        } else if (time == 12) {
                            time = 9;
                        } else if (time == 7) {
                            time = 8;
                        } else {
                            time = 5;
                        }

                        // sendtime accumulates those steps, so successive records sit 7, 15, 27,
                        // 36, 43 seconds after the chosen date and none share a timestamp.
                        sendtime = sendtime + time;
                        uploadssPojo.setDate("" + getdate(time));
                        uploadssPojo.setDate_time(getdynamicdatetime(date, sendtime));

                        // Only keep entries whose time is after the collection's creation date
                        try {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date strDate = sdf.parse(uploadssPojo.getDate_time());
                            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                            Date strDate1 = sdf1.parse(collection_withName.getCreated_at());
                            if (strDate.after(strDate1)) {
                                uploadssPojoslist.add(uploadssPojo);
                            }
                        } catch (Exception Ex) {

                        }


                    }
                }
            }
            // The batch insert runs off the main thread; the toast and finish are posted back
            // afterwards, and this happens even when the date check kept no entries.
            new Thread(() -> {

                db.uploadssdao().addQrcodesMultiple(uploadssPojoslist);


                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Utils.showToast(context, "Data Upload Successfully");
                        finish();

                    }
                });

            }).start();


        }
    }

    /**
     * Same record building as send_dynamicall_click_data, but every quantity is the adjusted
     * stored weight, timestamps count forward from the current time, and no creation-date check
     * drops entries.
     */
    public void send_all_click_data() {

        if (multichecklist.size() > 0) {

            List<UploadssPojo> uploadssPojoslist = new ArrayList<>();

            double weirght_add = 0.10;
            int time = 0, sendtime = 0;
            for (Collection_WithName collection_withName : all_pending_collection) {
                for (String mulichecks : multichecklist) {
                    if (collection_withName.getUnique_id().equals(mulichecks)) {


                        UploadssPojo uploadssPojo = new UploadssPojo();
                        uploadssPojo.setColor("" + collection_withName.getColor_code());
                        uploadssPojo.setId("" + collection_withName.getCollection_id());
                        uploadssPojo.setHealt_id("" + collection_withName.getHcc_code());
                        uploadssPojo.setUnique_code("" + collection_withName.getUnique_id());
                        uploadssPojo.setDriver_weight("" + collection_withName.getQty());
                        try {
                            Double weights = Double.parseDouble(collection_withName.getQty());

                            if (weights > 1) {

                                if (weirght_add == 0.10) {
                                    weirght_add = 0.20;
                                }


                                if (weirght_add == 0.20) {
                                    weirght_add = 0;
                                } else {
                                    weirght_add = 0.10;
                                }

                                weights = weights - weirght_add;

                            }


                            uploadssPojo.setQty(weights + "");

                        } catch (Exception ex) {

                        }
                        uploadssPojo.setManual(1);
                        uploadssPojo.setUploads(false);

                        if (time == 0) {
                            time = 7;
                        } else if (time == 5) {
                            time = 9;
                        } else if (time == 9) {
                            time = 7;
                        } else if (time == 8) {
                            time = 12;
                        } else if (time == 12) {
                            time = 9;
                        } else if (time == 7) {
                            time = 8;
                        } else {
                            time = 5;
                        }

                        sendtime = sendtime + time;
                        uploadssPojo.setDate("" + getdate(time));
                        // Offsets are added to the current time through getdatetime, so the third
                        // checked record is stamped 27 seconds after now.
                        uploadssPojo.setDate_time(getdatetime(sendtime));

                        uploadssPojoslist.add(uploadssPojo);


                    }
                }
            }


            new Thread(() -> {

                db.uploadssdao().addQrcodesMultiple(uploadssPojoslist);


                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Utils.showToast(context, "Data Upload Successfully");

                        finish();

                    }
                });

            }).start();


        }
    }


    /**
     * Formats the current day as yyyy-MM-dd, so every record built in one pass gets the same date.
     */
    public String getdate(int second) {

        Calendar cal = Calendar.getInstance();

        Date c = cal.getTime();

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c);


        return formattedDate;

    }

    /**
     * Current time plus second seconds; 0 gives now and 36 gives 36 seconds ahead, with Calendar
     * rolling minutes, hours and days over.
     */
    public String getdatetime(int second) {

        Calendar cal = Calendar.getInstance();

        cal.add(Calendar.SECOND, second);
        Date c = cal.getTime();

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = df.format(c);


        return formattedDate;

    }

    public String getdynamicdatetime(String date, int second) {

        Calendar cal = Calendar.getInstance();

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // On a parse failure the stack trace is printed and the calendar keeps the current time,
        // so the offset is applied to now.
        try {
            cal.setTime(df.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        cal.add(Calendar.SECOND, second);


        Date c = cal.getTime();

        String formattedDate = df.format(c);

        return formattedDate;

    }

    /**
     * Runs once, 1500 ms later, on the main thread's looper, and sets the send buttons from
     * whatever selection exists then; with a selection send-all is made INVISIBLE, keeping its
     * layout space.
     */
    public void senddataset() {

        new Handler().postDelayed(new Runnable() {
            public void run() {

                if (multichecklist.size() == 0) {

                    send_all_click.setVisibility(View.GONE);
                    send_dynamicall_click.setVisibility(View.GONE);


                } else {

                    send_all_click.setVisibility(View.INVISIBLE);
                    send_dynamicall_click.setVisibility(View.VISIBLE);


                }
            }
        }, 1500);
    }


    /**
     * Rebuilds the selection from scratch: checked adds the unique id of every pending row,
     * unchecked leaves it empty, and the adapter is told to redraw its rows.
     */
    void select_all(boolean datacheck) {
        multichecklist.clear();
        if (datacheck) {
            for (Collection_WithName collection_withName : all_pending_collection) {
                multichecklist.add(collection_withName.getUnique_id());

            }
        }
        history_apater.notifydatachange();

        if (multichecklist.size() == 0) {

            send_all_click.setVisibility(View.GONE);
            send_dynamicall_click.setVisibility(View.GONE);


        } else {

            // Only the dynamic send button is shown here; send-all still needs the long press on
            // total_data.
            send_dynamicall_click.setVisibility(View.VISIBLE);


        }
    }

    /**
     * Reloads the route chips and the pending list while a progress dialog blocks the screen; both
     * database reads happen on one worker thread.
     */
    void refresh() {

        try {


            // Made non-cancelable so the user cannot dismiss it while all_pending_collection is
            // being cleared and refilled.
            progressDialog.show();
            progressDialog.setCancelable(false);


            new Thread(() -> {

                try {
                    // The route bar always starts with "All", the entry selectroute handles as
                    // position 0.
                    List<String> weight_data_all = new ArrayList<>();
                    weight_data_all.add("All");
                    List<String> weight_data = db.all_healt_dao().getAllRoutes();
                    weight_data_all.addAll(weight_data);

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            routes_data.setAdapter(new Routes_Apater(context, weight_data_all));
                        }
                    });

                } catch (Exception ex) {

                }


                // Refilled in place rather than replaced, so the same list object is reused across
                // refreshes.
                all_pending_collection.clear();

                // Pending collections are those not yet present in the uploads table
                List<Collection_WithName> collections = db.collectionsDao().getallcollection();
                if (collections != null) {
                    for (Collection_WithName collection_single : collections) {


                        // One lookup per collection: a non-null upload row with the same unique id
                        // means it already has an upload record.
                        UploadssPojo weight_data = db.uploadssdao().getQrcodesDetail(collection_single.getUnique_id());

                        if (weight_data == null) {

                            all_pending_collection.add(collection_single);

                        }

                    }
                    try {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clearing the search box fires its TextWatcher, which reruns
                                // checkdatabysearch with an empty string and reapplies any chosen
                                // date.
                                input_search.setText("");

                                progressDialog.dismiss();

                                history_apater.setdata(all_pending_collection);
                                total_scanned.setText(all_pending_collection.size() + "");


                            }
                        });
                    } catch (Exception ex) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                input_search.setText("");

                                progressDialog.dismiss();

                            }
                        });

                    }


                }


                // Also runs when collections is null, so the progress dialog is closed in that
                // case too.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        progressDialog.dismiss();
                        input_search.setText("");

                    }
                });

            }).start();
        } catch (Exception ex) {

        }
    }

    public void setAfterDataCheck() {

    }

    /**
     * Filters all_pending_collection into a new list on a worker thread and shows that copy, so
     * later filters still start from the full set.
     */
    void checkdatabysearch(String names) {

        new Thread(() -> {
            List<Collection_WithName> all_pending_collections = new ArrayList<>();


            try {

                for (Collection_WithName collection_withName : all_pending_collection) {


                    // With no search text only the date filter applies; an empty selectdate makes
                    // contains("") true, so every row passes.
                    if (names.equals("")) {
                        if (collection_withName.getCreated_at().contains(selectdate.getText().toString())) {
                            all_pending_collections.add(collection_withName);
                        }
                        continue;
                    }

                    // Case-insensitive substring match on unique id, name or hcc code, so "ab"
                    // matches an id containing "AB". A null field throws, and the catch below
                    // skips the update, leaving the previous list on screen.
                    if (collection_withName.getUnique_id().toLowerCase().indexOf(names.toLowerCase()) > -1 || collection_withName.getName().toLowerCase().indexOf(names.toLowerCase()) > -1 || collection_withName.getHcc_code().toLowerCase().indexOf(names.toLowerCase()) > -1) {


                        if (selectdate.getText().toString().length() == 0) {
                            all_pending_collections.add(collection_withName);
                            continue;
                        }

                        // The date is matched as a substring of created_at, so the picker's text
                        // has to appear verbatim in the stored value.
                        if (collection_withName.getCreated_at().contains(selectdate.getText().toString())) {
                            all_pending_collections.add(collection_withName);
                        }


                    }
                }


                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        history_apater.setdata(all_pending_collections);
                        total_scanned.setText(all_pending_collections.size() + "");

                    }
                });


            } catch (Exception ex) {

            }

        }).start();


    }


}
