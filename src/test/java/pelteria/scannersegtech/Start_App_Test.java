/*
 * Finds the app's launcher activity through the package manager and builds it with that launch
 * intent. It prints every text the screen shows, along with the test server's base URL, and checks
 * that Login is among them.
 */
package pelteria.scannersegtech;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** The start: the manifest's launcher screen, opened as the launcher would, printed as it shows. */
public class Start_App_Test extends Host_Test {

    @Test
    public void launcher_shows_the_login_screen() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class named in the launch intent is loaded by reflection, so the test follows
        // whatever the manifest declares.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        String shown = texts(activity.getWindow().getDecorView());
        System.out.println("== " + screen.getSimpleName() + " (server " + server.base_url() + ") ==\n" + shown);
        assertTrue(shown.contains("Login"));
    }
}
