/*
 * Exercises the list screens on top of a synced home: History_Page, the pending lists
 * Remaning_Data and Duplicate_Data, Remaning_Data_Without_Publish and Mail_History. Most tests
 * begin with two weighed bags written to the upload table. They then wait for each screen's
 * background work by polling row counts and counter texts through wait_for.
 * later_sync_then_refresh inserts a centre on a new route with an unweighed bag and presses
 * refresh, so tests can check that the route list grows and that a recycled row shows no stale
 * weight. The row helpers create and bind holders through the list's own adapter instead of
 * reading laid-out children.
 */
package pelteria.scannersegtech;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import pelteria.scannersegtech.Database.AppDatabase;
import pelteria.scannersegtech.PojoClases.All_Healtcare_Name;
import pelteria.scannersegtech.PojoClases.Collection;
import pelteria.scannersegtech.PojoClases.DuplicateCollection;
import pelteria.scannersegtech.PojoClases.Email_Uploads;
import pelteria.scannersegtech.PojoClases.UploadssPojo;
import pelteria.scannersegtech.Printer_PAge.DeviceListActivity;
import pelteria.scannersegtech.Printer_PAge.Email_send_data;
import pelteria.scannersegtech.Printer_PAge.Print_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class Lists_Test extends Host_Test {

    /**
     * Set by two_bags_weighed; any test that touches db or home must call it first.
     */
    Home_Select_Page home;
    AppDatabase db;

    /** Synced Home with BAG-0001 (HCC01, North, uploaded) and BAG-0003 (HCC02, South) weighed. */
    void two_bags_weighed() {
        home = synced_home();
        db = AppDatabase.getDatabase(home);
        // One bag is marked uploaded and one is not; both get driver weight 4.5 from weight().
        off_main(() -> {
            db.uploadssdao().addQrcodes(weight("C1001", "BAG-0001", "HCC01", "1", "4.40", true));
            db.uploadssdao().addQrcodes(weight("C1003", "BAG-0003", "HCC02", "2", "6.10", false));
            return null;
        });
    }

    /** What a later sync brings, a centre on a new route (West) and its bag BAG-0006 that the driver did not weigh; then the screen's refresh. */
    void later_sync_then_refresh(android.app.Activity screen) {
        All_Healtcare_Name centre = new All_Healtcare_Name();
        centre.setCode("HCC04");
        centre.setName("Meadow Clinic");
        centre.setRoute("West");
        Collection bag = new Collection();
        bag.setCollection_id("C1006");
        bag.setUnique_id("BAG-0006");
        bag.setHcc_code("HCC04");
        bag.setColor_code(1);
        bag.setCreated_at(home.getdate());
        off_main(() -> {
            db.all_healt_dao().addHealthcare(Collections.singletonList(centre));
            db.collectionsDao().addCollection(Collections.singletonList(bag));
            // The duplicate row comes from a Gson round trip of the same Collection, so both
            // tables get identical field values without filling DuplicateCollection by hand.
            db.duplicateCollectionsDao().addCollection(Collections.singletonList(new Gson().fromJson(new Gson().toJson(bag), DuplicateCollection.class)));
            return null;
        });
        // The refresh is pressed only after the inserts are done, because off_main blocks until
        // the worker returns.
        screen.findViewById(R.id.refreshdata).performClick();
    }

    static int routes(android.app.Activity screen) {
        // Counts the route spinner's entries; in these tests adding the centre on route West
        // raises it from 3 to 4.
        return ((android.widget.Spinner) screen.findViewById(R.id.routes_data)).getCount();
    }

    /** The driver's weight a row shows when its holder, last bound to the other rows, is reused for the bag `unique`. */
    static String weight_on_reused_row(RecyclerView list, String unique) {
        // One holder is bound to every row in turn, and the index of the row whose texts contain
        // unique is remembered; rebinding that row last shows whether binding clears a weight left
        // by an earlier row. An empty result means it does.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        int bag = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.bindViewHolder(holder, i);
            // If several rows match, the last one wins; if none does, bag stays -1 and the final
            // bind gets that position.
            bag = texts(holder.itemView).contains(unique) ? i : bag;
        }
        adapter.bindViewHolder(holder, bag);
        return ((TextView) holder.itemView.findViewById(R.id.driver_weight)).getText().toString();
    }

    static UploadssPojo weight(String id, String unique, String centre, String color, String qty, boolean uploaded) {
        UploadssPojo weight = new UploadssPojo();
        weight.setId(id);
        weight.setUnique_code(unique);
        weight.setHealt_id(centre);
        weight.setColor(color);
        weight.setQty(qty);
        // Every test weight carries the same driver weight, which History shows just before the
        // quantity.
        weight.setDriver_weight("4.5");
        weight.setUploads(uploaded);
        return weight;
    }

    /** Row `position` of a list, made and bound by the list's own adapter. */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Passing that position's view type lets lists with several row layouts get a matching
        // holder.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static int rows(android.app.Activity screen) {
        return ((RecyclerView) screen.findViewById(R.id.history_list)).getAdapter().getItemCount();
    }

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Types a search at a person's pace: the screen's search thread is done before the next key. */
    static void search(android.app.Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.input_search)).setText(text);
        try {
            // setText fires the screen's text watcher right away; the pause keeps the next call
            // from replacing the text before the search for this one ends.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Queues the centre of a History row for mail through its e-mail button and "Send Email". */
    static void send_email(History_Page history, View row) {
        row.findViewById(R.id.emailsend).performClick();
        Email_send_data mail = opened(history, Email_send_data.class);
        assertEquals("Send Email", text(mail, R.id.Print_data));
        // One frame lets the mail screen finish starting before its button is pressed; the wait
        // afterwards lasts until that screen finishes.
        wait_for(() -> true);
        mail.findViewById(R.id.Print_data).performClick();
        wait_for(mail::isFinishing);
    }

    static String days_ago(int days, String format) {
        // Calendar day arithmetic crosses month and year ends; for example, 3 days before the 1st
        // of a month falls in the previous month.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat(format).format(calendar.getTime());
    }

    @Test
    public void history_lists_weighed_bags_with_centres_filters_searches_and_prints() {
        two_bags_weighed();
        History_Page history = Robolectric.buildActivity(History_Page.class).setup().get();
        // Both the two weighed rows and the three spinner entries must be ready before any row is
        // read.
        wait_for(() -> rows(history) == 2 && ((android.widget.Spinner) history.findViewById(R.id.routes_data)).getCount() == 3);
        RecyclerView list = history.findViewById(R.id.history_list);
        String first = texts(row(list, 0)) + texts(row(list, 1));
        // Row order is not fixed, so both rows' texts are joined before looking for each centre's
        // lines; 4.5 is the driver weight and 6.10 the quantity of BAG-0003.
        assertTrue(first, first.contains("City Care Hospital\nNorth\n12 Lake Road") && first.contains("Sunrise Clinic\nSouth\n4 Market Street\n4.5\n6.10"));
        wait_for(() -> text(history, R.id.total_center).equals("3"));
        assertEquals("2", text(history, R.id.total_scanned));
        later_sync_then_refresh(history);
        wait_for(() -> routes(history) == 4);

        ((android.widget.Spinner) history.findViewById(R.id.routes_data)).setSelection(2);
        // Spinner position 2 must leave only BAG-0003 and one centre; position 0 then restores
        // both rows.
        wait_for(() -> rows(history) == 1 && text(history, R.id.total_center).equals("1"));
        assertTrue(texts(row(list, 0)).contains("BAG-0003"));
        ((android.widget.Spinner) history.findViewById(R.id.routes_data)).setSelection(0);
        wait_for(() -> rows(history) == 2);

        // The upper-case search must keep only BAG-0001; the two-letter search must empty the list
        // and zero the scanned count, and clearing the text brings both rows back.
        search(history, "CITY");
        wait_for(() -> rows(history) == 1 && texts(row(list, 0)).contains("BAG-0001"));
        search(history, "ci");
        wait_for(() -> rows(history) == 0 && text(history, R.id.total_scanned).equals("0"));
        search(history, "");
        wait_for(() -> rows(history) == 2);

        // The screen-wide print offers the Bluetooth printer and opens Print_data; a row's print
        // takes the USB printer and passes that row's company_id text as the name extra.
        history.findViewById(R.id.print).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bluetooth_printer).performClick();
        assertEquals(Print_data.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
        View bag = row(list, 0);
        bag.findViewById(R.id.print).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.usbprinter).performClick();
        assertEquals(((TextView) bag.findViewById(R.id.company_id)).getText().toString(),
                shadowOf(history).getNextStartedActivity().getStringExtra("name"));

        // Closing History must finish it and leave Home_Select_Page.data_check at 0.
        history.findViewById(R.id.close).performClick();
        assertTrue(history.isFinishing());
        assertEquals(0, Home_Select_Page.data_check);
    }

    @Test
    public void pending_lists_collections_without_weight_by_route_and_search() {
        two_bags_weighed();
        Remaning_Data pending = Robolectric.buildActivity(Remaning_Data.class).setup().get();
        // Of the four synced bags, two are weighed, so this list shows two rows, including
        // BAG-0004.
        wait_for(() -> rows(pending) == 2 && text(pending, R.id.total_scanned).equals("2") && text(pending, R.id.total_center).equals("3"));
        RecyclerView list = pending.findViewById(R.id.history_list);
        assertTrue(texts(row(list, 0)) + texts(row(list, 1)), (texts(row(list, 0)) + texts(row(list, 1))).contains("BAG-0004"));

        Duplicate_Data duplicate = Robolectric.buildActivity(Duplicate_Data.class).setup().get();
        // Duplicate_Data starts with the single row BAG-0002, then grows to two after the later
        // sync.
        wait_for(() -> rows(duplicate) == 1 && text(duplicate, R.id.total_scanned).equals("1") && text(duplicate, R.id.total_center).equals("3"));
        assertTrue(texts(row(duplicate.findViewById(R.id.history_list), 0)).contains("BAG-0002"));
        later_sync_then_refresh(duplicate);
        wait_for(() -> routes(duplicate) == 4 && rows(duplicate) == 2);
        // BAG-0006 was never weighed, so its reused row must show an empty driver weight.
        assertEquals("", weight_on_reused_row(duplicate.findViewById(R.id.history_list), "BAG-0006"));
        ((android.widget.Spinner) duplicate.findViewById(R.id.routes_data)).setSelection(1);
        // Route position 1 must leave one row and two centres.
        wait_for(() -> rows(duplicate) == 1 && text(duplicate, R.id.total_center).equals("2"));
        later_sync_then_refresh(pending);
        wait_for(() -> routes(pending) == 4 && rows(pending) == 3);
        assertEquals("", weight_on_reused_row(list, "BAG-0006"));

        ((android.widget.Spinner) pending.findViewById(R.id.routes_data)).setSelection(2);
        // Position 2 has one centre and no unweighed bag in this list; position 0 restores all
        // three rows.
        wait_for(() -> rows(pending) == 0 && text(pending, R.id.total_center).equals("1"));
        ((android.widget.Spinner) pending.findViewById(R.id.routes_data)).setSelection(0);
        wait_for(() -> rows(pending) == 3);
        search(pending, "lotus");
        wait_for(() -> rows(pending) == 1 && texts(row(list, 0)).contains("Lotus Nursing Home"));
    }

    @Test
    public void pending_without_publish_filters_by_date_route_and_search() {
        two_bags_weighed();
        Remaning_Data_Without_Publish pending = Robolectric.buildActivity(Remaning_Data_Without_Publish.class).setup().get();
        RecyclerView routes = pending.findViewById(R.id.routes_data);
        // On this screen the routes are a RecyclerView of tappable items, not a spinner; its
        // adapter is null until the routes load, hence the null check.
        wait_for(() -> rows(pending) == 2 && routes.getAdapter() != null && routes.getAdapter().getItemCount() == 3);

        // Tapping item 2 must leave no rows and one centre; tapping item 1 brings back both rows
        // and two centres.
        row(routes, 2).findViewById(R.id.text_route).performClick();
        wait_for(() -> rows(pending) == 0 && text(pending, R.id.total_center).equals("1"));
        row(routes, 1).findViewById(R.id.text_route).performClick();
        wait_for(() -> rows(pending) == 2 && text(pending, R.id.total_center).equals("2"));

        pending.findViewById(R.id.selectdate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar three_days_ago = Calendar.getInstance();
        three_days_ago.add(Calendar.DAY_OF_MONTH, -3);
        // Picks the day three days back; the selectdate label then shows it as yyyy-MM-dd and only
        // BAG-0004 remains.
        picker.updateDate(three_days_ago.get(Calendar.YEAR), three_days_ago.get(Calendar.MONTH), three_days_ago.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        wait_for(() -> text(pending, R.id.selectdate).equals(days_ago(3, "yyyy-MM-dd")));
        wait_for(() -> rows(pending) == 1 && texts(row(pending.findViewById(R.id.history_list), 0)).contains("BAG-0004"));

        search(pending, "city");
        wait_for(() -> rows(pending) == 0);
        // After the search has emptied the list, closedate must bring both rows back.
        pending.findViewById(R.id.closedate).performClick();
        wait_for(() -> rows(pending) == 2);
        later_sync_then_refresh(pending);
        wait_for(() -> rows(pending) == 3);
        assertEquals("", weight_on_reused_row(pending.findViewById(R.id.history_list), "BAG-0006"));
    }

    @Test
    public void unlocked_bulk_save_stores_every_selected_bag_and_single_entry_opens_detail() {
        two_bags_weighed();
        // The static unlock flags are set directly instead of through Account_Page; Host_Test
        // resets both to 0 before each test.
        Home_Select_Page.multiselect = 1;
        Home_Select_Page.enter_single = 1;
        Remaning_Data_Without_Publish pending = Robolectric.buildActivity(Remaning_Data_Without_Publish.class).setup().get();
        wait_for(() -> rows(pending) == 2);
        View bag = row(pending.findViewById(R.id.history_list), 0);
        bag.findViewById(R.id.set_direct).performClick();
        Detail_Page detail = opened(pending, Detail_Page.class);
        // The first line of the row's texts is taken as the bag id that the detail screen must
        // hold.
        assertEquals(texts(bag).split("\n")[0], detail.collection.getUnique_id());

        CheckBox select_all = pending.findViewById(R.id.select_all);
        assertEquals(View.VISIBLE, select_all.getVisibility());
        select_all.performClick();
        pending.findViewById(R.id.total_data).performLongClick();
        pending.findViewById(R.id.send_all_click).performClick();
        wait_for(pending::isFinishing);
        List<UploadssPojo> stored = off_main(() -> db.uploadssdao().getAllQrcodes());
        // Four stored entries: the two weighed beforehand plus the two pending rows saved in bulk;
        // BAG-0004 is stored with colour 4, manual 1 and not uploaded.
        assertEquals(4, stored.size());
        UploadssPojo lotus = off_main(() -> db.uploadssdao().getQrcodesDetail("BAG-0004"));
        assertEquals("4", lotus.getColor());
        assertEquals(1, lotus.getManual());
        assertFalse(lotus.getUploads());
    }

    @Test
    public void bulk_save_by_date_keeps_only_times_after_the_collection_date() {
        two_bags_weighed();
        Home_Select_Page.multiselect = 1;
        Remaning_Data_Without_Publish pending = Robolectric.buildActivity(Remaning_Data_Without_Publish.class).setup().get();
        wait_for(() -> rows(pending) == 2);
        ((CheckBox) pending.findViewById(R.id.select_all)).performClick();
        pending.findViewById(R.id.send_dynamicall_click).performClick();
        Dialog dates = ShadowDialog.getLatestDialog();
        ((TextView) dates.findViewById(R.id.currentdate)).setText(days_ago(2, "yyyy-MM-dd") + " 10:00:00");
        ((EditText) dates.findViewById(R.id.weightitem)).setText("2.5");
        dates.findViewById(R.id.submits).performClick();
        wait_for(pending::isFinishing);
        List<UploadssPojo> stored = off_main(() -> db.uploadssdao().getAllQrcodes());
        // Only three entries exist afterwards: the date-limited save adds only BAG-0004, with the
        // typed quantity 2.5 and the chosen day and hour.
        assertEquals(3, stored.size());
        UploadssPojo lotus = off_main(() -> db.uploadssdao().getQrcodesDetail("BAG-0004"));
        assertEquals("2.5", lotus.getQty());
        // Only the prefix up to the minute is compared, so the stored seconds need not match the
        // typed :00.
        assertTrue(lotus.getDate_time().startsWith(days_ago(2, "yyyy-MM-dd") + " 10:00:"));
    }

    @Test
    public void history_row_queues_its_centre_for_mail_and_mail_history_lists_it() {
        two_bags_weighed();
        off_main(() -> {
            // A third weighed bag on HCC01 gives that centre two entries, so queuing its mail
            // stores two rows.
            db.uploadssdao().addQrcodes(weight("C1002", "BAG-0002", "HCC01", "3", "2.20", false));
            return null;
        });
        History_Page history = Robolectric.buildActivity(History_Page.class).setup().get();
        wait_for(() -> rows(history) == 3);
        RecyclerView list = history.findViewById(R.id.history_list);
        // Row order is not fixed, so the HCC01 row is found by its code, and 1 - city picks the
        // other row.
        int city = texts(row(list, 0)).contains("HCC01") ? 0 : 1;
        send_email(history, row(list, city));
        List<Email_Uploads> queued = off_main(() -> db.uploadEmailsMainDao().getAllQrcodes(home.getdate()));
        assertEquals(2, queued.size());

        Mail_History mails = Robolectric.buildActivity(Mail_History.class).setup().get();
        wait_for(() -> rows(mails) == 2);
        String shown = texts(row(mails.findViewById(R.id.history_list), 0));
        assertTrue(shown, shown.startsWith("HCC01\n"));
        send_email(history, row(list, 1 - city));
        // The second centre's entry appears in Mail_History only after refreshdata is pressed,
        // taking the list to three rows.
        mails.findViewById(R.id.refreshdata).performClick();
        wait_for(() -> rows(mails) == 3);
    }
}
