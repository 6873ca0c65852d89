package pelteria.scannersegtech;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import pelteria.scannersegtech.Database.AppDatabase;
import pelteria.scannersegtech.Network.URLs;
import pelteria.scannersegtech.Utils.SharedPreferenceText;
import pelteria.scannersegtech.Utils.SharedPreferenceUtils;
import server.WasteTrack_Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The host for every test: the stand-in server on 127.0.0.1 and a fresh app under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public abstract class Host_Test {

    protected WasteTrack_Server server;

    /** What killed an app thread: on a device it ends the whole app, so here it fails the test. */
    private final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @Before
    public void start_host() throws Exception {
        // Crashes on any thread are collected and rethrown in stop_host. Without this, a crash on
        // a background thread would pass unnoticed.
        Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        // Retrofit hands callbacks to the main thread only when it sees Android's VM; Robolectric runs on the JVM's
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        // Platform picks its implementation in its static initializer, so loading it now, while
        // the property reads Dalvik, fixes the Android platform for the rest of the process.
        Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
        System.setProperty("java.vm.name", vm);
        // the app keeps these for the life of its process; each test is a new process
        set_static(AppDatabase.class, "INSTANCE", null);
        set_static(SharedPreferenceUtils.class, "sharedPreferenceUtils", null);
        // Reset to true so this test's first click is not swallowed.
        set_static(DebouncingOnClickListener.class, "enabled", true);
        // All three flags start at 0: no sync done and both unlocks locked.
        Home_Select_Page.data_check = 0;
        Home_Select_Page.multiselect = 0;
        Home_Select_Page.enter_single = 0;
        server = new WasteTrack_Server("stubs/server/wastetrack_data.json");
        // Must be set before any activity makes a request.
        URLs.Base_Url = server.base_url();
    }

    @After
    public void stop_host() {
        server.stop();
        // The handler is removed before the check. Only the first crash is reported, as the cause.
        Thread.setDefaultUncaughtExceptionHandler(null);
        if (!crashes.isEmpty()) {
            throw new AssertionError("an app thread died", crashes.get(0));
        }
    }

    /**
     * Writes a static field, private ones included. The null receiver is what makes it static.
     */
    static void set_static(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** The supervisor of industry 7 as Login_Page saves him. */
    protected void logged_in(Activity any) {
        SharedPreferenceUtils preferences = SharedPreferenceUtils.with(any);
        preferences.saveStringPreference(SharedPreferenceText.ID_USER, "21");
        preferences.saveStringPreference(SharedPreferenceText.ID_HEALTHCARE, "7");
        preferences.saveStringPreference(SharedPreferenceText.USERNAME, "supervisor.greenvalley01");
        preferences.saveStringPreference(SharedPreferenceText.NAME, "Ravi Kumar");
        preferences.saveStringPreference(SharedPreferenceText.IND_NAME, "Green Valley Bio Waste Plant");
    }

    /** Home after login, its sync from the server done. */
    protected Home_Select_Page synced_home() {
        logged_in(Robolectric.buildActivity(Login_Page.class).get());
        Home_Select_Page home = Robolectric.buildActivity(Home_Select_Page.class).setup().get();
        // Home sets data_check to 1 when its sync has finished.
        wait_for(() -> Home_Select_Page.data_check == 1);
        return home;
    }

    /** A Bluetooth device paired with the phone, the adapter switched on. */
    protected static BluetoothDevice bonded(String name, String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        // Copies the existing set, so devices bonded earlier stay paired.
        Set<BluetoothDevice> devices = new HashSet<>(adapter.getBondedDevices());
        devices.add(device);
        shadowOf(adapter).setBondedDevices(devices);
        return device;
    }

    /** The serial socket the app opens to a device (Robolectric keeps one). */
    protected static BluetoothSocket socket_of(BluetoothDevice device) {
        try {
            return device.createRfcommSocketToServiceRecord(UUID.randomUUID());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Room refuses the main thread, where Robolectric runs the test: database work goes to a worker. */
    protected static <T> T off_main(Callable<T> work) {
        // Runs on a new thread. The 10-second cap turns a stuck query into a failure, and any
        // exception from the work is rethrown as an AssertionError.
        FutureTask<T> task = new FutureTask<>(work);
        new Thread(task).start();
        try {
            return task.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main thread, a frame at a time, until the app's background work has made the condition true. */
    protected static void wait_for(BooleanSupplier condition) {
        // The deadline is 10 seconds of wall-clock time. The condition is checked only after a
        // frame has run, so wait_for(() -> true) runs exactly one frame.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each pass moves the main looper's clock 16 ms, then sleeps 20 ms of real time so app
            // threads can make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screen that `from` started, opened with the intent it was given. */
    protected static <T extends Activity> T opened(Activity from, Class<T> screen) {
        wait_for(() -> shadowOf(from).peekNextStartedActivity() != null);
        // Consumes the recorded start. The new screen is built with that same intent, so its
        // extras arrive.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The texts a person sees on the view tree, one per line. */
    protected static String texts(View view) {
        // A view that is not visible contributes nothing, and neither do its children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty TextView contributes its hint instead, so empty input fields still appear.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                texts.append(text).append('\n');
            }
        }
        // Depth-first in child order, so lines follow the layout's order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
