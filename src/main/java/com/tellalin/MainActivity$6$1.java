/*
 * Adds one scan result, already wrapped as a BluetoothMessage, to MainActivity's device list. It
 * keeps the message and the ScanResult it came from. When run, it passes the message with the
 * result's rssi to the activity's mleDeviceListAdapter, then refreshes the list. The activity is
 * reached through the mainActivity field of the MainActivity$6 instance it was built with. A
 * non-null static $change takes over construction and run.
 */
package com.tellalin;

import android.bluetooth.le.ScanResult;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;
import com.tellalin.toolkit.BluetoothMessage;

public class MainActivity$6$1 implements Runnable {
    /**
     * Explicitly null, which is also the default for a static field; any non-null value redirects
     * every call in this class.
     */
    public static transient volatile IncrementalChange $change = null;
    public static final long serialVersionUID = -4313118614742616484L;
    public final BluetoothMessage val$bluetoothMessage;
    /**
     * The whole result is kept, so getRssi is read only when run executes.
     */
    public final ScanResult val$result;
    public final MainActivity$6 this$1;

    /**
     * Unlike MainActivity$5$1, this class receives the BluetoothMessage ready-made, and the
     * constructor only stores its three arguments.
     */
    public MainActivity$6$1(MainActivity$6 scanCallback, BluetoothMessage message, ScanResult result) {
        IncrementalChange change = $change;
        this.this$1 = scanCallback;
        this.val$bluetoothMessage = message;
        this.val$result = result;
        if (change != null) {
            Object[] args = new Object[5];
            args[0] = null;
            args[1] = scanCallback;
            args[2] = message;
            args[3] = result;
            args[4] = new Object[0];
            // init$args gets null in slot 0. Element 0 of its result becomes the init$body
            // arguments once that slot holds this.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/tellalin/MainActivity$6$1;Lcom/tellalin/MainActivity$6;Lcom/tellalin/toolkit/BluetoothMessage;Landroid/bluetooth/le/ScanResult;[Ljava/lang/Object;)Ljava/lang/Object;", args);
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/tellalin/MainActivity$6$1;Lcom/tellalin/MainActivity$6;Lcom/tellalin/toolkit/BluetoothMessage;Landroid/bluetooth/le/ScanResult;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // Reaches the activity's adapter through this$1, the scan callback whose result this is.
        this.this$1.mainActivity.mleDeviceListAdapter.addDevice(this.val$bluetoothMessage, this.val$result.getRssi());
        // Runs after addDevice so the redraw includes the new entry.
        this.this$1.mainActivity.mleDeviceListAdapter.notifyDataSetChanged();
    }

    // Lets a hot-swapped class reach the Object methods of this instance.
    public static Object access$super(MainActivity$6$1 o, String s, Object... os) {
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
                    // hashCode is Object's identity-based value, boxed for the Object return.
                    return new Integer(hashCode);
                }
                case 1814730534: {
                    boolean equals = o.super$equals(os[0]);
                    return new Boolean(equals);
                }
                case 2025021518:
                    // clone throws CloneNotSupportedException because this class does not
                    // implement Cloneable; that exception leaves through rethrow$.
                    return o.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/tellalin/MainActivity$6$1"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Throws the argument through an unchecked cast to the erased T. Nothing is ever returned,
        // and checked exceptions pass out unwrapped.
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
