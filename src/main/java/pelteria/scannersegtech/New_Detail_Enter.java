/*
 * Lets the user confirm or enter the weight for one collected item and save it as a pending upload
 * record. The Collection passed in the "value" extra fills the fields, and a worker thread looks
 * up the healthcare name and any weight already stored for that item. Opening the screen also
 * starts a Bluetooth scale connection through SmoothBluetooth, whose listener callbacks drive the
 * progress dialogs, device choice and pairing. Bytes from the scale are parsed into the kg and
 * fraction fields. Submitting builds an UploadssPojo from the collection and the fields, inserts
 * it on a background thread and returns to Home_Select_Page.
 */
package pelteria.scannersegtech;

import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.jaldenia.smoothbluetooth.Device;
import io.jaldenia.smoothbluetooth.SmoothBluetooth;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pelteria.scannersegtech.Database.AppDatabase;
import pelteria.scannersegtech.PojoClases.All_Healtcare_Name;
import pelteria.scannersegtech.PojoClases.Collection;
import pelteria.scannersegtech.PojoClases.UploadssPojo;
import pelteria.scannersegtech.Utils.StartAnotherActivity;
import pelteria.scannersegtech.Utils.Utils;

public class New_Detail_Enter extends AppCompatActivity implements SmoothBluetooth.Listener {

    @BindView(R.id.health_care_code)
    EditText health_care_code;
    @BindView(R.id.healt_care_name)
    TextView healt_care_name;
    @BindView(R.id.driver_weight)
    EditText driver_weight;
    @BindView(R.id.weight)
    EditText weight;
    @BindView(R.id.colors_code)
    Spinner colors_code;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.back_button)
    ImageView back_button;
    @BindView(R.id.weightgm)
    EditText weightgm;
    @BindView(R.id.bluetoothclick)
    ImageView bluetoothclick;

    @BindView(R.id.getHealthcare_unique)
    TextView getHealthcare_unique;
    AppDatabase db;
    Context context = this;
    Collection collection;
    /**
     * Collects characters from the scale until a line feed completes a reading. It is reset after
     * each reading and after each parse failure.
     */
    String dataStr = "";

    private static final int MY_BLUETOOTH_ENABLE_REQUEST_ID = 3500;
    private SmoothBluetooth mSmoothBluetooth;

    /**
     * Last parsed scale reading in kg. It is set to zero on disconnect, so recordWeight ignores
     * values from a lost connection.
     */
    private float lastRecordedWeight;

    /**
     * Progress dialog shared by the discovery and connection steps. A new one is created in
     * onDiscoveryStarted and when a connection is confirmed after pairing, and it is closed by
     * onConnected, onConnectionFailed or onDiscoveryFinished.
     */
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail__page);
        ButterKnife.bind(this);
        db = AppDatabase.getDatabase(this);
        mSmoothBluetooth = new SmoothBluetooth(this);
        // Requires the launching intent to carry a Collection under the "value" key.
        collection = (Collection) getIntent().getExtras().getSerializable("value");
        // Color codes start at 1 and spinner positions at 0, so code 3 selects position 2; submit
        // adds the 1 back. The spinner is then locked, so the color always follows the collection.
        colors_code.setSelection(collection.getColor_code() - 1);
        colors_code.setEnabled(false);
        colors_code.setClickable(false);
        // Both fields start from the collection quantity; the worker thread below may replace
        // weight with a previously saved quantity.
        weight.setText(collection.getQty());
        driver_weight.setText(collection.getQty());
        health_care_code.setText(collection.getHcc_code());
        try {
            // Both lookups run off the main thread, and every view change is posted with
            // runOnUiThread. When both records exist, the name is set twice; the second post,
            // which adds the address, is queued later and is the text left showing.
            new Thread(() -> {
                All_Healtcare_Name getName = db.all_healt_dao().getNameQrcodes(collection.getHcc_code());
                UploadssPojo weight_data = db.uploadssdao().getQrcodesDetail(collection.getUnique_id());
                if (weight_data != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (getName != null) {
                                healt_care_name.setText(getName.getName());
                            }
                            weight.setText(weight_data.getQty());

                        }
                    });
                }

                if (getName != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getHealthcare_unique.setText(getName.getHealthcare_unique());
                            healt_care_name.setText(getName.getName() + " (" + getName.getAddress() + ")");
                        }
                    });
                }
            }).start();
        } catch (Exception e) {

        }
        // Simulates a tap on the scale icon, so a Bluetooth connection attempt starts as soon as
        // the screen opens.
        icon.performClick();
    }

    @OnClick({R.id.back_button, R.id.submit_now, R.id.bluetoothclick, R.id.icon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.icon:
                // The listener is registered here on each icon tap rather than in onCreate, and
                // tryConnection runs 500 ms after the availability check.
                mSmoothBluetooth.setListener(this);
                mSmoothBluetooth.isServiceAvailable();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSmoothBluetooth.tryConnection();
                    }
                }, 500);
                break;
            case R.id.bluetoothclick:
                Intent settingsIntent = new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
                startActivity(settingsIntent);
                break;
            case R.id.submit_now:
                // At least one of the two weight fields must be non-empty. Qty is joined as
                // "kg.fraction": weight 12 with weightgm 5 gives "12.5", an empty weightgm gives
                // "12", and an empty weight gives "0.5".
                if (weight.getText().toString().length() > 0 || weightgm.getText().toString().length() > 0) {
                    UploadssPojo uploadssPojo = new UploadssPojo();
                    uploadssPojo.setColor("" + (colors_code.getSelectedItemPosition() + 1));
                    uploadssPojo.setId("" + collection.getCollection_id());
                    uploadssPojo.setHealt_id("" + collection.getHcc_code());
                    uploadssPojo.setUnique_code("" + collection.getUnique_id());
                    uploadssPojo.setDriver_weight("" + collection.getQty());
                    uploadssPojo.setQty(weight.getText().toString() + "." + weightgm.getText().toString());
                    if (weightgm.getText().toString().equals("")) {
                        uploadssPojo.setQty(weight.getText().toString());
                    }
                    if (weight.getText().toString().equals("")) {
                        uploadssPojo.setQty("0." + weightgm.getText().toString());
                    }
                    uploadssPojo.setManual(collection.getManual());
                    uploadssPojo.setDate_time(collection.getFetchdate());
                    uploadssPojo.setUploads(false);
                    uploadssPojo.setDate(getdate());
                    // The insert runs on its own thread and is not waited for; the screen
                    // navigates away and finishes right after starting it.
                    new Thread(() -> {
                        db.uploadssdao().addQrcodes(uploadssPojo);
                    }).start();
                    new StartAnotherActivity(context, new Intent(context, Home_Select_Page.class), true);
                    finish();
                } else {
                    Utils.showToast(context, "Enter Weight First");
                }
                break;
        }
    }

    /**
     * Formats the current time as yyyy-MM-dd; the result is stored as the record's date on submit.
     */
    public String getdate() {
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c);
        return formattedDate;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        // Stops the SmoothBluetooth session whenever the screen leaves the foreground; onResume
        // does not restart it.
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

    String name_connect = "";

    @Override
    public void onConnected(Device device) {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
            pd.cancel();
        }
        // Stored so that onDevicesFound connects straight to a device with this name without
        // showing the choice dialog.
        name_connect = device.getName();
        Toast.makeText(this, "Connected to : " + device.getName() + "(" + device.getAddress() + ")", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDisconnected() {
        lastRecordedWeight = 0;
        Toast.makeText(this, "Disconnected", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onConnectionFailed(Device device) {
        if (device != null)
            Toast.makeText(this, "Connection Failed : " + device.getName() + "(" + device.getAddress() + ")", Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(this, "Couldn't connect to device", Toast.LENGTH_SHORT).show();


        if (pd != null && pd.isShowing()) {
            pd.cancel();
        }
    }

    @Override
    public void onDiscoveryStarted() {
        pd = new ProgressDialog(this);
        pd.setTitle("Scanning Bluetooth Devices");
        pd.setMessage("Please wait");
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);

        // Showing a dialog on a finishing or destroyed activity fails with a window error, so both
        // states are checked. isDestroyed exists only from API 17 (JELLY_BEAN_MR1), hence the
        // version branch.
        if(!isFinishing())
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            {
                if(!isDestroyed())
                    pd.show();
            }
            else
            {
                pd.show();
            }
        }

    }

    @Override
    public void onDiscoveryFinished() {
        Toast.makeText(this, "Discovery Finished", Toast.LENGTH_SHORT).show();
        // Uses the dialog created in onDiscoveryStarted.
        pd.dismiss();
        pd.cancel();
    }

    @Override
    public void onNoDevicesFound() {
        new AlertDialog.Builder(this)
                .setTitle("No Devices Found")
                .setMessage("Do you want to try again?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Yes starts a new discovery. The neutral button opens the system
                        // Bluetooth settings activity directly by component name in a new task.
                        scanAndPairBluetoothDevices();

                    }
                })
                .setNegativeButton("No", null)
                .setNeutralButton("Bluetooth Settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ComponentName cn = new ComponentName("com.android.settings",
                                "com.android.settings.bluetooth.BluetoothSettings");
                        Intent intent = new Intent(Intent.ACTION_MAIN, null);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.setComponent(cn);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                })
                .show();
        Toast.makeText(this, "No Devices found", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDevicesFound(final List<Device> deviceList, final SmoothBluetooth.ConnectionCallback connectionCallback) {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
        builderSingle.setTitle("Select Device to Connect:-");

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_singlechoice);
        // If a listed device has the name saved in onConnected, it is connected at once and no
        // dialog appears. Otherwise each device is listed as "name(address)".
        for (Device device : deviceList) {
            String deviceName = device.getName();
            // Reconnect straight away to the last connected device
            if (deviceName != null && deviceName.equals(name_connect)) {
                connectionCallback.connectTo(device);
                return;
            }
            arrayAdapter.add(device.getName() + "(" + device.getAddress() + ")");
        }

        builderSingle.setNegativeButton("cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The chosen label is matched back to a Device by rebuilding the same
                // "name(address)" text. Paired devices connect directly and others go through
                // pairDevice; every device with an identical label is acted on.
                String strName = arrayAdapter.getItem(which);
                for (Device device : deviceList) {
                    if (strName != null && strName.equals(device.getName() + "(" + device.getAddress() + ")")) {
                        if (device.isPaired()) {
                            connectionCallback.connectTo(device);
                        } else {
                            pairDevice(device, connectionCallback);
                        }
                    }
                }
            }
        });

        if(!isFinishing())
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            {
                if(!isDestroyed())
                    builderSingle.show();
            }
            else
            {
                builderSingle.show();
            }
        }

    }

    @Override
    public void onDataReceived(int data) {


        try {

            // Each call adds one received value to the buffer as a char.
            char dataChar= (char) data;
            dataStr=dataStr+dataChar;
            // A full reading ends with a line feed
            if (data==10) {
                Log.e("onDataReceived: ", ""+dataStr);
                // Strips asterisks, spaces, the kg unit and line endings, so a line "* 12.5
                // kg\r\n" becomes "12.5" and parses to 12.5.
                dataStr=dataStr.replace("*", "").replace(" ","").replace("kg","").replace("\r","").replace("\n","").replace("","");
                lastRecordedWeight = Float.parseFloat(dataStr.trim());
                // Split the reading into the kg and fractional parts
                String  weightskg[]=(""+lastRecordedWeight).replace(".","kk").split("kk");
                // The float text of 12.5 becomes "12kk5" and splits into ["12","5"], filling the
                // kg and fraction fields; 12.0 gives ["12","0"]. Text without a dot yields one
                // element and goes whole into weight.
                if (weightskg.length!=1 && weightskg.length!=0 && weightskg!=null) {
                    weight.setText(""+weightskg[0]);
                    weightgm.setText(""+weightskg[1]);
                }else {
                    weight.setText(""+lastRecordedWeight);
                }
                dataStr = "";
            }
        } catch (NumberFormatException expected) {
            expected.printStackTrace();
            dataStr = "";
        }
    }

    /**
     * Calls BluetoothDevice.createBond through reflection and, once that call returns, asks
     * whether to connect. Yes shows a non-cancelable progress dialog and connects after 1 s;
     * onConnected or onConnectionFailed closes the dialog. Any exception, including reflection
     * failures, is only logged.
     */
    private void pairDevice(Device device, final SmoothBluetooth.ConnectionCallback connectionCallback) {
        try {
            Log.d("pairDevice()", "Start Pairing...");
            Method m = device.getBluetoothDevice().getClass()
                    .getMethod("createBond", (Class[]) null);
            m.invoke(device.getBluetoothDevice(), (Object[]) null);

            new AlertDialog.Builder(this)
                    .setTitle("Pairing Successful")
                    .setMessage("Do you want to connect to " + device.getName() + "(" + device.getAddress() + ")?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            pd = new ProgressDialog(New_Detail_Enter.this);
                            pd.setTitle("Connecting to Device");
                            pd.setMessage("Please Wait");
                            pd.setCancelable(false);
                            pd.setCanceledOnTouchOutside(false);
                            pd.show();

                            final Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    connectionCallback.connectTo(device);
                                }
                            }, 1000);
                        }
                    })
                    .setNegativeButton("No", null)
                    .show();
        } catch (Exception e) {
            Log.e("pairDevice()", e.getMessage());
        }
    }

    /**
     * Called by the Yes button in the "No Devices Found" dialog to scan again.
     */
    public void scanAndPairBluetoothDevices() {
        mSmoothBluetooth.doDiscovery();
    }

    public void connectBluetoothDevices(View view) {
        mSmoothBluetooth.tryConnection();
    }

    /**
     * Acts only on a positive reading. After confirmation it disconnects the scale and writes the
     * whole-kg part into weight, so 12.7 shows as 12; weightgm is left unchanged.
     */
    public void recordWeight(View view) {
        if (lastRecordedWeight > 0) {
            final float finalWeight = lastRecordedWeight;
            new AlertDialog.Builder(this)
                    .setTitle("Final Weight")
                    .setMessage("Final Recorded weight is " + finalWeight + " Kg\nDo you want to continue?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            mSmoothBluetooth.disconnect();
                            Toast.makeText(New_Detail_Enter.this, "Final Weight : " + finalWeight, Toast.LENGTH_SHORT).show();
                            weight.setText("" + (int) finalWeight);

                        }
                    })
                    .setNegativeButton("No", null)
                    .show();
        }
    }


}
