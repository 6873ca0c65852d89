/*
 * Shows and prints bag-collection summaries. On creation a background thread loads the rows for
 * the "name" extra. It counts bags and sums quantities per color code into shared fields, builds
 * one text block per bag in Print_format, and shows the result in the title view. The print button
 * either sends that single summary as plain text on a printing intent, or, when no name was given,
 * groups every stored row by its healt id and sends one combined text with a summary per group.
 * Both paths overwrite the same counter and text fields.
 */
package pelteria.scannersegtech.Printer_PAge;

import android.app.Activity;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.LifecycleRegistryOwner;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class DeviceListActivity extends Activity implements LifecycleRegistryOwner {
    @BindView(R.id.Print_data)
    Button Print_data;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button2)
    ImageView button2;
    /**
     * Returned from getLifecycle so this plain Activity can act as a LifecycleRegistryOwner.
     */
    LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Grows by one block per row: color name, supervisor weight, driver weight and QR code, each
     * block ended by a dashed divider.
     */
    String Print_format = "";
    String name = "";
    String compnycodes = "";
    String data = "";
    Context context = this;
    String Address = "";
    String companyname = "";

    /**
     * Bag counts per color code; each row whose color matches adds one to the matching counter.
     */
    int red = 0;
    int blue = 0;
    int black = 0;
    int yellow = 0;
    int green = 0;
    int white = 0;
    /**
     * Quantity totals per color, summed from each row's getQty parsed as a float.
     */
    float red_w = 0;
    float blue_w = 0;
    float black_w = 0;
    float yellow_w = 0;
    float green_w = 0;
    float white_w = 0;

    /**
     * Built by sortdata as the concatenation of one receipt per healt id.
     */
    String data_send = "";
    protected AppDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print__data);
        db = AppDatabase.getDatabase(context);

        // Binding has to follow setContentView because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        Print_data = findViewById(R.id.Print_data);
        title = findViewById(R.id.title);
        button2.setVisibility(View.GONE);
        // The database queries run on this worker thread; the finished text reaches the screen
        // through runOnUiThread.
        new Thread(() -> {

            try {
                // On restore the name comes from saved state, otherwise from the intent extras; it
                // stays null when neither has it, and a null name later selects the multi-group
                // print path.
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

                List<UploadssPojo> weight_data = new ArrayList<>();
                // With no name the list stays empty, so no bag blocks are built and the title
                // shows only the preference text.
                if (name != null) {
                    weight_data = db.uploadssdao().getlistQr(name);
                }
                // Counters are zeroed before the loop so the totals cover only this list.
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

                // Codes "1" to "6" map to RED, BLUE, YELLOW, WHITE, BLACK and GREEN; any other
                // code leaves the color name blank and counts nothing, but the row still adds a
                // text block.
                for (UploadssPojo collection : weight_data) {
                    String colorname = "";
                    if (collection.getColor().equals("1")) {
                        colorname = "RED";
                        red++;
                        // The bag is counted before the quantity is parsed, so an unparseable
                        // quantity still counts a bag but adds no weight; RED rows with "2.5" and
                        // "x" give red 2 and red_w 2.5.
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
                    // A driver weight stored as the literal text "null" is treated like a missing
                    // one and printed blank.
                    if (collection.getDriver_weight() != null && !collection.getDriver_weight().equals("null")) {
                        driverweight = collection.getDriver_weight();
                    }
                    Print_format = Print_format + "\nColor :      " + colorname + " BAG\nSuper Viser Weight :     " + collection.getQty() + "\nDriver Weight :     " + driverweight + "\nQrCode :     " + collection.getUnique_code() + "\n ------------------------------\n";
                    // These are overwritten on every row, so after the loop they hold the last
                    // row's company name and healt id; the name lookup hits the database once per
                    // row.
                    companyname = db.all_healt_dao().getNameQrcodes(collection.getHealt_id()).getName();
                    compnycodes = collection.getHealt_id();
                }
                // The IND_NAME preference text is printed as the footer and shown above the
                // company name.
                data = SharedPreferenceUtils.with(context).loadStringPreference(SharedPreferenceText.IND_NAME);


                // View updates must happen on the UI thread, hence the post from this worker
                // thread.
                runOnUiThread(() -> title.setText(data + "\n \n" + companyname + "\n" + Print_format));
            } catch (Exception e) {

            }

        }).start();
        Print_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A null name means no single group was chosen, so every stored group is
                    // printed.
                    if (name == null) {
                        sendmultipledata();
                    } else {
                        title.setText(Print_format);
                        sendsimpledata();

                    }


                } catch (Exception e) {
                    // Printing app not available: open its store page
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "pe.diegoveloper.printerserverapp"));
                    startActivity(intent);
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Sends the summary built in onCreate, with inline tags such as <BIG>, <BOLD>, <BR> and
     * <SMALL> for the receiving printer app to format. If pressed before the loading thread
     * finishes, the counters may still be zero.
     */
    void sendsimpledata() {
        Intent intent = new Intent("pe.diegoveloper.printing");
        intent.setType("text/plain");
        if (data == null) {
            data = "";
        }
        // Totals add the six colors; red 2 bags of 2.5 and blue 1 bag of 4.0 give "Bag: 3  Qty:
        // 6.5".
        String color_codes = "------------------------------\n RED:-    Bag: " + red + "  Qty: " + red_w + "\n BLUE:-   Bag: " + blue + "  Qty: " + blue_w + "\n YELLOW:- Bag: " + yellow + "  Qty: " + yellow_w + "\n WHITE:-  Bag: " + white + "  Qty: " + white_w + "\n BLACK:-  Bag: " + black + "  Qty: " + black_w + "\n GREEN:-  Bag: " + green + "  Qty: " + green_w + "\n------------------------------\n Total :- Bag: " + (white + red + blue + yellow + black + green) + "  Qty: " + (white_w + red_w + blue_w + yellow_w + black_w + green_w) + "\n------------------------------\n";
        // The timestamp is taken at send time, in "yyyy-MM-dd HH:mm" format.
        intent.putExtra(Intent.EXTRA_TEXT, "<BIG>" + companyname + "<BR><BR><BOLD>------------------------------\n" + compnycodes + "   Date :" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Calendar.getInstance().getTime()) +
                "\n<BR><BOLD>(Bio Medical Waste)\n" + color_codes + "<BR>" + Print_format + "\n<SMALL><UNDERLINE>" + data);
        // If no app handles the printing action, this throws, and the click handler's catch opens
        // the store page instead.
        startActivity(intent);
    }

    /**
     * Exists only to start sortdata, which does the grouping and sending.
     */
    void sendmultipledata() {
        sortdata();
    }


    /**
     * Builds one receipt per distinct healt id on a worker thread and sends them all as a single
     * text.
     */
    public void sortdata() {
        new Thread(() -> {
            data_send = "";
            List<UploadssPojo> weight_datany = new ArrayList<>();
            List<String> codes_list = new ArrayList<>();
            // Collects the healt id of every stored row, one entry per row, duplicates included.
            for (UploadssPojo weight_dataall : db.uploadssdao().getAllQrcodes()) {
                codes_list.add(weight_dataall.getHealt_id());
            }
            // The HashSet removes duplicates, so ids A, B, A become two groups; groups are then
            // visited in set iteration order, not database order.
            HashSet hs = new HashSet();
            hs.addAll(codes_list);
            codes_list.clear();
            codes_list.addAll(hs);
            for (String code : codes_list) {
                    List<UploadssPojo> weight_data = new ArrayList<>();
                    weight_data = db.uploadssdao().getlistQr(code);
                    // The text and counters are reset per group so each receipt covers only that
                    // group's rows.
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
                    for (UploadssPojo collection : weight_data) {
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
                        if (collection.getDriver_weight() != null && !collection.getDriver_weight().equals("null")) {
                            driverweight = collection.getDriver_weight();
                        }
                        Print_format = Print_format + "\nColor :      " + colorname + " BAG\nSuper Viser Weight :     " + collection.getQty() + "\nDriver Weight :     " + driverweight + "\nQrCode :     " + collection.getUnique_code() + "\n ------------------------------\n";
                        companyname = db.all_healt_dao().getNameQrcodes(collection.getHealt_id()).getName();
                        compnycodes = collection.getHealt_id();
                        // The footer preference is reread for each row, not once per group.
                        data = SharedPreferenceUtils.with(context).loadStringPreference(SharedPreferenceText.IND_NAME);


                    }
                    String color_codes = "------------------------------\n RED:-    Bag: " + red + "  Qty: " + red_w + "\n BLUE:-   Bag: " + blue + "  Qty: " + blue_w + "\n YELLOW:- Bag: " + yellow + "  Qty: " + yellow_w + "\n WHITE:-  Bag: " + white + "  Qty: " + white_w + "\n BLACK:-  Bag: " + black + "  Qty: " + black_w + "\n GREEN:-  Bag: " + green + "  Qty: " + green_w + "\n------------------------------\n Total :- Bag: " + (white + red + blue + yellow + black + green) + "  Qty: " + (white_w + red_w + blue_w + yellow_w + black_w + green_w) + "\n------------------------------\n";

                    // Each group's receipt is appended after two blank lines, so all receipts go
                    // out in one print job.
                    data_send = data_send + ("\n\n<BIG>" + companyname + "<BR><BR><BOLD>------------------------------\n" + compnycodes + "   Date :" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(Calendar.getInstance().getTime()) +
                            "\n<BR><BOLD>(Bio Medical Waste)\n" + color_codes + "<BR>" + Print_format + "\n<SMALL><UNDERLINE>" + data);

            }
            Intent intent = new Intent("pe.diegoveloper.printing");
            intent.setType("text/plain");

            if (data == null) {
                data = "";
            }

            intent.putExtra(Intent.EXTRA_TEXT, data_send);
            // This runs on the worker thread, so a failed start is caught here; the click
            // handler's catch never sees exceptions from this thread.
            try {
                startActivity(intent);
            } catch (Exception e) {
                // Printing app not available: open its store page
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "pe.diegoveloper.printerserverapp")));
            }
        }).start();
    }


    /**
     * Lets lifecycle-aware components observe this activity through the registry field.
     */
    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }
}
