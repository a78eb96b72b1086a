/*
 * Ends a Bluetooth LE device scan for MainActivity. It updates the activity's state through its
 * access$ accessors, sets the scan label's text, logs, and then calls the stop method that matches
 * the running Android version. A non-null static $change takes over the constructor and run, and
 * access$super with the super$ wrappers exposes the Object methods.
 */
package com.tellalin;

import android.os.Build;
import android.util.Log;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;

public class MainActivity$4 implements Runnable {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = -1172927053124526628L;
    public final MainActivity this$0;

    public MainActivity$4(MainActivity activity) {
        IncrementalChange change = $change;
        this.this$0 = activity;
        if (change != null) {
            Object[] args = new Object[3];
            args[0] = null;
            args[1] = activity;
            args[2] = new Object[0];
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/tellalin/MainActivity$4;Lcom/tellalin/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;", args);
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/tellalin/MainActivity$4;Lcom/tellalin/MainActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // Stores false and then true into the activity through two accessors before the label or
        // the scan is touched. These values are therefore in place even if stopping the scan
        // throws.
        MainActivity.access$102(this.this$0, false);
        MainActivity.access$602(this.this$0, true);
        // The label is set to the text for scanning devices (扫描设备).
        MainActivity.access$700(this.this$0).setText("扫描设备");
        Log.i("SCAN", "stop.....................");
        // From API 21, the scanner object from access$300 is stopped with the callback from
        // access$200. The return keeps the older adapter call from also running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            MainActivity.access$300(this.this$0).stopScan(MainActivity.access$200(this.this$0));
            return;
        }
        // Below API 21, the legacy stopLeScan is used. The platform stops only the scan registered
        // with the callback it is given, so access$400 must yield that same object.
        MainActivity.access$500(this.this$0).stopLeScan(MainActivity.access$400(this.this$0));
    }

    // Lets a hot-swapped class reach the Object methods of this instance.
    public static Object access$super(MainActivity$4 o, String s, Object... os) {
        try {
            switch (s.hashCode()) {
                case -2128160755:
                    return o.super$toString();
                case -1554832987:
                    o.super$finalize();
                    return null;
                case -1021472056:
                    // os[0] may be any boxed Number; it is narrowed to a long timeout.
                    o.super$wait(((Number) os[0]).longValue());
                    return null;
                case 201261558:
                    return o.super$getClass();
                case 244142972:
                    o.super$wait();
                    return null;
                case 1403628309: {
                    int hashCode = o.super$hashCode();
                    // Primitive results go back boxed because access$super returns Object; the
                    // void cases return null.
                    return new Integer(hashCode);
                }
                case 1814730534: {
                    boolean equals = o.super$equals(os[0]);
                    return new Boolean(equals);
                }
                case 2025021518:
                    return o.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/tellalin/MainActivity$4"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to the erased T lets any throwable, checked or not, propagate
        // unchanged.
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
