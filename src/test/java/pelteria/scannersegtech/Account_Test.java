/*
 * Drives the account screen under Robolectric with a logged-in profile already saved to
 * preferences. It checks the profile texts, and that the mail address is stored only when it is
 * non-empty. It also checks that two hidden unlocks set the static flags multiselect and
 * enter_single on Home_Select_Page. Each unlock is opened by repeated taps followed by a password
 * dialog. Closing the screen resets both flags to 0 and finishes the activity.
 */
package pelteria.scannersegtech;

import android.app.Dialog;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import pelteria.scannersegtech.Utils.SharedPreferenceText;
import pelteria.scannersegtech.Utils.SharedPreferenceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class Account_Test extends Host_Test {

    /**
     * Login_Page is only built, never set up, to lend logged_in a context for the preferences;
     * Account_Page is created afterwards, so it reads the saved values.
     */
    Account_Page account() {
        logged_in(Robolectric.buildActivity(Login_Page.class).get());
        return Robolectric.buildActivity(Account_Page.class).setup().get();
    }

    /** Taps a hidden unlock `taps` times and answers its password dialog. */
    static void unlock(Account_Page account, int button, int taps, String password) {
        // Each tap is a separate performClick; the dialog is looked up only after the last one, so
        // a count that never opens it fails the assertNotNull.
        for (int i = 0; i < taps; i++) {
            account.findViewById(button).performClick();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ((EditText) dialog.findViewById(R.id.password)).setText(password);
        dialog.findViewById(R.id.login).performClick();
    }

    @Test
    public void account_shows_the_profile_and_saves_the_mail_address_but_not_an_empty_one() {
        Account_Page account = account();
        assertEquals("Ravi Kumar\nGreen Valley Bio Waste Plant\nsupervisor.greenvalley01\n",
                account.name.getText() + "\n" + account.industry_name.getText() + "\n" + account.username.getText() + "\n");
        account.add_email.setText("reports@greenvalley.in");
        account.submit_email.performClick();
        assertEquals("reports@greenvalley.in", SharedPreferenceUtils.with(account).loadStringPreference(SharedPreferenceText.MAIL_EMAIL));

        // An empty address must put an error on the field and leave the previously saved address
        // unchanged.
        account.add_email.setText("");
        account.submit_email.performClick();
        assertNotNull(account.add_email.getError());
        assertEquals("reports@greenvalley.in", SharedPreferenceUtils.with(account).loadStringPreference(SharedPreferenceText.MAIL_EMAIL));
    }

    @Test
    public void hidden_unlocks_take_the_passwords_derived_from_the_username_and_close_resets_them() {
        Account_Page account = account();
        // One tap is below the count needed, so no dialog may exist yet.
        account.multiselected.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        unlock(account, R.id.multiselected, 8, "enval@123");
        assertEquals(1, Home_Select_Page.multiselect);
        unlock(account, R.id.single_selected, 6, "lley0@123");
        assertEquals(1, Home_Select_Page.enter_single);

        account.close.performClick();
        assertEquals(0, Home_Select_Page.multiselect);
        assertEquals(0, Home_Select_Page.enter_single);
        assertTrue(account.isFinishing());
    }

    @Test
    public void wrong_unlock_password_leaves_both_locked() {
        Account_Page account = account();
        // Each button gets the password of the other unlock, so both flags must stay 0.
        unlock(account, R.id.multiselected, 9, "lley0@123");
        unlock(account, R.id.single_selected, 6, "enval@123");
        assertEquals(0, Home_Select_Page.multiselect);
        assertEquals(0, Home_Select_Page.enter_single);
    }
}
