/*
 * Follows a bag from the camera to the local database. Scanner_View_Page turns the camera text
 * into a QR extra under result code 3000. Home then opens New_Detail_Enter for a bag it knows or
 * Not_Found_Data for one it lacks, a paired Bluetooth scale fills the weight fields, and submit
 * stores an UploadssPojo row. scan_on_home must run first in a test, since it sets home, which
 * saved() needs to reach the database. Refusals are checked through toasts and by the screen
 * staying open.
 */
package pelteria.scannersegtech;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import pelteria.scannersegtech.Database.AppDatabase;
import pelteria.scannersegtech.PojoClases.Collection;
import pelteria.scannersegtech.PojoClases.UploadssPojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class Scan_Weigh_Test extends Host_Test {

    /**
     * This is the Base64 (NO_WRAP, so one line) of a JSON bag label for centre HCC02 with
     * color_code 3 and unqiue_qr BAG-7777. The tests scan it as a bag the synced data does not
     * hold.
     */
    static final String UNKNOWN_BAG_QR = Base64.encodeToString(
            "{\"vehicle_no\":\"KA01AB1234\",\"center_code\":\"HCC02\",\"color_code\":3,\"unqiue_qr\":\"BAG-7777\"}".getBytes(), Base64.NO_WRAP);

    Home_Select_Page home;

    /** The QR as Scanner_View_Page hands it back for what the camera read. */
    static Intent scanned(String camera_text) {
        Scanner_View_Page scanner = Robolectric.buildActivity(Scanner_View_Page.class).setup().get();
        // handleResult gets a QR_CODE result with no raw bytes or points. The scanner must then
        // finish with code 3000 and carry the cleaned text in its result intent.
        scanner.handleResult(new Result(camera_text, null, null, BarcodeFormat.QR_CODE));
        assertTrue(scanner.isFinishing());
        assertEquals(3000, shadowOf(scanner).getResultCode());
        return shadowOf(scanner).getResultIntent();
    }

    /** Home after scanning that text: the screen it opens for the bag. */
    <T extends android.app.Activity> T scan_on_home(String camera_text, Class<T> screen) {
        home = synced_home();
        home.findViewById(R.id.scan).performClick();
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(Scanner_View_Page.class.getName(), scan.getComponent().getClassName());
        // The scanner's result goes back to home exactly as returned, code 3000 included, and the
        // test then takes the screen home opens for that bag.
        shadowOf(home).receiveResult(scan, 3000, scanned(camera_text));
        return opened(home, screen);
    }

    UploadssPojo saved(String unique_code) {
        // The read runs off the main thread through off_main; the tests treat null as no row
        // stored for that QR code.
        return off_main(() -> AppDatabase.getDatabase(home).uploadssdao().getQrcodesDetail(unique_code));
    }

    /** The scale picked from the screen's list of paired devices, then the lines it sends. */
    static void scale_sends(android.app.Activity screen, BluetoothDevice scale, String lines) throws IOException {
        // Half a second of main-looper time lets the screen show its list of paired devices. Item
        // 0 is then picked, so each test bonds just one scale.
        shadowOf(screen.getMainLooper()).idleFor(Duration.ofMillis(500));
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        BluetoothSocket socket = socket_of(scale);
        wait_for(socket::isConnected);
        // The socket's input-stream feeder is what the app reads, so writing here plays the role
        // of the scale's output.
        OutputStream scale_output = shadowOf(socket).getInputStreamFeeder();
        scale_output.write(lines.getBytes());
        scale_output.flush();
    }

    /** "Yes" to the screen's "Final Weight" question. */
    static void final_weight(Runnable record) {
        record.run();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        wait_for(() -> true);
    }

    @Test
    public void scanner_passes_base64_json_unchanged_and_strips_other_text() {
        // Base64 text passes through untouched, while ["BAG-0001"] loses its brackets and quotes
        // and comes back as BAG-0001.
        assertEquals(UNKNOWN_BAG_QR, scanned(UNKNOWN_BAG_QR).getStringExtra("QR"));
        assertEquals("BAG-0001", scanned("[\"BAG-0001\"]").getStringExtra("QR"));
    }

    @Test
    public void scanning_a_known_bag_opens_the_weighing_screen_with_its_collection() {
        New_Detail_Enter detail = scan_on_home("BAG-0002", New_Detail_Enter.class);
        Collection collection = detail.collection;
        assertEquals("C1002", collection.getCollection_id());
        assertTrue(collection.getFetchdate().startsWith(home.getdate()));
        // The centre shows as its name followed by the address in brackets.
        wait_for(() -> detail.healt_care_name.getText().toString().equals("City Care Hospital (12 Lake Road)"));
        assertEquals("Yellow", detail.colors_code.getSelectedItem());
    }

    @Test
    public void scale_reading_fills_the_weight_and_submit_stores_it() throws IOException {
        BluetoothDevice scale = bonded("Scale", "00:11:22:33:44:55");
        New_Detail_Enter detail = scan_on_home("BAG-0001", New_Detail_Enter.class);
        // The OL line comes first, yet the weight is taken from the later line: "  12.34 kg"
        // splits at the point into 12 in weight and 34 in weightgm.
        scale_sends(detail, scale, "OL\r\n  12.34 kg\r\n");
        wait_for(() -> detail.weightgm.getText().toString().equals("34"));
        assertEquals("12", detail.weight.getText().toString());
        // recordWeight asks the Final Weight question, and answering yes keeps the 12 in place.
        final_weight(() -> detail.recordWeight(null));
        assertEquals("12", detail.weight.getText().toString());

        // The stored row takes the collection's values (C1001, HCC01, colour 1, driver weight 4.5)
        // and rejoins the reading as 12.34. It uses the collection's fetch date as date_time and
        // today as date, and is not yet uploaded. Home is then started and this screen finishes.
        detail.findViewById(R.id.submit_now).performClick();
        wait_for(() -> saved("BAG-0001") != null);
        UploadssPojo weight = saved("BAG-0001");
        assertEquals("C1001", weight.getId());
        assertEquals("HCC01", weight.getHealt_id());
        assertEquals("1", weight.getColor());
        assertEquals("4.5", weight.getDriver_weight());
        assertEquals("12.34", weight.getQty());
        assertEquals(detail.collection.getFetchdate(), weight.getDate_time());
        assertEquals(home.getdate(), weight.getDate());
        assertFalse(weight.getUploads());
        assertTrue(detail.isFinishing());
        assertEquals(Home_Select_Page.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // A Detail_Page opened with the same extras shows the stored weight split again into 12
        // and 34.
        Detail_Page again = Robolectric.buildActivity(Detail_Page.class, new Intent().putExtras(detail.getIntent())).setup().get();
        wait_for(() -> again.weightgm.getText().toString().equals("34"));
        assertEquals("12", again.weight.getText().toString());
    }

    @Test
    public void submit_without_weight_is_refused() {
        New_Detail_Enter detail = scan_on_home("BAG-0003", New_Detail_Enter.class);
        // Clearing only the whole-unit field is enough for the refusal, and the toast is checked
        // right after the click with no wait.
        detail.weight.setText("");
        detail.findViewById(R.id.submit_now).performClick();
        assertEquals("Enter Weight First", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
        assertNull(saved("BAG-0003"));
    }

    @Test
    public void scale_link_says_when_bluetooth_is_off_no_scale_is_paired_or_it_cannot_connect() throws IOException {
        New_Detail_Enter detail = scan_on_home("BAG-0001", New_Detail_Enter.class);
        // Opening the screen while Bluetooth is still off already gives this toast.
        assertEquals("Bluetooth is not Enabled", ShadowToast.getTextOfLatestToast());

        shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // With the adapter on but nothing bonded, asking for devices gives No Devices found.
        detail.connectBluetoothDevices(null);
        assertEquals("No Devices found", ShadowToast.getTextOfLatestToast());

        BluetoothDevice scale = bonded("Scale", "00:11:22:33:44:66");
        // Closing the scale's socket before the app uses it makes the connection fail, and the
        // toast names the device as name(address).
        socket_of(scale).close();
        detail.connectBluetoothDevices(null);
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        wait_for(() -> "Connection Failed : Scale(00:11:22:33:44:66)".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unknown_bag_gets_a_colour_and_centre_then_saves_on_the_detail_page() throws IOException {
        Not_Found_Data not_found = scan_on_home(UNKNOWN_BAG_QR, Not_Found_Data.class);
        wait_for(() -> not_found.healthcarename.getText().toString().equals("Sunrise Clinic"));
        // Tapping the white layout selects White, which the saved row later stores as colour 4.
        not_found.findViewById(R.id.white_layout).performClick();
        wait_for(() -> true);
        // The scale is bonded only after the colour choice and before Detail_Page opens, so it is
        // there when that page lists paired devices.
        BluetoothDevice scale = bonded("Scale", "00:11:22:33:44:77");
        not_found.findViewById(R.id.submits).performClick();
        Detail_Page detail = opened(not_found, Detail_Page.class);
        assertEquals("White", detail.colors_code.getSelectedItem());
        assertEquals("HCC02", detail.health_care_code.getText().toString());
        scale_sends(detail, scale, "3.75\r\n");
        wait_for(() -> detail.weightgm.getText().toString().equals("75"));
        final_weight(() -> detail.recordWeight(null));
        // From 3.75 the scale gives 3 and 75; the test then types 3 and 5 by hand.
        assertEquals("3", detail.weight.getText().toString());
        detail.weight.setText("3");
        detail.weightgm.setText("5");

        // A date_time far in the past is refused with Enter Correct Time and the page stays open.
        // The value from getdatetime() is accepted.
        detail.date_time.setText("2020-01-01 09:00:00");
        detail.findViewById(R.id.submit_now).performClick();
        assertEquals("Enter Correct Time", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());

        detail.date_time.setText(detail.getdatetime());
        wait_for(() -> true);
        detail.findViewById(R.id.submit_now).performClick();
        wait_for(() -> saved("BAG-7777") != null);
        UploadssPojo weight = saved("BAG-7777");
        assertEquals("4", weight.getColor());
        assertEquals("HCC02", weight.getHealt_id());
        // qty joins the two fields with a point, so 3 and 5 give 3.5, not 3.05. In this flow the
        // row is stored with manual 1.
        assertEquals("3.5", weight.getQty());
        assertEquals(1, weight.getManual());
    }
}
