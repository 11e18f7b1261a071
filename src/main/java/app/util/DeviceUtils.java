/*
 * Reads three device identifiers: the hardware model from Build, the telephony device id, and a
 * random UUID stored in MMKV under one key. getUuid is synchronized, so two first calls racing
 * cannot both store different values.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.UUID;

/**
 * 设备信息：型号、IMEI、本机生成的 UUID
 */
public class DeviceUtils {

    private static final String KEY_UUID = "device_uuid";

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * 无权限或系统不允许读取时返回 ""
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing TelephonyManager and a null id both end as "", the same result as any
            // exception thrown by the call.
            String imei = manager == null ? null : manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 首次调用时生成并保存，之后一直返回同一个值
     */
    public static synchronized String getUuid() {
        // The value is stored only when the read one is empty. Every later call reads it back
        // until the MMKV entry is cleared.
        String uuid = MmkvUtils.getString(KEY_UUID, null);
        if (CommonUtils2.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            MmkvUtils.putString(KEY_UUID, uuid);
        }
        return uuid;
    }
}
