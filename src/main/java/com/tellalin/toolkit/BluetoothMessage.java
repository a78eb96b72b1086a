/*
 * Holds a Bluetooth device and an optional name, and every constructor and accessor first checks
 * the static $change hook. When the hook is set, the call is forwarded to it as a method
 * descriptor string plus an argument array, and its result is returned; otherwise the plain field
 * read or write runs. access$super and the super$ helpers let forwarded code reach an instance's
 * Object methods by a hash of the method name. rethrow$ lets checked exceptions from those helpers
 * escape unchanged.
 */
package com.tellalin.toolkit;

import android.bluetooth.BluetoothDevice;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;

public class BluetoothMessage {

    /**
     * Each method reads this static hook once into a local, so a single call sees one consistent
     * value even if the field changes meanwhile.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 4249376982473060902L;
    private BluetoothDevice mDevice;//蓝牙设备
    /**
     * Stays null until setName is called, because the constructor only stores the device.
     */
    private String mName;

    public BluetoothMessage(BluetoothDevice device) {
        super();
        init$0(device);
    }

    // Used by Instant Run to construct an instance through a patched constructor
    BluetoothMessage(Object[] args, InstantReloadException exception) {
        init$1(args, exception);
    }

    /**
     * With no hook, this only stores device. With a hook, the init$args dispatch returns an array
     * whose first element becomes the argument array for the init$body dispatch, and this is
     * written into its slot 0 because the body needs the instance being built.
     */
    private void init$0(BluetoothDevice device) {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] args = new Object[]{null, device, new Object[0]};
            Object[] result = (Object[]) change._access$dispatch("init$args.([Lcom/tellalin/toolkit/BluetoothMessage;Landroid/bluetooth/BluetoothDevice;[Ljava/lang/Object;)Ljava/lang/Object;", args);
            Object[] bodyArgs = (Object[]) result[0];
            // Passes the whole result array to init$1, which reads a descriptor from element 1 to
            // choose what to run.
            init$1(result, null);
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcom/tellalin/toolkit/BluetoothMessage;Landroid/bluetooth/BluetoothDevice;[Ljava/lang/Object;)V", bodyArgs);
        } else {
            this.mDevice = device;
        }
    }

    // Selects the constructor to run by its descriptor string
    private void init$1(Object[] args, InstantReloadException exception) {
        // args[1] must be a String; a null there throws NullPointerException at the hashCode call.
        String signature = (String) args[1];
        switch (signature.hashCode()) {
            case -1968665286:
                return;
            case 1403786249:
                // This branch treats args[2] as the device and reruns the plain initialisation.
                init$0((BluetoothDevice) args[2]);
                return;
            default:
                // Any unmatched descriptor fails here, and the message gives the string, its hash
                // and the class path.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        signature, Integer.valueOf(signature.hashCode()), "com/tellalin/toolkit/BluetoothMessage"));
        }
    }

    public void setName(String name) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("setName.(Ljava/lang/String;)V", new Object[]{this, name});
        } else {
            this.mName = name;
        }
    }

    /**
     * Returns the constructor's device, or whatever the hook returns for the getDevice descriptor.
     */
    public BluetoothDevice getDevice() {
        IncrementalChange change = $change;
        return change != null ? (BluetoothDevice) change._access$dispatch("getDevice.()Landroid/bluetooth/BluetoothDevice;", new Object[]{this}) : this.mDevice;
    }

    public String getName() {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("getName.()Ljava/lang/String;", new Object[]{this});
        } else {
            return this.mName;
        }
    }

    // Gives patched code access to the superclass methods by name hash
    public static Object access$super(BluetoothMessage message, String name, Object... args) {
        try {
            // Matches on the hash alone, so the name string itself is never compared; the eight
            // cases cover toString, finalize, both wait forms, getClass, hashCode, equals and
            // clone.
            switch (name.hashCode()) {
                case -2128160755:
                    return message.super$toString();
                case -1554832987:
                    message.super$finalize();
                    return null;
                case -1021472056:
                    // The timeout arrives boxed, so any Number is accepted and narrowed with
                    // longValue.
                    message.super$wait(((Number) args[0]).longValue());
                    return null;
                case 201261558:
                    return message.super$getClass();
                case 244142972:
                    message.super$wait();
                    return null;
                case 1403628309: {
                    int hashCode = message.super$hashCode();
                    // Primitive results are boxed because the method returns Object; the void
                    // calls return null.
                    return new Integer(hashCode);
                }
                case 1814730534: {
                    boolean equals = message.super$equals(args[0]);
                    return new Boolean(equals);
                }
                case 2025021518:
                    return message.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            name, Integer.valueOf(name.hashCode()), "com/tellalin/toolkit/BluetoothMessage"));
            }
        } catch (Throwable undeclared$) {
            // The caught throwable, checked or not, leaves here unchanged rather than wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets a checked throwable be thrown without a
        // throws clause; no RuntimeException is ever actually returned.
        throw (T) thrown;
    }

    /**
     * Each super$ helper exposes one Object method so that access$super can call it on a given
     * instance.
     */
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
