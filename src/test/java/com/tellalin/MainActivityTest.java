package com.tellalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.android.tools.ir.runtime.InstantReloadException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.Charset;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String A = "C4:7F:51:00:10:01", B = "C4:7F:51:00:10:02", C = "C4:7F:51:00:10:03";
    private BluetoothAdapter adapter;

    @Before
    public void setUp() {
        adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private MainActivity launch() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    private static Button scanButton(MainActivity activity) {
        return activity.findViewById(R.id.scan_button);
    }

    private Set<ScanCallback> scanCallbacks() {
        return shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks();
    }

    // One advertising packet as the radio delivers it: the device's cached name is set from the record
    private void advertise(MainActivity activity, String address, String name, Charset charset, int rssi) {
        byte[] nameBytes = name.getBytes(charset);
        byte[] bytes = new byte[5 + nameBytes.length];
        bytes[0] = 2; bytes[1] = 1; bytes[2] = 6;
        bytes[3] = (byte) (nameBytes.length + 1); bytes[4] = 9;
        System.arraycopy(nameBytes, 0, bytes, 5, nameBytes.length);
        ScanRecord record = ScanRecord.parseFromBytes(bytes);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(record.getDeviceName());
        scanCallbacks().iterator().next().onScanResult(1, new ScanResult(device, record, rssi, 0));
    }

    private static String row(MainActivity activity, int i, int view) {
        return ((TextView) activity.mleDeviceListAdapter.getView(i, null, null).findViewById(view)).getText().toString();
    }

    private static List<String> addresses(MainActivity activity) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < activity.mleDeviceListAdapter.getCount(); i++) {
            list.add(row(activity, i, R.id.device_address));
        }
        return list;
    }

    private static void scanPeriodEnds() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void launchShowsScanButtonFilterAndEmptyList() {
        MainActivity activity = launch();
        assertEquals("扫描设备", scanButton(activity).getText().toString());
        assertFalse(activity.filterView.isChecked());
        assertSame(activity.mleDeviceListAdapter, ((ListView) activity.findViewById(R.id.device_list)).getAdapter());
        assertEquals(0, activity.mleDeviceListAdapter.getCount());
    }

    @Test
    public void scanListsEachDeviceOnceAndStops() {
        MainActivity activity = launch();
        scanButton(activity).performClick();
        assertEquals("停止扫描", scanButton(activity).getText().toString());
        assertTrue(scanCallbacks().iterator().next() instanceof MainActivity$6);

        advertise(activity, A, "蓝牙温度计", Charset.forName("GBK"), -58);
        advertise(activity, B, "HeartRate", Charset.forName("UTF-8"), -71);
        advertise(activity, B, "HeartRate", Charset.forName("UTF-8"), -64);
        assertEquals(2, activity.mleDeviceListAdapter.getCount());
        assertEquals("蓝牙温度计", row(activity, 0, R.id.device_name));
        assertEquals(B, row(activity, 1, R.id.device_address));
        assertEquals("RSSI: -64", row(activity, 1, R.id.device_rssi));

        scanPeriodEnds();
        assertEquals("扫描设备", scanButton(activity).getText().toString());
        assertTrue(scanCallbacks().isEmpty());

        // A new scan clears the list; a tap during it stops it at once
        scanButton(activity).performClick();
        assertEquals(0, activity.mleDeviceListAdapter.getCount());
        scanButton(activity).performClick();
        assertEquals("扫描设备", scanButton(activity).getText().toString());
        assertTrue(scanCallbacks().isEmpty());
    }

    @Test
    public void scanBelowApi21UsesLeScan() {
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
        try {
            MainActivity activity = launch();
            scanButton(activity).performClick();
            Set<BluetoothAdapter.LeScanCallback> callbacks = shadowOf(adapter).getLeScanCallbacks();
            assertEquals(1, callbacks.size());
            BluetoothAdapter.LeScanCallback callback = callbacks.iterator().next();
            assertTrue(callback instanceof MainActivity$5);

            BluetoothDevice device = adapter.getRemoteDevice(A);
            shadowOf(device).setName("Thermo");
            callback.onLeScan(device, -50, new byte[0]);
            assertEquals("Thermo", row(activity, 0, R.id.device_name));
            assertEquals("RSSI: -50", row(activity, 0, R.id.device_rssi));

            scanPeriodEnds();
            assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    private MainActivity scanWithFilter(String name, String addresses) {
        MainActivity activity = launch();
        activity.filterView.setChecked(true);
        activity.enterWhDeviceView.setText(name);
        activity.enterWhDeviceListView.setText(addresses);
        scanButton(activity).performClick();
        advertise(activity, A, "蓝牙温度计", Charset.forName("GBK"), -58);
        advertise(activity, B, "HeartRate", Charset.forName("UTF-8"), -71);
        advertise(activity, C, "Beacon", Charset.forName("UTF-8"), -83);
        scanPeriodEnds();
        return activity;
    }

    @Test
    public void filterListsNameOrAddressMatches() {
        assertEquals(List.of(A, C), addresses(scanWithFilter("温度", "c4:7f:51:00:10:03\nC4:7F:51:00:10:09")));
    }

    @Test
    public void filterEmptyFieldsMatchNothingButBothEmptyListAll() {
        assertEquals(List.of(B), addresses(scanWithFilter("", "C4:7F:51:00:10:09, c4:7f:51:00:10:02")));
        assertEquals(List.of(A, B, C), addresses(scanWithFilter("", " ")));

        // Unchecked: the fields are ignored
        MainActivity activity = launch();
        activity.enterWhDeviceView.setText("nothing");
        scanButton(activity).performClick();
        advertise(activity, B, "HeartRate", Charset.forName("UTF-8"), -71);
        assertEquals(List.of(B), addresses(activity));
    }

    @Test
    public void locationOffShowsDialogThenSettingsResultStartsScan() {
        MainActivity activity = launch();
        LocationManager locationManager = activity.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        scanButton(activity).performClick();
        assertTrue(scanCallbacks().isEmpty());

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", settings.intent.getAction());
        assertEquals(10, settings.requestCode);

        // Back with location still off: no scan
        shadowOf(activity).receiveResult(settings.intent, 0, null);
        assertTrue(scanCallbacks().isEmpty());
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(activity).receiveResult(settings.intent, 0, null);
        assertEquals(1, scanCallbacks().size());
        assertEquals("停止扫描", scanButton(activity).getText().toString());
    }

    @Test
    public void scanFailureShowsToastWithCode() {
        MainActivity activity = launch();
        scanButton(activity).performClick();
        scanCallbacks().iterator().next().onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(":" + ScanCallback.SCAN_FAILED_INTERNAL_ERROR));
    }

    @Test
    public void instantRunChangeTakesOverCalls() {
        List<String> dispatched = new ArrayList<>();
        MainActivity$4.$change = (descriptor, args) -> {
            dispatched.add(descriptor);
            return descriptor.startsWith("init$args") ? new Object[]{args} : null;
        };
        try {
            MainActivity activity = launch();
            scanButton(activity).performClick();
            scanButton(activity).performClick();
            assertTrue(dispatched.contains("run.()V"));
            // The replacement ran instead of the stop
            assertEquals("停止扫描", scanButton(activity).getText().toString());

            MainActivity$4 stop = new MainActivity$4(activity);
            assertTrue(((String) MainActivity$4.access$super(stop, "toString.()Ljava/lang/String;")).startsWith("com.tellalin.MainActivity$4@"));
            try {
                MainActivity$4.access$super(stop, "unknown.()V");
                fail();
            } catch (InstantReloadException expected) {
                assertTrue(expected.getMessage().contains("unknown.()V"));
            }
        } finally {
            MainActivity$4.$change = null;
        }
    }
}
