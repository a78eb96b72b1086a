/*
 * Opens the system location settings screen when a dialog button is clicked, and asks MainActivity
 * to receive the outcome as an activity result. The constructor and onClick first read the static
 * $change. When it is non-null, the call is forwarded to it as a signature string plus a boxed
 * argument array, and the body here is skipped. access$super and the private super$ wrappers let
 * that replacement code call the Object implementations of this instance.
 */
package com.tellalin;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;

public class MainActivity$3 implements DialogInterface.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 4181763024476331054L;
    public final MainActivity this$0;

    public MainActivity$3(MainActivity activity) {
        IncrementalChange change = $change;
        this.this$0 = activity;
        if (change != null) {
            Object[] args = new Object[3];
            args[0] = null;
            args[1] = activity;
            args[2] = new Object[0];
            // Forwarded construction takes two steps. init$args gets the arguments with slot 0
            // left null. Element 0 of its result then becomes the argument array for init$body,
            // once slot 0 holds this.
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcom/tellalin/MainActivity$3;Lcom/tellalin/MainActivity;[Ljava/lang/Object;)Ljava/lang/Object;", args);
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/tellalin/MainActivity$3;Lcom/tellalin/MainActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public void onClick(DialogInterface dialog, int which) {
        IncrementalChange change = $change;
        if (change != null) {
            // which is boxed into an Integer because forwarded arguments travel in an Object
            // array. Apart from this, neither dialog nor which is read.
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, new Integer(which)});
            return;
        }
        // The settings screen's result comes back to this$0's onActivityResult with this request
        // code.
        this.this$0.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), MainActivity.REQUEST_LOCATION_SETTINGS);
    }

    // Lets a hot-swapped class reach the Object methods of this instance.
    public static Object access$super(MainActivity$3 o, String s, Object... os) {
        try {
            // The Object method is chosen by the hash of s, so s must hash to one of these cases.
            // Anything else falls to the default branch and throws InstantReloadException naming
            // s, its hash and this class.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/tellalin/MainActivity$3"));
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaves through rethrow$ unchanged, including the
            // InstantReloadException from the default branch. So checked exceptions from wait,
            // finalize or clone escape even though access$super declares none.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the erased type parameter is unchecked, so the original throwable is thrown
        // as it is. The RuntimeException return type only lets callers write throw rethrow$(...).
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
