/*
 * Wraps an Android BluetoothDevice with a paired flag fixed at construction, passing through its
 * name, address and the raw device.
 */
package io.jaldenia.smoothbluetooth;

import android.bluetooth.BluetoothDevice;

public class Device {

    private BluetoothDevice bluetoothDevice;

    private final boolean mPaired;

    public Device(BluetoothDevice device, boolean paired){
        this.bluetoothDevice = device;
        this.mPaired = paired;
    }

    public String getName() {
        // Returns a single space when the device reports no name, so callers never get null here.
        return null != this.bluetoothDevice.getName() ? this.bluetoothDevice.getName() : " ";
    }

    public String getAddress() {
        return this.bluetoothDevice.getAddress();
    }

    public boolean isPaired(){
        return mPaired;
    }

    public BluetoothDevice getBluetoothDevice() {
        return this.bluetoothDevice;
    }
}
