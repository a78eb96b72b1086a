package com.tellalin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tellalin.toolkit.BluetoothMessage;

import java.util.ArrayList;

/**
 * 扫描到的设备列表 一个地址一行
 */
public class LeDeviceListAdapter extends BaseAdapter {

    private final ArrayList<BluetoothMessage> mLeDevices = new ArrayList<>();
    private final ArrayList<Integer> mRssis = new ArrayList<>();
    private final LayoutInflater mInflater;

    public LeDeviceListAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 添加设备 已在列表中的地址更新它的信息和信号强度
     */
    public void addDevice(BluetoothMessage message, int rssi) {
        String address = message.getDevice().getAddress();
        for (int i = 0; i < mLeDevices.size(); i++) {
            if (mLeDevices.get(i).getDevice().getAddress().equals(address)) {
                mLeDevices.set(i, message);
                mRssis.set(i, rssi);
                return;
            }
        }
        mLeDevices.add(message);
        mRssis.add(rssi);
    }

    public void clear() {
        mLeDevices.clear();
        mRssis.clear();
    }

    @Override
    public int getCount() {
        return mLeDevices.size();
    }

    @Override
    public Object getItem(int i) {
        return mLeDevices.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = mInflater.inflate(R.layout.listitem_device, viewGroup, false);
        }
        BluetoothMessage message = mLeDevices.get(i);
        String name = message.getName() != null ? message.getName() : message.getDevice().getName();
        ((TextView) view.findViewById(R.id.device_name)).setText(name != null ? name : "未知设备");
        ((TextView) view.findViewById(R.id.device_address)).setText(message.getDevice().getAddress());
        ((TextView) view.findViewById(R.id.device_rssi)).setText("RSSI: " + mRssis.get(i));
        return view;
    }
}
