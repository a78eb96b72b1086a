/*
 * Receives the legacy BluetoothAdapter LE scan callbacks for MainActivity and moves each result to
 * the UI thread. onLeScan captures the device and rssi in a MainActivity$5$1, which then updates
 * the activity's device list; scanRecord is not used on this path. A non-null static $change
 * replaces the constructor and onLeScan. access$super with the super$ wrappers exposes the Object
 * methods of this instance.
 */
package com.tellalin;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;

public class MainActivity$5 implements BluetoothAdapter.LeScanCallback {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 8256247406596163798L;
    /**
     * The activity whose runOnUiThread receives each result; MainActivity$5$1 also reaches the
     * adapter through it.
     */
    public final MainActivity this$0;

    public MainActivity$5(MainActivity activity) {
        IncrementalChange change = $change;
        this.this$0 = activity;
        if (change != null) {
            Object[] args = new Object[3];
            args[0] = null;
            args[1] = activity;
            args[2] = new Object[0];
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/tellalin/MainActivity$5;Lcom/tellalin/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;", args);
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/tellalin/MainActivity$5;Lcom/tellalin/MainActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        IncrementalChange change = $change;
        if (change != null) {
            // On the forwarded path, scanRecord is passed along as well, with rssi boxed into an
            // Integer.
            change._access$dispatch("onLeScan.(Landroid/bluetooth/BluetoothDevice;I[B)V", new Object[]{this, device, new Integer(rssi), scanRecord});
            return;
        }
        // runOnUiThread runs the Runnable at once if called on the UI thread, and otherwise posts
        // it to that thread's queue, so the adapter is only touched there. One Runnable is created
        // per callback, so repeated hits for the same device each lead to a separate addDevice
        // call.
        this.this$0.runOnUiThread(new MainActivity$5$1(this, device, rssi));
    }

    // Lets a hot-swapped class reach the Object methods of this instance.
    public static Object access$super(MainActivity$5 o, String s, Object... os) {
        try {
            switch (s.hashCode()) {
                case -2128160755:
                    return o.super$toString();
                case -1554832987:
                    o.super$finalize();
                    return null;
                case -1021472056:
                    // The timeout arrives as an Object and may be any Number; it is narrowed to
                    // long.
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
                    return new Boolean(equals);
                }
                case 2025021518:
                    return o.super$clone();
                default:
                    // Names that match no case throw, with the name, its hash and this class in
                    // the message.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/tellalin/MainActivity$5"));
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaves unchanged, including checked ones from wait, finalize and
            // clone.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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
