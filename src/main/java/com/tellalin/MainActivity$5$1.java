/*
 * Adds one LE scan hit to MainActivity's device list on the UI thread. MainActivity$5.onLeScan
 * creates it with the found device and its signal strength and passes it to runOnUiThread. run
 * wraps the device in a BluetoothMessage, hands it with the rssi to the activity's
 * mleDeviceListAdapter, and then asks the list to redraw. A non-null static $change takes over
 * construction and run instead.
 */
package com.tellalin;

import android.bluetooth.BluetoothDevice;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;
import com.tellalin.toolkit.BluetoothMessage;

public class MainActivity$5$1 implements Runnable {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 321136990699446366L;
    public final BluetoothDevice val$device;
    /**
     * Signal strength as reported by onLeScan, passed unchanged to addDevice.
     */
    public final int val$rssi;
    /**
     * The scan callback that created this Runnable; its this$0 is the activity.
     */
    public final MainActivity$5 this$1;

    public MainActivity$5$1(MainActivity$5 callback, BluetoothDevice device, int rssi) {
        IncrementalChange change = $change;
        this.this$1 = callback;
        this.val$device = device;
        this.val$rssi = rssi;
        if (change != null) {
            Object[] args = new Object[5];
            args[0] = null;
            args[1] = callback;
            args[2] = device;
            // rssi is boxed because forwarded constructor arguments travel in an Object array.
            args[3] = new Integer(rssi);
            args[4] = new Object[0];
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/tellalin/MainActivity$5$1;Lcom/tellalin/MainActivity$5;Landroid/bluetooth/BluetoothDevice;I[Ljava/lang/Object;)Ljava/lang/Object;", args);
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/tellalin/MainActivity$5$1;Lcom/tellalin/MainActivity$5;Landroid/bluetooth/BluetoothDevice;I[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // A new BluetoothMessage is built for each scan hit. How addDevice treats a device it
        // already holds is left to the adapter.
        BluetoothMessage message = new BluetoothMessage(this.val$device);
        this.this$1.this$0.mleDeviceListAdapter.addDevice(message, this.val$rssi);
        // Called after addDevice so the list view rebinds with the entry just added. Both calls
        // run on the UI thread because runOnUiThread delivered this Runnable.
        this.this$1.this$0.mleDeviceListAdapter.notifyDataSetChanged();
    }

    // Lets a hot-swapped class reach the Object methods of this instance.
    public static Object access$super(MainActivity$5$1 o, String s, Object... os) {
        try {
            switch (s.hashCode()) {
                case -2128160755:
                    return o.super$toString();
                case -1554832987:
                    o.super$finalize();
                    return null;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    return null;
                case 201261558:
                    return o.super$getClass();
                case 244142972:
                    o.super$wait();
                    return null;
                case 1403628309: {
                    int hashCode = o.super$hashCode();
                    return new Integer(hashCode);
                }
                case 1814730534: {
                    boolean equals = o.super$equals(os[0]);
                    // equals uses Object's identity comparison, and the result comes back boxed.
                    return new Boolean(equals);
                }
                case 2025021518:
                    return o.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/tellalin/MainActivity$5$1"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to the erased T makes the throwable propagate unchanged, and this
        // method never returns.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
