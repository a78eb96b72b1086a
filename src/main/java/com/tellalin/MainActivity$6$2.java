/*
 * Shows a short toast reporting a scan error code, using MainActivity as the context. It holds the
 * error code and the MainActivity$6 instance it was built with, and reaches the activity through
 * that callback's mainActivity field. A non-null static $change takes over construction and run.
 * access$super with the private super$ wrappers gives that code access to the Object methods.
 */
package com.tellalin;

import android.widget.Toast;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;

public class MainActivity$6$2 implements Runnable {
    public static transient volatile IncrementalChange $change = null;
    public static final long serialVersionUID = 5778999510017879407L;
    /**
     * The error code shown in the toast; it is only printed, never compared against known values.
     */
    public final int val$errorCode;
    public final MainActivity$6 this$1;

    public MainActivity$6$2(MainActivity$6 scanCallback, int errorCode) {
        IncrementalChange change = $change;
        this.this$1 = scanCallback;
        this.val$errorCode = errorCode;
        if (change != null) {
            Object[] args = new Object[4];
            args[0] = null;
            args[1] = scanCallback;
            // errorCode is boxed so it fits in the Object array handed to init$args.
            args[2] = new Integer(errorCode);
            args[3] = new Object[0];
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/tellalin/MainActivity$6$2;Lcom/tellalin/MainActivity$6;I[Ljava/lang/Object;)Ljava/lang/Object;", args);
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/tellalin/MainActivity$6$2;Lcom/tellalin/MainActivity$6;I[Ljava/lang/Object;)V",
                    bodyArgs);
        }
    }

    public void run() {
        IncrementalChange change = $change;
        if (change != null) {
            // When forwarded, no toast is shown here; the replacement decides what happens.
            change._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // The code is appended as a number after the prefix text, and the activity is the toast's
        // context.
        Toast.makeText(this.this$1.mainActivity, "扫描出错:" + this.val$errorCode, Toast.LENGTH_SHORT).show();
    }

    // Lets a hot-swapped class reach the Object methods of this instance.
    public static Object access$super(MainActivity$6$2 o, String s, Object... os) {
        try {
            // s is matched by its hashCode, so the switch jumps straight to the one Object method
            // whose case hash equals it.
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
                    return new Boolean(equals);
                }
                case 2025021518:
                    return o.super$clone();
                default:
                    // Unknown names end here. The exception carries the name, its hash and this
                    // class's path, and the catch below rethrows it unchanged.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/tellalin/MainActivity$6$2"));
            }
        } catch (Throwable undeclared$) {
            // rethrow$ never returns; the throw keyword only lets this statement end the method
            // under Java's rules.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the erased T is unchecked, so the throwable is rethrown as it is.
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
