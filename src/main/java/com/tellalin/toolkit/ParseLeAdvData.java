package com.tellalin.toolkit;

import java.util.Arrays;

/**
 * 解析 BLE 广播数据
 */
public class ParseLeAdvData {

    /**
     * 广播数据由若干结构组成: 长度(1字节) 类型(1字节) 数据(长度-1字节)
     * 返回第一个指定类型结构的数据 没有则返回 null
     */
    public static byte[] adv_report_parse(short type, byte[] adv_data) {
        int pos = 0;
        while (pos < adv_data.length) {
            int len = adv_data[pos] & 0xFF;
            if (len == 0 || pos + len >= adv_data.length) { //数据结束 或结构超出数据末尾
                return null;
            }
            if ((adv_data[pos + 1] & 0xFF) == type) {
                return Arrays.copyOfRange(adv_data, pos + 2, pos + 1 + len);
            }
            pos += len + 1;
        }
        return null;
    }
}
