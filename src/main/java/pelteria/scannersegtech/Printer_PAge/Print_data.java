/*
 * Loads scanned bag records from the local database, tallies bag counts and summed quantities per
 * color code, shows a text summary on screen and sends receipts to a Bluetooth printer through
 * SmoothBluetooth. A worker thread started in onCreate reads the records for the "name" extra and
 * fills the shared fields (tallies, Print_format, companyname, compnycodes, data). The print
 * button then calls data(), which prints from those fields, or, when there is no name, sortdata(),
 * which regroups every record by Healt_id and prints one receipt per group through datamultiple.
 * onResume and the button start the connection, and the SmoothBluetooth.Listener callbacks drive
 * discovery, device choice, pairing and the progress dialogs.
 */
package pelteria.scannersegtech.Printer_PAge;

import android.app.Activity;
import android.app.ProgressDialog;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.LifecycleRegistryOwner;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import io.jaldenia.smoothbluetooth.Device;
import io.jaldenia.smoothbluetooth.SmoothBluetooth;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import pelteria.scannersegtech.Database.AppDatabase;
import pelteria.scannersegtech.PojoClases.UploadssPojo;
import pelteria.scannersegtech.R;
import pelteria.scannersegtech.Utils.SharedPreferenceText;
import pelteria.scannersegtech.Utils.SharedPreferenceUtils;

public class Print_data extends AppCompatActivity implements SmoothBluetooth.Listener, LifecycleRegistryOwner {

    /**
     * Returned by getLifecycle so the activity can act as a LifecycleRegistryOwner; it is built
     * with this activity as owner.
     */
    LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    String name = "";
    String compnycodes = "";
    String data = "";
    String Address = "";
    String companyname = "";
    /**
     * Accumulates one text block per scanned record. onCreate appends to it without clearing it
     * first, while sortdata resets it for each Healt_id group.
     */
    String Print_format = "";
    Context context = this;
    @BindView(R.id.Print_data)
    Button Print_data;

    @BindView(R.id.title)
    TextView title;
    protected AppDatabase db;
    /**
     * Per-color bag counters and quantity sums, shared between the worker threads that fill them
     * and data(), which prints whatever values they hold when it is called.
     */
    int red = 0;
    int blue = 0;
    int black = 0;
    int yellow = 0;
    int green = 0;
    int white = 0;
    float red_w = 0;
    float blue_w = 0;
    float black_w = 0;
    float yellow_w = 0;
    float green_w = 0;
    float white_w = 0;
    String dataStr = "";
    private SmoothBluetooth mSmoothBluetooth;
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print__data);

        // No other call in this class changes the result, so the caller always receives
        // RESULT_CANCELED when this activity closes.
        setResult(Activity.RESULT_CANCELED);

        // One SmoothBluetooth instance serves the whole activity. The listener is attached later,
        // in onResume or on a button press, before any connection attempt.
        mSmoothBluetooth = new SmoothBluetooth(this);

        db = AppDatabase.getDatabase(context);

        Print_data = findViewById(R.id.Print_data);
        title = findViewById(R.id.title);


        // The database read runs off the main thread, and the only UI update goes back through
        // runOnUiThread. Any exception in the block is swallowed, so the title stays unchanged
        // when a query fails.
        new Thread(() -> {
            try {

                // On a fresh start the key comes from the intent extras; after recreation it is
                // read from the saved bundle. Missing extras leave name null, which later switches
                // the button to the print-everything path.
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

                // Starts empty so that a null name skips the loop, and the title then shows only
                // the stored IND_NAME preference and an empty company name.
                List<UploadssPojo> weight_data = new ArrayList<>();

                if (name != null) {
                    weight_data = db.uploadssdao().getlistQr(name);
                }


                // Counters are zeroed before tallying so that the totals reflect only this query's
                // rows.
                red = 0;
                blue = 0;
                black = 0;
                white = 0;
                yellow = 0;
                green = 0;
                red_w = 0;
                blue_w = 0;
                black_w = 0;
                yellow_w = 0;
                green_w = 0;
                white_w = 0;

                // Each record is matched against the color codes "1" to "6". A code outside that
                // range leaves colorname empty and changes no counter, so its block prints as
                // "Color :       BAG".
                for (UploadssPojo collection : weight_data) {

                    String colorname = "";

                    // The bag count rises even when the quantity fails to parse; only the sum
                    // skips that row. For example, two red rows with quantities "2.5" and "abc"
                    // give red = 2 and red_w = 2.5.
                    if (collection.getColor().equals("1")) {
                        colorname = "RED";
                        red++;
                        try {
                            red_w = Float.parseFloat(collection.getQty()) + red_w;
                        } catch (Exception e) {

                        }
                    }

                    if (collection.getColor().equals("2")) {
                        colorname = "BLUE";
                        blue++;
                        try {
                            blue_w = Float.parseFloat(collection.getQty()) + blue_w;
                        } catch (Exception e) {

                        }
                    }

                    if (collection.getColor().equals("3")) {
                        colorname = "YELLOW";
                        yellow++;
                        try {
                            yellow_w = Float.parseFloat(collection.getQty()) + yellow_w;
                        } catch (Exception e) {

                        }
                    }

                    if (collection.getColor().equals("4")) {
                        colorname = "WHITE";
                        white++;
                        try {
                            white_w = Float.parseFloat(collection.getQty()) + white_w;
                        } catch (Exception e) {

                        }
                    }

                    if (collection.getColor().equals("5")) {
                        colorname = "BLACK";
                        black++;
                        try {
                            black_w = Float.parseFloat(collection.getQty()) + black_w;
                        } catch (Exception e) {

                        }
                    }

                    if (collection.getColor().equals("6")) {
                        colorname = "GREEN";
                        green++;
                        try {
                            green_w = Float.parseFloat(collection.getQty()) + green_w;
                        } catch (Exception e) {

                        }
                    }


                    // A driver weight that is null, or that is stored as the literal text "null",
                    // prints as blank.
                    String driverweight = "";
                    if (collection.getDriver_weight() != null) {
                        if (!collection.getDriver_weight().equals("null")) {
                            driverweight = collection.getDriver_weight();
                        }
                    }


                    // Each record adds a fixed five-line block ending in a dashed separator, and
                    // these blocks form the item list of the receipt.
                    Print_format = Print_format +
                            "\nColor :      " + colorname + " BAG" +
                            "\n" + "Super Viser Weight :     " + collection.getQty() +
                            "\n" + "Driver Weight :     " + driverweight +
                            "\n" + "QrCode :     " + collection.getUnique_code() +
                            "\n " + "------------------------------\n";

                    // Overwritten on every row, so after the loop companyname and compnycodes hold
                    // the values from the last record in the list.
                    companyname = db.all_healt_dao().getNameQrcodes(collection.getHealt_id()).getName();
                    compnycodes = collection.getHealt_id();


                }

                // The IND_NAME preference goes on the top line of the on-screen text and at the
                // foot of every printed receipt.
                data = SharedPreferenceUtils.with(context).loadStringPreference(SharedPreferenceText.IND_NAME);

                String text = data + "\n " + "\n" + companyname + "\n" + Print_format;
                // title is a view, so it must be updated on the UI thread; text is a local
                // variable, which lets the lambda capture it.
                runOnUiThread(() -> title.setText(text));

            } catch (Exception e) {

            }

        }).start();


        // Printing happens only when a connection already exists. Otherwise the press only starts
        // a connection attempt, and the user has to press again once connected.
        Print_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mSmoothBluetooth.isConnected()) {
                    try {

                        // A null name means no single record set was chosen, so sortdata prints
                        // one receipt for every Healt_id found in the database.
                        if (name == null) {
                            sortdata();
                        } else {
                            // Shows only the item blocks on screen before data() sends the full
                            // receipt, built from the fields that the onCreate thread filled.
                            title.setText(Print_format);
                            data();
                        }
                    } catch (Exception e) {
                        Log.e("Main", "Exe ", e);
                    }
                } else {
                    mSmoothBluetooth.setListener(Print_data.this);
                    mSmoothBluetooth.isServiceAvailable();
                    // The 500 ms delay comes after isServiceAvailable; onResume uses the same
                    // order and delay.
                    new Handler().postDelayed(() -> mSmoothBluetooth.tryConnection(), 500);
                }
            }
        });
    }


    /**
     * Groups every stored record by Healt_id and prints one receipt per group on a worker thread.
     * It overwrites the shared Print_format, companyname, compnycodes, data and tally fields, so
     * afterwards they hold the last group's values.
     */
    public void sortdata() {


        new Thread(() -> {

            List<UploadssPojo> weight_data = new ArrayList<>();
            List<String> codes_list = new ArrayList<>();
            // Collects the Healt_id of every record so that each group can be queried separately.
            weight_data = db.uploadssdao().getAllQrcodes();
            for (UploadssPojo weight_dataall : weight_data) {
                codes_list.add(weight_dataall.getHealt_id());
            }
            // remove duplicate codes
            HashSet hs = new HashSet();
            // Passing the ids through a HashSet removes duplicates but does not keep their order,
            // so the receipts may print in any order.
            hs.addAll(codes_list);
            codes_list.clear();
            codes_list.addAll(hs);

            for (String code : codes_list) {

                    List<UploadssPojo> weight_data2 = new ArrayList<>();
                    weight_data2 = db.uploadssdao().getlistQr(code);
                    // Resetting Print_format and the counters for each group keeps one receipt
                    // from carrying the items or totals of the group before it.
                    Print_format = "";

                    red = 0;
                    blue = 0;
                    black = 0;
                    white = 0;
                    yellow = 0;
                    green = 0;
                    red_w = 0;
                    blue_w = 0;
                    black_w = 0;
                    yellow_w = 0;
                    green_w = 0;
                    white_w = 0;

                    // Uses the same color tally and block formatting as onCreate, but limited to
                    // the records of one Healt_id.
                    for (UploadssPojo collection : weight_data2) {

                        String colorname = "";

                        if (collection.getColor().equals("1")) {
                            colorname = "RED";
                            red++;
                            try {
                                red_w = Float.parseFloat(collection.getQty()) + red_w;
                            } catch (Exception e) {

                            }
                        }

                        if (collection.getColor().equals("2")) {
                            colorname = "BLUE";
                            blue++;
                            try {
                                blue_w = Float.parseFloat(collection.getQty()) + blue_w;
                            } catch (Exception e) {

                            }
                        }

                        if (collection.getColor().equals("3")) {
                            colorname = "YELLOW";
                            yellow++;
                            try {
                                yellow_w = Float.parseFloat(collection.getQty()) + yellow_w;
                            } catch (Exception e) {

                            }
                        }

                        if (collection.getColor().equals("4")) {
                            colorname = "WHITE";
                            white++;
                            try {
                                white_w = Float.parseFloat(collection.getQty()) + white_w;
                            } catch (Exception e) {

                            }
                        }

                        if (collection.getColor().equals("5")) {
                            colorname = "BLACK";
                            black++;
                            try {
                                black_w = Float.parseFloat(collection.getQty()) + black_w;
                            } catch (Exception e) {

                            }
                        }

                        if (collection.getColor().equals("6")) {
                            colorname = "GREEN";
                            green++;
                            try {
                                green_w = Float.parseFloat(collection.getQty()) + green_w;
                            } catch (Exception e) {

                            }
                        }


                        String driverweight = "";
                        if (collection.getDriver_weight() != null) {
                            if (!collection.getDriver_weight().equals("null")) {
                                driverweight = collection.getDriver_weight();
                            }
                        }


                        Print_format = Print_format +
                                "\nColor :      " + colorname + " BAG" +
                                "\n" + "Super Viser Weight :     " + collection.getQty() +
                                "\n" + "Driver Weight :     " + driverweight +
                                "\n" + "QrCode :     " + collection.getUnique_code() +
                                "\n " + "------------------------------\n";

                        companyname = db.all_healt_dao().getNameQrcodes(collection.getHealt_id()).getName();
                        compnycodes = collection.getHealt_id();

                        // The preference is loaded inside the row loop, so data is only refreshed
                        // for groups that return at least one row.
                        data = SharedPreferenceUtils.with(context).loadStringPreference(SharedPreferenceText.IND_NAME);


                    }


                    // Builds the summary table from the counters for this group. The total row
                    // sums all six counts and all six quantity sums; for example, 2 red and 1 blue
                    // bags with 2.5 and 1.0 give "Bag: 3  Qty: 3.5".
                    String color_codes =
                            "------------------------------\n" +
                                    " RED:-    Bag: " + red + "  Qty: " + red_w +
                                    "\n BLUE:-   Bag: " + blue + "  Qty: " + blue_w +
                                    "\n YELLOW:- Bag: " + yellow + "  Qty: " + yellow_w +
                                    "\n WHITE:-  Bag: " + white + "  Qty: " + white_w +
                                    "\n BLACK:-  Bag: " + black + "  Qty: " + black_w +
                                    "\n GREEN:-  Bag: " + green + "  Qty: " + green_w +
                                    "\n------------------------------\n Total :-" +
                                    " Bag: " + (white + red + blue + yellow + black + green) + "  Qty: " + (white_w + red_w + blue_w + yellow_w + black_w + green_w) +
                                    "\n------------------------------\n";


                    // Sends this group's receipt straight away, before the loop moves on and
                    // resets the shared fields for the next group.
                    datamultiple(companyname, compnycodes, Print_format, data, color_codes);

            }
        }).start();
    }

    /**
     * Sends one receipt from the values passed in rather than from the fields, so sortdata can
     * print each group in turn. It uses the same byte sequence as data().
     */
    public void datamultiple(String companyname, String compnycodes, String Print_format, String data, String color_coded) {

        // The company name is printed first, under the double-size mode set just below.
        String receiptHead = "\n" + companyname;
        String addresss = "\n" + "------------------------------\n" + compnycodes + "   Date :" +
                new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Calendar.getInstance().getTime()) + "\n" +
                "\n(Bio Medical Waste)\n";
        // Item blocks, then the IND_NAME text, then four blank lines that feed the paper past the
        // tear edge.
        String compnycodess = Print_format + "\n" + data + "\n\n\n\n";

        // ESC ! n: 0x30 = double height and double width, 0x8 = emphasized
        int height = 0x30;
        byte[] format = {27, 33, 0};
        byte[] normal_format = new byte[]{27, 33, 0};

        // 0 | 0x30 gives 0x30, so the header prints at double height and width.
        format[2] = ((byte) (normal_format[2] | height));
        mSmoothBluetooth.send(format);


        mSmoothBluetooth.send(receiptHead);
        // This assignment is not sent; the next line changes format[2] to 0x08 before any send.
        format[2] = ((byte) (normal_format[2] | 0));


        // 0 | 0x08 gives 0x08, so the Healt_id, date and waste label print emphasized.
        format[2] = ((byte) (normal_format[2] | 0x8));
        mSmoothBluetooth.send(format);
        mSmoothBluetooth.send(addresss);
        format[2] = ((byte) (normal_format[2] | 0));

        // No mode command has been sent since the 0x08 one, so the color summary also prints
        // emphasized.
        mSmoothBluetooth.send(color_coded);
        // format[2] is 0 at this point, so this send returns the printer to normal mode for the
        // item list.
        mSmoothBluetooth.send(format);
        mSmoothBluetooth.send(compnycodess);


    }

    /**
     * Prints the single receipt for the onCreate query. It reads the shared fields, so its content
     * depends on the worker thread in onCreate having finished.
     */
    public void data() {
        String receiptHead = "\n" + companyname;
        String addresss = "\n" + "------------------------------\n" + compnycodes + "   Date :" +
                new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Calendar.getInstance().getTime()) + "\n" +
                "\n(Bio Medical Waste)\n";
        String compnycodess = Print_format + "\n" + data + "\n\n\n\n";

        // Built from the tally fields at the moment of printing; if the onCreate thread has not
        // finished, the counts are still zero or only partly filled.
        String color_coded =
                "------------------------------\n" +
                        " RED:-    Bag: " + red + "  Qty: " + red_w +
                        "\n BLUE:-   Bag: " + blue + "  Qty: " + blue_w +
                        "\n YELLOW:- Bag: " + yellow + "  Qty: " + yellow_w +
                        "\n WHITE:-  Bag: " + white + "  Qty: " + white_w +
                        "\n BLACK:-  Bag: " + black + "  Qty: " + black_w +
                        "\n GREEN:-  Bag: " + green + "  Qty: " + green_w +
                        "\n------------------------------\n Total :-" +
                        " Bag: " + (white + red + blue + yellow + black + green) + "  Qty: " + (white_w + red_w + blue_w + yellow_w + black_w + green_w) +
                        "\n------------------------------\n";

        // ESC ! n: 0x30 = double height and double width, 0x8 = emphasized
        int height = 0x30;
        byte[] format = {27, 33, 0};
        byte[] normal_format = new byte[]{27, 33, 0};

        // The mode changes repeat the sequence in datamultiple: double size for the header,
        // emphasized for the address block and the summary, and normal for the items.
        format[2] = ((byte) (normal_format[2] | height));
        mSmoothBluetooth.send(format);

        mSmoothBluetooth.send(receiptHead);
        format[2] = ((byte) (normal_format[2] | 0));


        format[2] = ((byte) (normal_format[2] | 0x8));
        mSmoothBluetooth.send(format);
        mSmoothBluetooth.send(addresss);
        format[2] = ((byte) (normal_format[2] | 0));

        mSmoothBluetooth.send(color_coded);
        mSmoothBluetooth.send(format);
        mSmoothBluetooth.send(compnycodess);
    }


    /**
     * Returns the registry created when the activity was built.
     */
    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When Bluetooth is off, asks the system to turn it on with request code 111. The
        // connection attempt below runs either way, after 500 ms.
        if (!mSmoothBluetooth.isBluetoothEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, 111);
        }
        // The listener is set again on every resume, so callbacks reach this instance after the
        // service was stopped in onStop.
        mSmoothBluetooth.setListener(this);
        mSmoothBluetooth.isServiceAvailable();
        new Handler().postDelayed(() -> mSmoothBluetooth.tryConnection(), 500);
    }

    @Override
    protected void onStop() {
        // Stops the Bluetooth service whenever the activity leaves the screen; onResume starts the
        // connection again.
        mSmoothBluetooth.stop();
        super.onStop();
    }

    @Override
    public void onBluetoothNotSupported() {
        Toast.makeText(this, "Bluetooth is not Supported", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBluetoothNotEnabled() {
        Toast.makeText(this, "Bluetooth is not Enabled", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConnecting(Device device) {
        Toast.makeText(this, "Connecting to : " + device.getName() + "(" + device.getAddress() + ")", Toast.LENGTH_SHORT).show();
    }

    /**
     * Closes any progress dialog left open by discovery or pairing once the link is up.
     */
    @Override
    public void onConnected(Device device) {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
            pd.cancel();
        }
    }

    @Override
    public void onDisconnected() {
        Toast.makeText(this, "Disconnected", Toast.LENGTH_SHORT).show();
    }

    /**
     * device may be null, so the message falls back to a generic text; any open progress dialog is
     * cancelled.
     */
    @Override
    public void onConnectionFailed(Device device) {
        if (device != null) {
            Toast.makeText(this, "Connection Failed : " + device.getName() + "(" + device.getAddress() + ")", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Couldn't connect to device", Toast.LENGTH_SHORT).show();
        }
        if (pd != null && pd.isShowing()) {
            pd.cancel();
        }
    }

    /**
     * A new non-cancelable dialog is made for each discovery and replaces any earlier one in pd.
     */
    @Override
    public void onDiscoveryStarted() {
        pd = new ProgressDialog(this);
        pd.setTitle("Scanning Bluetooth Devices");
        pd.setMessage("Please wait");
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);
        // The dialog is shown only when the activity is neither finishing nor destroyed, because
        // showing a dialog on a window that is going away throws an exception.
        if (!isFinishing()) {
            // isDestroyed() needs API 17
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!isDestroyed()) {
                    pd.show();
                }
            } else {
                pd.show();
            }
        }
    }

    /**
     * Calls pd without a null check, so it relies on onDiscoveryStarted having set pd before this
     * callback.
     */
    @Override
    public void onDiscoveryFinished() {
        Toast.makeText(this, "Discovery Finished", Toast.LENGTH_SHORT).show();
        pd.dismiss();
        pd.cancel();
    }

    /**
     * Offers three choices: Yes starts a new discovery, No does nothing, and Bluetooth Settings
     * opens the system Bluetooth settings screen.
     */
    @Override
    public void onNoDevicesFound() {
        new AlertDialog.Builder(this)
                .setTitle("No Devices Found")
                .setMessage("Do you want to try again?")
                .setPositiveButton("Yes", (dialog1, which) -> scanAndPairBluetoothDevices())
                .setNegativeButton("No", null)
                .setNeutralButton("Bluetooth Settings", (dialog1, which) -> {
                    // Targets the settings component by package and class name.
                    // FLAG_ACTIVITY_NEW_TASK starts it in its own task.
                    ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.bluetooth.BluetoothSettings");
                    Intent intent = new Intent(Intent.ACTION_MAIN, null);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.setComponent(cn);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                })
                .show();
        Toast.makeText(this, "No Devices found", Toast.LENGTH_SHORT).show();
    }

    /**
     * Connects at once to the first device whose normalized name matches the list below, without
     * showing any dialog. Otherwise it lists every device seen before that point and lets the user
     * pick one.
     */
    @Override
    public void onDevicesFound(final List<Device> deviceList, final SmoothBluetooth.ConnectionCallback connectionCallback) {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
        builderSingle.setTitle("Select Device to Connect:-");
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, android.R.layout.select_dialog_singlechoice);
        for (Device device : deviceList) {
            // Spaces and hyphens are removed and the result is lowercased, so "Printer" and
            // "PRIN-TER" both become "printer".
            String deviceName = device.getName().replaceAll(" ", "").replaceAll("-", "").toLowerCase();
            if (deviceName.equals("BlueTooth Printer") ||
                    deviceName.equals("printer") ||
                    deviceName.equals("Bluetooth printer") ||
                    deviceName.equals("bluetooth printer") ||
                    deviceName.equals("bluetooth")) {
                // Returning here skips the dialog, and any devices after the matched one are
                // neither listed nor considered.
                connectionCallback.connectTo(device);
                return;
            }
            arrayAdapter.add(device.getName() + "(" + device.getAddress() + ")");
        }
        builderSingle.setNegativeButton("cancel", (dialog1, which) -> dialog1.dismiss());
        // The chosen label is matched back to its device by comparing the same "name(address)"
        // text used to build the list.
        builderSingle.setAdapter(arrayAdapter, (dialog1, which) -> {
            String strName = arrayAdapter.getItem(which);
            for (Device device1 : deviceList) {
                if (strName != null && strName.equals(device1.getName() + "(" + device1.getAddress() + ")")) {
                    // A paired device connects directly, while an unpaired one goes through
                    // pairDevice first.
                    if (device1.isPaired()) {
                        connectionCallback.connectTo(device1);
                    } else {
                        pairDevice(device1, connectionCallback);
                    }
                }
            }
        });
        if (!isFinishing()) {
            // isDestroyed() needs API 17
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (!isDestroyed()) {
                    builderSingle.show();
                }
            } else {
                builderSingle.show();
            }
        }
    }

    /**
     * Any received data shows the same retry dialog and toast as onNoDevicesFound; the int value
     * itself is not used.
     */
    @Override
    public void onDataReceived(int data) {
        new AlertDialog.Builder(this)
                .setTitle("No Devices Found")
                .setMessage("Do you want to try again?")
                .setPositiveButton("Yes", (dialog1, which) -> scanAndPairBluetoothDevices())
                .setNegativeButton("No", null)
                .setNeutralButton("Bluetooth Settings", (dialog1, which) -> {
                    ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.bluetooth.BluetoothSettings");
                    Intent intent = new Intent(Intent.ACTION_MAIN, null);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.setComponent(cn);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                })
                .show();
        Toast.makeText(this, "No Devices found", Toast.LENGTH_SHORT).show();
    }

    /**
     * Requests a bond through reflection, then asks whether to connect. Any exception is logged
     * and no dialog is shown.
     */
    private void pairDevice(Device device, final SmoothBluetooth.ConnectionCallback connectionCallback) {
        try {
            Log.d("pairDevice()", "Start Pairing...");
            // Looks up the no-argument createBond method on the device's BluetoothDevice class and
            // invokes it on that device.
            Method m = device.getBluetoothDevice().getClass().getMethod("createBond", (Class[]) null);
            m.invoke(device.getBluetoothDevice(), (Object[]) null);
            new AlertDialog.Builder(this)
                    .setTitle("Pairing Successful")
                    .setMessage("Do you want to connect to " + device.getName() + "(" + device.getAddress() + ")?")
                    .setPositiveButton("Yes", (dialog1, which) -> {
                        pd = new ProgressDialog(this);
                        pd.setTitle("Connecting to Device");
                        pd.setMessage("Please Wait");
                        pd.setCancelable(false);
                        pd.setCanceledOnTouchOutside(false);
                        pd.show();
                        // The connection starts 10000 ms after the spinner appears; onConnected or
                        // onConnectionFailed closes the spinner.
                        new Handler().postDelayed(() -> connectionCallback.connectTo(device), 10000);
                    })
                    .setNegativeButton("No", null)
                    .show();
        } catch (Exception e1) {
            // getMessage can be null, and Log.e receives it as the message.
            Log.e("pairDevice()", e1.getMessage());
        }
    }

    /**
     * Starts a fresh discovery. Its results come back through onDiscoveryStarted, onDevicesFound
     * or onNoDevicesFound, and onDiscoveryFinished.
     */
    public void scanAndPairBluetoothDevices() {
        mSmoothBluetooth.doDiscovery();
    }

    /**
     * Takes a View argument but does not use it; it asks for a connection straight away, without
     * the listener setup or delay that onResume uses.
     */
    public void connectBluetoothDevices(View view) {
        mSmoothBluetooth.tryConnection();
    }

}
