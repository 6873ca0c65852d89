/*
 * Lets a screen pick a Bluetooth device and exchange bytes with it through one Listener.
 * tryConnection offers the paired devices at once. doDiscovery registers a receiver and offers
 * what it found when the scan ends. Both hand the listener a ConnectionCallback bound to connect.
 * connect opens the socket on its own thread, keeps the socket and output stream for send, and
 * posts every received byte and every state change to the main looper. setListener must come
 * first, because every reporting path calls mListener directly.
 */
package io.jaldenia.smoothbluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the SmoothBluetooth library, which no registry serves: written from its callers
 * (the scale and printer screens) over Android's own Bluetooth API. Bonded devices are offered,
 * a device is reached over an RFCOMM serial (SPP) socket, received bytes go to the listener on the
 * main thread and send() writes to the socket.
 */
public class SmoothBluetooth {

    /**
     * UUID passed to createRfcommSocketToServiceRecord, so the socket is opened to the service the
     * remote device publishes under this UUID.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final Context mContext;
    private final BluetoothAdapter mAdapter;
    /**
     * Tied to the main looper so callbacks posted from the connection thread run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Listener mListener;
    private BluetoothSocket mSocket;
    private OutputStream mOutput;
    /**
     * Set by the connection thread once the socket is open and cleared by disconnect. After the
     * read loop ends, the reader checks it to tell a drop by the remote side from a local
     * disconnect.
     */
    private boolean mConnected;
    /**
     * Non-null only while a discovery run is registered; unregisterDiscovery relies on this to
     * unregister at most once per receiver.
     */
    private BroadcastReceiver mDiscoveryReceiver;

    public SmoothBluetooth(Context context) {
        mContext = context;
        mAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public boolean isBluetoothEnabled() {
        return mAdapter != null && mAdapter.isEnabled();
    }

    /**
     * Reports the reason through the listener as well as returning false, so callers only have to
     * return early.
     */
    public boolean isServiceAvailable() {
        if (mAdapter == null) {
            mListener.onBluetoothNotSupported();
            return false;
        }
        if (!mAdapter.isEnabled()) {
            mListener.onBluetoothNotEnabled();
            return false;
        }
        return true;
    }

    public boolean isConnected() {
        return mConnected;
    }

    /**
     * Offers only devices that are already paired; no scan is started, so an unpaired device
     * cannot appear in this list.
     */
    public void tryConnection() {
        if (!isServiceAvailable()) {
            return;
        }
        List<Device> devices = new ArrayList<>();
        for (BluetoothDevice bluetoothDevice : mAdapter.getBondedDevices()) {
            devices.add(new Device(bluetoothDevice, true));
        }
        if (devices.isEmpty()) {
            mListener.onNoDevicesFound();
        } else {
            // The listener gets connect as the callback and chooses which device to open.
            mListener.onDevicesFound(devices, this::connect);
        }
    }

    public void doDiscovery() {
        if (!isServiceAvailable()) {
            return;
        }
        // Filled by the receiver and handed over whole when the scan finishes, so the listener
        // gets one list rather than one call per device.
        final List<Device> devices = new ArrayList<>();
        mDiscoveryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                    BluetoothDevice found = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // The flag records whether the found device was already paired at the moment
                    // it was found.
                    devices.add(new Device(found, found.getBondState() == BluetoothDevice.BOND_BONDED));
                    return;
                }
                // The filter holds only two actions, so anything past the ACTION_FOUND branch is
                // ACTION_DISCOVERY_FINISHED. The receiver is unregistered before the results are
                // reported.
                unregisterDiscovery();
                mListener.onDiscoveryFinished();
                if (devices.isEmpty()) {
                    mListener.onNoDevicesFound();
                } else {
                    mListener.onDevicesFound(devices, SmoothBluetooth.this::connect);
                }
            }
        };
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // Registered before startDiscovery so that no early ACTION_FOUND broadcast is missed.
        mContext.registerReceiver(mDiscoveryReceiver, filter);
        mListener.onDiscoveryStarted();
        mAdapter.startDiscovery();
    }

    private void unregisterDiscovery() {
        if (mDiscoveryReceiver != null) {
            mContext.unregisterReceiver(mDiscoveryReceiver);
            mDiscoveryReceiver = null;
        }
    }

    private void connect(final Device device) {
        mListener.onConnecting(device);
        new Thread(() -> {
            boolean connected = false;
            try {
                // Cancels a running scan before connecting, because an ongoing discovery slows
                // down an RFCOMM connect.
                mAdapter.cancelDiscovery();
                BluetoothSocket socket = device.getBluetoothDevice().createRfcommSocketToServiceRecord(SPP_UUID);
                // Blocks until the link is up or throws IOException, which is why connect runs on
                // its own thread.
                socket.connect();
                // Marks that the socket opened, so an IOException later, in the read loop, is
                // reported as a disconnect and not as a failed connection.
                connected = true;
                mSocket = socket;
                mOutput = socket.getOutputStream();
                mConnected = true;
                mHandler.post(() -> mListener.onConnected(device));
                InputStream input = socket.getInputStream();
                int data;
                // read blocks for one byte at a time and returns -1 when the stream ends; closing
                // the socket ends the loop through IOException instead. Each byte becomes its own
                // onDataReceived post: receiving "12\n" posts 49, 50, then 10.
                while ((data = input.read()) != -1) {
                    final int received = data;
                    mHandler.post(() -> mListener.onDataReceived(received));
                }
            } catch (IOException e) {
                Log.e("SmoothBluetooth", "connection: " + e);
            }
            // If the socket never opened, the listener gets onConnectionFailed. If it opened and
            // mConnected is still true, the remote side ended the link, so state is cleared and
            // onDisconnected is sent. If mConnected is already false, disconnect was called
            // locally and nothing more is reported.
            if (!connected) {
                mHandler.post(() -> mListener.onConnectionFailed(device));
            } else if (mConnected) {
                disconnect();
                mHandler.post(() -> mListener.onDisconnected());
            }
        }).start();
    }

    /**
     * Does nothing before a connection or after disconnect, since mOutput is null then; a write
     * error is only logged.
     */
    public void send(byte[] data) {
        if (mOutput == null) {
            return;
        }
        try {
            mOutput.write(data);
            mOutput.flush();
        } catch (IOException e) {
            Log.e("SmoothBluetooth", "send: " + e);
        }
    }

    public void send(String data) {
        // The text is turned into bytes with the platform default charset.
        send(data.getBytes());
    }

    /**
     * Clears mConnected before closing the socket. The reader thread, woken by the close, then
     * sees a local disconnect and reports nothing. With no socket open, it only resets the fields.
     */
    public void disconnect() {
        mConnected = false;
        mOutput = null;
        if (mSocket != null) {
            try {
                mSocket.close();
            } catch (IOException e) {
                Log.e("SmoothBluetooth", "close: " + e);
            }
            mSocket = null;
        }
    }

    /**
     * Ends both an unfinished discovery run and any open connection.
     */
    public void stop() {
        unregisterDiscovery();
        disconnect();
    }

    /**
     * Handed to onDevicesFound; calling connectTo runs connect for the chosen device.
     */
    public interface ConnectionCallback {
        void connectTo(Device device);
    }

    /**
     * onConnected, onConnectionFailed, onDisconnected and onDataReceived are posted to the main
     * looper from the connection thread. onConnecting runs on whatever thread calls connectTo. The
     * remaining callbacks run on the thread that called into this class, or in the discovery
     * receiver.
     */
    public interface Listener {
        void onBluetoothNotSupported();

        void onBluetoothNotEnabled();

        void onConnecting(Device device);

        void onConnected(Device device);

        void onDisconnected();

        void onConnectionFailed(Device device);

        void onDiscoveryStarted();

        void onDiscoveryFinished();

        void onNoDevicesFound();

        void onDevicesFound(List<Device> deviceList, ConnectionCallback connectionCallback);

        /**
         * One received byte, 0 to 255, as returned by InputStream.read.
         */
        void onDataReceived(int data);
    }
}
