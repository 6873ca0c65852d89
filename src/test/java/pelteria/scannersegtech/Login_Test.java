/*
 * Drives Login_Page against the test HTTP server through Robolectric. Each test fills the user
 * name and password fields and clicks login, then checks shared preferences, the dialog or toast
 * shown and the next screen. The first test also shows that home opens only after three seconds of
 * main-looper time, and the last shows that a saved user skips the form.
 */
package pelteria.scannersegtech;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import pelteria.scannersegtech.Utils.SharedPreferenceText;
import pelteria.scannersegtech.Utils.SharedPreferenceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class Login_Test extends Host_Test {

    /**
     * setup() takes the activity through create, start and resume before the fields are filled, so
     * the click reaches a live screen. The tests then wait for its effects instead of checking
     * right after the click.
     */
    Login_Page log_in_with(String user, String password) {
        Login_Page login = Robolectric.buildActivity(Login_Page.class).setup().get();
        ((EditText) login.findViewById(R.id.user_name)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        return login;
    }

    @Test
    public void right_credentials_save_the_profile_welcome_and_open_home() {
        Login_Page login = log_in_with("supervisor.greenvalley01", "valley@2024");
        // The profile is saved asynchronously, so the asserts wait until ID_USER is non-empty. An
        // unset key reads back as an empty string, as the wrong-password test also relies on.
        wait_for(() -> SharedPreferenceUtils.with(login).loadStringPreference(SharedPreferenceText.ID_USER).length() > 0);
        SharedPreferenceUtils preferences = SharedPreferenceUtils.with(login);
        assertEquals("21", preferences.loadStringPreference(SharedPreferenceText.ID_USER));
        assertEquals("7", preferences.loadStringPreference(SharedPreferenceText.ID_HEALTHCARE));
        assertEquals("Ravi Kumar", preferences.loadStringPreference(SharedPreferenceText.NAME));
        assertEquals("Green Valley Bio Waste Plant", preferences.loadStringPreference(SharedPreferenceText.IND_NAME));
        Dialog welcome = ShadowDialog.getLatestDialog();
        assertEquals("Welcome Green Valley Bio Waste Plant", ((TextView) welcome.findViewById(R.id.welcome_Data)).getText().toString());
        // Nothing is started while the welcome dialog shows; home opens only once three seconds of
        // main-looper time have run.
        assertNull(shadowOf(login).peekNextStartedActivity());
        shadowOf(login.getMainLooper()).idleFor(Duration.ofSeconds(3));
        opened(login, Home_Select_Page.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrong_password_is_an_invalid_user_and_saves_nothing() {
        Login_Page login = log_in_with("supervisor.greenvalley01", "valley@2025");
        wait_for(() -> "Invalid User".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SharedPreferenceUtils.with(login).loadStringPreference(SharedPreferenceText.ID_USER));
    }

    @Test
    public void empty_password_is_refused_before_any_request() {
        Login_Page login = log_in_with("supervisor.greenvalley01", "");
        assertNotNull(((EditText) login.findViewById(R.id.password)).getError());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void saved_user_goes_straight_to_home() {
        // This instance is built without setup and only serves logged_in; the second build is the
        // launch under test.
        Login_Page first = Robolectric.buildActivity(Login_Page.class).get();
        logged_in(first);
        Login_Page login = Robolectric.buildActivity(Login_Page.class).setup().get();
        opened(login, Home_Select_Page.class);
        assertTrue(login.isFinishing());
    }
}
