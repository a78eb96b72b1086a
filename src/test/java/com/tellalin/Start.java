package com.tellalin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HexFormat;

/**
 * 启动应用: Robolectric 是宿主。打开 MainActivity 点击扫描 把文件里的广播包交给扫描回调
 * 扫描时长到了打印按钮文字和设备列表。
 * mvn -q test -Dtest=Start [-Dadverts=FILE] [-Dname=TEXT] [-Dwhitelist=ADDRESSES]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // 过滤条件 在点击扫描前填好
        String name = System.getProperty("name");
        String whitelist = System.getProperty("whitelist");
        if (name != null || whitelist != null) {
            activity.filterView.setChecked(true);
            activity.enterWhDeviceView.setText(name == null ? "" : name);
            activity.enterWhDeviceListView.setText(whitelist == null ? "" : whitelist);
        }
        Button scanButton = activity.findViewById(R.id.scan_button);
        scanButton.performClick();
        System.out.println("按钮: " + scanButton.getText());

        ScanCallback callback = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("adverts", "stubs/adverts.txt")))) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.trim().split("\\s+");
            BluetoothDevice device = adapter.getRemoteDevice(parts[0]);
            ScanRecord record = ScanRecord.parseFromBytes(HexFormat.of().parseHex(parts[2]));
            shadowOf(device).setName(record.getDeviceName()); //系统缓存的设备名
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
                    new ScanResult(device, record, Integer.parseInt(parts[1]), System.nanoTime()));
        }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); //扫描时长到了
        System.out.println("按钮: " + scanButton.getText());
        for (int i = 0; i < activity.mleDeviceListAdapter.getCount(); i++) {
            View row = activity.mleDeviceListAdapter.getView(i, null, null);
            System.out.println(((TextView) row.findViewById(R.id.device_name)).getText() + "  "
                    + ((TextView) row.findViewById(R.id.device_address)).getText() + "  "
                    + ((TextView) row.findViewById(R.id.device_rssi)).getText());
        }
    }
}
