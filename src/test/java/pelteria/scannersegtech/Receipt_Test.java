/*
 * Checks the receipts printed for weighed bags, per health care centre, on two paths. Print_data
 * writes bytes to a paired Bluetooth printer, and a background reader collects what reaches its
 * socket. DeviceListActivity hands a tagged text to a printing app by intent and falls back to a
 * store page when no activity handles that app's action. weighed_at_two_centres fills the local
 * database first, so each test starts from the same five rows, and the expected colour lines and
 * totals follow from them.
 */
package pelteria.scannersegtech;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;

import pelteria.scannersegtech.Database.AppDatabase;
import pelteria.scannersegtech.Printer_PAge.DeviceListActivity;
import pelteria.scannersegtech.Printer_PAge.Print_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class Receipt_Test extends Host_Test {

    /**
     * These are the print-mode bytes that start the Bluetooth receipt and follow its centre name.
     * The asserts compare them as the raw characters the app writes.
     */
    static final byte[] DOUBLE_SIZE = {27, 33, 0x30};
    static final byte[] EMPHASIZED = {27, 33, 0x08};

    /** Bags weighed at two centres: HCC01 a red 4.40, a yellow 2.20 and a green 1.5, HCC02 a blue 6.10 and a black 0.75. */
    void weighed_at_two_centres() {
        Home_Select_Page home = synced_home();
        AppDatabase db = AppDatabase.getDatabase(home);
        // Colour codes 1, 3, 6, 2 and 5 print as RED, YELLOW, GREEN, BLUE and BLACK. So HCC01
        // totals 3 bags and 4.40 + 2.20 + 1.5 = 8.1, and HCC02 totals 2 bags and 6.10 + 0.75 =
        // 6.85.
        off_main(() -> {
            db.uploadssdao().addQrcodes(Lists_Test.weight("C1001", "BAG-0001", "HCC01", "1", "4.40", false));
            db.uploadssdao().addQrcodes(Lists_Test.weight("C1002", "BAG-0002", "HCC01", "3", "2.20", false));
            db.uploadssdao().addQrcodes(Lists_Test.weight("C1003", "BAG-0003", "HCC02", "2", "6.10", false));
            db.uploadssdao().addQrcodes(Lists_Test.weight("C1006", "BAG-0006", "HCC01", "6", "1.5", false));
            db.uploadssdao().addQrcodes(Lists_Test.weight("C1007", "BAG-0007", "HCC02", "5", "0.75", false));
            return null;
        });
    }

    /** What the paper printer receives: its socket's bytes, read as the app writes them. */
    static ByteArrayOutputStream printer_paper(BluetoothDevice printer) {
        ByteArrayOutputStream paper = new ByteArrayOutputStream();
        InputStream sink = shadowOf(socket_of(printer)).getOutputStreamSink();
        // A daemon thread reads the printer socket's sink one byte at a time until end of stream.
        // The test can poll the buffer while the app is still writing, and the thread cannot keep
        // the JVM alive after the test.
        Thread reader = new Thread(() -> {
            try {
                int data;
                while ((data = sink.read()) != -1) {
                    // printed() locks the same buffer, so taking a snapshot and writing a byte
                    // never interleave.
                    synchronized (paper) {
                        paper.write(data);
                    }
                }
            } catch (IOException ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        return paper;
    }

    static String printed(ByteArrayOutputStream paper) {
        synchronized (paper) {
            // Decodes with the platform default charset, the same way the asserts build their
            // expected DOUBLE_SIZE and EMPHASIZED strings.
            return new String(paper.toByteArray());
        }
    }

    /**
     * This is the HCC01 tail that both receipt formats share: the GREEN line, a rule, and the
     * three-bag total 4.4 + 2.2 + 1.5 = 8.1.
     */
    static final String CITY_TOTALS = " GREEN:-  Bag: 1  Qty: 1.5\n------------------------------\n Total :- Bag: 3  Qty: 8.1\n";
    /**
     * In the HCC02 tail, colours with no bag at that centre still get a line, with Bag: 0 Qty:
     * 0.0. The total is 2 bags, 6.1 + 0.75 = 6.85.
     */
    static final String SUNRISE_TOTALS = " BLACK:-  Bag: 1  Qty: 0.75\n GREEN:-  Bag: 0  Qty: 0.0\n------------------------------\n Total :- Bag: 2  Qty: 6.85\n";

    /** The printing app is not installed; the store app is. */
    static void only_the_store_app() {
        // With checkActivities(true), Robolectric refuses to start an intent that nothing
        // resolves. The store's details URI is given a handler here and the printing app's action
        // is not, so the app's print intent fails and must fall back to the store page.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=pe.diegoveloper.printerserverapp"));
        ResolveInfo store_app = new ResolveInfo();
        store_app.activityInfo = new ActivityInfo();
        store_app.activityInfo.packageName = "com.android.vending";
        store_app.activityInfo.name = "com.android.vending.AssetBrowserActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(store, store_app);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    Print_data print_screen(Intent intent) {
        Print_data print = Robolectric.buildActivity(Print_data.class, intent).setup().get();
        // Half a second of main-looper time runs before the screen is returned. The tests still
        // poll for the preview text and the socket afterwards.
        shadowOf(print.getMainLooper()).idleFor(Duration.ofMillis(500));
        return print;
    }

    @Test
    public void bluetooth_receipt_of_one_centre_goes_to_the_printer_in_esc_pos() {
        weighed_at_two_centres();
        BluetoothDevice printer = bonded("Printer", "66:55:44:33:22:11");
        // printer_paper attaches to the device's socket before the screen opens, so bytes written
        // from the first connection on are captured.
        ByteArrayOutputStream paper = printer_paper(printer);
        // The name extra limits the receipt to centre HCC01; without it every centre prints, as
        // the next test shows.
        Print_data print = print_screen(new Intent().putExtra("name", "HCC01"));
        TextView preview = print.findViewById(R.id.title);
        wait_for(() -> preview.getText().toString().contains("City Care Hospital"));
        wait_for(() -> socket_of(printer).isConnected());
        print.findViewById(R.id.Print_data).performClick();
        // The receipt ends with the plant name and four newlines, so waiting for that tail means
        // the whole receipt has arrived.
        wait_for(() -> printed(paper).endsWith("Green Valley Bio Waste Plant\n\n\n\n"));
        String receipt = printed(paper);
        assertTrue(receipt.startsWith(new String(DOUBLE_SIZE) + "\nCity Care Hospital" + new String(EMPHASIZED) + "\n------------------------------\nHCC01   Date :"));
        // Each colour line carries the bag count and the summed quantity as a number, so 4.40
        // prints as 4.4. BLUE has no HCC01 bag and still prints with zeros.
        assertTrue(receipt, receipt.contains(" RED:-    Bag: 1  Qty: 4.4\n BLUE:-   Bag: 0  Qty: 0.0\n YELLOW:- Bag: 1  Qty: 2.2\n"));
        assertTrue(receipt, receipt.contains(CITY_TOTALS));
        // After the totals, each bag is listed with its supervisor weight as stored (4.40), its
        // driver weight and its QR code.
        assertTrue(receipt.contains("\nColor :      RED BAG\nSuper Viser Weight :     4.40\nDriver Weight :     4.5\nQrCode :     BAG-0001"));
        assertTrue(receipt.contains("QrCode :     BAG-0002"));
        // BAG-0003 was weighed at HCC02, so its absence shows the receipt is filtered by centre.
        assertTrue(!receipt.contains("BAG-0003"));
    }

    @Test
    public void bluetooth_receipts_of_all_centres_print_one_per_centre() {
        weighed_at_two_centres();
        BluetoothDevice printer = bonded("Bluetooth", "66:55:44:33:22:12");
        ByteArrayOutputStream paper = printer_paper(printer);
        Print_data print = print_screen(new Intent());
        wait_for(() -> socket_of(printer).isConnected());
        print.findViewById(R.id.Print_data).performClick();
        // Four newlines end each receipt, and String.split drops trailing empty pieces. For
        // example, A, four newlines, B, four newlines splits into just A and B. So two pieces plus
        // the trailing separator mean both receipts are complete.
        wait_for(() -> printed(paper).split("\n\n\n\n").length == 2 && printed(paper).endsWith("\n\n\n\n"));
        for (String receipt : printed(paper).split("\n\n\n\n")) {
            // The test does not fix the receipt order, so each piece is classified by its centre
            // name and checked against that centre's bags.
            boolean city = receipt.contains("City Care Hospital");
            assertTrue(receipt, city || receipt.contains("Sunrise Clinic"));
            assertTrue(receipt, receipt.contains(city ? "QrCode :     BAG-0001" : "QrCode :     BAG-0003"));
            assertTrue(receipt, !receipt.contains(city ? "BAG-0003" : "BAG-0001"));
            assertTrue(receipt, receipt.contains(city ? " RED:-    Bag: 1  Qty: 4.4\n BLUE:-   Bag: 0" : " RED:-    Bag: 0  Qty: 0.0\n BLUE:-   Bag: 1  Qty: 6.1"));
            assertTrue(receipt, receipt.contains(city ? CITY_TOTALS : SUNRISE_TOTALS));
        }
    }

    @Test
    public void usb_receipt_goes_to_the_printing_app_or_its_store_page() {
        weighed_at_two_centres();
        // DeviceListActivity takes the same name extra and prints only HCC02.
        DeviceListActivity usb = Robolectric.buildActivity(DeviceListActivity.class, new Intent().putExtra("name", "HCC02")).setup().get();
        wait_for(() -> ((TextView) usb.findViewById(R.id.title)).getText().toString().contains("Sunrise Clinic"));
        usb.findViewById(R.id.Print_data).performClick();
        // Before only_the_store_app runs, Robolectric records any started intent without resolving
        // it, so the printing action is captured directly.
        Intent printing = shadowOf(usb).getNextStartedActivity();
        assertEquals("pe.diegoveloper.printing", printing.getAction());
        String receipt = printing.getStringExtra(Intent.EXTRA_TEXT);
        // This path uses text tags instead of bytes: <BIG> before the centre name, <BOLD> after
        // it, and <SMALL><UNDERLINE> before the plant name, which ends the text with no trailing
        // newlines.
        assertTrue(receipt, receipt.startsWith("<BIG>Sunrise Clinic<BR><BR><BOLD>------------------------------\nHCC02   Date :"));
        assertTrue(receipt, receipt.contains(" BLUE:-   Bag: 1  Qty: 6.1") && receipt.contains("QrCode :     BAG-0003")
                && receipt.endsWith("<SMALL><UNDERLINE>Green Valley Bio Waste Plant") && receipt.contains(SUNRISE_TOTALS));

        // The printing action now has no handler, so the same click must open the store's details
        // page instead.
        only_the_store_app();
        usb.findViewById(R.id.Print_data).performClick();
        assertEquals("market://details?id=pe.diegoveloper.printerserverapp", shadowOf(usb).getNextStartedActivity().getDataString());
    }

    @Test
    public void usb_receipts_of_all_centres_go_in_one_text() {
        weighed_at_two_centres();
        DeviceListActivity usb = Robolectric.buildActivity(DeviceListActivity.class).setup().get();
        wait_for(() -> true);
        usb.findViewById(R.id.Print_data).performClick();
        wait_for(() -> shadowOf(usb).peekNextStartedActivity() != null);
        String receipts = shadowOf(usb).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        // The text starts with <BIG>, so splitting on it leaves an empty first piece and then one
        // piece per centre: 3 pieces for two centres.
        String[] centres = receipts.split("<BIG>");
        assertEquals(receipts, 3, centres.length);
        for (String receipt : new String[]{centres[1], centres[2]}) {
            boolean city = receipt.startsWith("City Care Hospital");
            assertTrue(receipt, city || receipt.startsWith("Sunrise Clinic"));
            assertTrue(receipt, receipt.contains(city ? "HCC01   Date :" : "HCC02   Date :"));
            assertTrue(receipt, !receipt.contains(city ? "BAG-0003" : "BAG-0001"));
            assertTrue(receipt, receipt.contains(city ? CITY_TOTALS : SUNRISE_TOTALS));
        }

        // A second click must give the two receipts again, still three pieces, not text appended
        // to the first print.
        usb.findViewById(R.id.Print_data).performClick();
        wait_for(() -> shadowOf(usb).peekNextStartedActivity() != null);
        assertEquals(3, shadowOf(usb).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).split("<BIG>").length);
        only_the_store_app();
        usb.findViewById(R.id.Print_data).performClick();
        wait_for(() -> shadowOf(usb).peekNextStartedActivity() != null);
        assertEquals("market://details?id=pe.diegoveloper.printerserverapp", shadowOf(usb).getNextStartedActivity().getDataString());
    }
}
