/*
 * Receives BLE scan results and wraps each found device in a BluetoothMessage. When the
 * advertising record holds a Complete Local Name, that name is decoded as GBK and set on the
 * message. The message and the raw result then go to MainActivity.scanFilter on the UI thread.
 * Scan failures post their error code to the UI thread as well.
 */
package com.tellalin;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.tellalin.toolkit.BluetoothMessage;
import com.tellalin.toolkit.ParseLeAdvData;

import java.io.UnsupportedEncodingException;

public class MainActivity$6 extends ScanCallback {

    public MainActivity$6(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * BLE扫描回调
     */

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        final BluetoothDevice mBluetoothDevice = result.getDevice();  //获取BluetoothDevice对象
        // The message is built before the null check, so scanFilter receives it even when the
        // device or scan record is null.
        final BluetoothMessage bluetoothMessage = new BluetoothMessage(mBluetoothDevice);
        if (null != mBluetoothDevice && null != result.getScanRecord()) {
            try {
                // setName is called only when the system reports a non-null name and the record
                // parse returns data.
                if (mBluetoothDevice.getName() != null) { //判断设备名字
                    // 9: 完整本地名称 (Complete Local Name) 广播类型
                    byte[] data = ParseLeAdvData.adv_report_parse((short) 9, result.getScanRecord().getBytes());  //获取广播数据。
                    if (data != null) {
                        String devName = new String(data, "GBK"); //获取广播名字
                        bluetoothMessage.setName(devName);
                    }
                }
            } catch (UnsupportedEncodingException e) {
                // The failure is only logged, and the message still goes to scanFilter.
                e.printStackTrace();
            }
        }

        // scanFilter takes the activity's views, so it is posted to the UI thread.
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {  //主线程 UI
                mainActivity.scanFilter(mainActivity.filterView, mainActivity.enterWhDeviceView, mainActivity.enterWhDeviceListView, bluetoothMessage, result); //取回调结果属性显示 还是过滤
            }
        });
    }

    /**
     * 扫描失败
     */
    @Override
    public void onScanFailed(int errorCode) {
        //扫描失败回调方法
        super.onScanFailed(errorCode);
        // The error code is passed to MainActivity$6$2, which runs on the UI thread.
        mainActivity.runOnUiThread(new MainActivity$6$2(this, errorCode));
    }

    /**
     * The owning activity, whose views and scanFilter are used by both callbacks.
     */
    public final MainActivity mainActivity;

}
