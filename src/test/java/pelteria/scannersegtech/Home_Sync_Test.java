/*
 * Checks the home screen after its first sync from the test server. The test inspects the centres
 * and collections written to the Room database and confirms that a second home screen in the same
 * run is not showing its progress dialog. It then checks that a NetworkChangeReceiver is
 * registered for connectivity changes and that each of the seven buttons starts its own screen.
 * Database reads go through off_main because Room rejects queries on the main thread, where
 * Robolectric runs the test.
 */
package pelteria.scannersegtech;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

import pelteria.scannersegtech.Database.AppDatabase;
import pelteria.scannersegtech.PojoClases.Collection;
import pelteria.scannersegtech.PojoClases.Collection_WithName;
import pelteria.scannersegtech.Reciever.NetworkChangeReceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class Home_Sync_Test extends Host_Test {

    @Test
    public void home_syncs_the_industry_centres_and_recent_collections_once_per_run() {
        Home_Select_Page home = synced_home();
        AppDatabase db = AppDatabase.getDatabase(home);
        // Three centres are stored for the logged-in industry; HCC09 is not among them, so its
        // lookup returns null.
        assertEquals(3, (int) off_main(() -> db.all_healt_dao().getAllCount()));
        assertEquals("Sunrise Clinic", off_main(() -> db.all_healt_dao().getNameQrcodes("HCC02")).getName());
        assertNull(off_main(() -> db.all_healt_dao().getNameQrcodes("HCC09")));
        List<String> bags = new ArrayList<>();
        for (Collection collection : off_main(() -> db.collectionsDao().getNonObservableCollections())) {
            bags.add(collection.getUnique_id());
        }
        // Sorting with a null comparator uses natural String order, so the comparison does not
        // depend on the order in which the DAO returns rows.
        bags.sort(null);
        assertEquals("[BAG-0001, BAG-0002, BAG-0003, BAG-0004]", bags.toString());
        assertEquals(4, off_main(() -> db.duplicateCollectionsDao().getNonObservableCollections()).size());
        // The duplicate table holds the same four bags, and only two of them carry today's date
        // from home.getdate().
        List<Collection_WithName> today = off_main(() -> db.duplicateCollectionsDao().getallcollection(home.getdate()));
        assertEquals(2, today.size());

        // The second screen is built while data_check is still 1 from the first sync; its progress
        // dialog must not be showing.
        Home_Select_Page again = Robolectric.buildActivity(Home_Select_Page.class).setup().get();
        assertFalse(again.progressDialog.isShowing());
    }

    @Test
    public void home_listens_for_connectivity_and_leads_to_every_screen() {
        Home_Select_Page home = synced_home();
        boolean listening = false;
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            // OR over every registered receiver: one receiver that matches both the type and the
            // connectivity action is enough.
            listening |= wrapper.broadcastReceiver instanceof NetworkChangeReceiver
                    && wrapper.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION);
        }
        assertTrue(listening);
        int[] buttons = {R.id.scan, R.id.history, R.id.pending, R.id.duplicate, R.id.pending_without_publish, R.id.mail_history, R.id.account};
        Class<?>[] screens = {Scanner_View_Page.class, History_Page.class, Remaning_Data.class, Duplicate_Data.class,
                Remaning_Data_Without_Publish.class, Mail_History.class, Account_Page.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // With an always-true condition, wait_for just idles the main looper for one frame so
            // the started activity is recorded; getNextStartedActivity also removes it, so each
            // pass sees only its own button's start.
            wait_for(() -> true);
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
