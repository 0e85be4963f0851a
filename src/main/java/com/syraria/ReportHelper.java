package com.syraria;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.common.decrypt_string;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.commonsdk.utils.UMUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds the report from app, device and battery data and sends it. The reply can update a stored
 * setting and clear the cached file.
 */
public class ReportHelper {
    public static boolean enabled;
    public static NetworkChangeReceiver settings;

    /**
     * 组装上报数据
     *
     * @param cache 缓存数据，可能为null
     */
    public static JSONObject buildPayload(Context context, BatteryStatus status, JSONArray cache) {
        JSONObject data = null;
        String keyConfig = decrypt_string.decrypt(new int[]{16296, 0xc1, 0xc5, 0xd8});
        // Fallback for identifiers that come back null. It is also the default when reading the
        // stored setting.
        String defaultValue = decrypt_string.decrypt(new int[]{22642});
        try {
            data = new JSONObject();
            data.put(decrypt_string.decrypt(new int[]{56873, 0x48, 0x42}), UMUtils.getAppkey(context));
            String umId = UMUtils.getUMId(context);
            data.put(decrypt_string.decrypt(new int[]{8795, 0x2e, 0x36, 0x32, 0x3f}),
                    umId == null ? defaultValue : UMUtils.getUMId(context));
            String[] activeUser = UMUtils.getActiveUser(context);
            // The active-user value is used only when the array has exactly two elements; the
            // second one is sent.
            data.put(decrypt_string.decrypt(new int[]{51875, 0xd3, 0xd6, 0xca, 0xc7}),
                    activeUser == null || UMUtils.getActiveUser(context).length != 2
                    ? defaultValue
                    : UMUtils.getActiveUser(context)[1]);
            String androidId = DeviceConfig.getAndroidId(context);
            data.put(decrypt_string.decrypt(new int[]{1705, 0xc8, 0xc0, 0xcd}),
                    androidId == null ? defaultValue : DeviceConfig.getAndroidId(context));
            String zid = UMUtils.getZid(context);
            data.put(decrypt_string.decrypt(new int[]{49499, 0x3a, 0x2f, 0x34, 0x30, 0x3e, 0x35}),
                    zid == null ? defaultValue : UMUtils.getZid(context));
            // JSONObject.put with a null value removes the key, so a null identifier here leaves
            // the field out instead of sending null.
            data.put(decrypt_string.decrypt(new int[]{58204, 0x33, 0x3d, 0x35, 0x38}),
                    DeviceConfig.getOaid(context)); // 广告id
            data.put(decrypt_string.decrypt(new int[]{16705, 0x28, 0x25, 0x27, 0x20}),
                    DeviceConfig.getIdfa(context)); // iOS 广告id
            data.put(decrypt_string.decrypt(new int[]{52463, 0x8b, 0x8d}), Build.BRAND); // 品牌
            data.put(decrypt_string.decrypt(new int[]{21712, 0xb4, 0xbd}), Build.MODEL); // 手机型号
            data.put(decrypt_string.decrypt(new int[]{42866, 0x1d, 0x1}),
                    decrypt_string.decrypt(new int[]{15466, 0x2b, 0x4, 0xe, 0x18, 0x5, 0x3, 0xe}));
            data.put(decrypt_string.decrypt(new int[]{26517, 0xfa, 0xe3}), Build.VERSION.RELEASE); // 系统版本
            data.put(decrypt_string.decrypt(new int[]{2471, 0xd4, 0xd1}),
                    decrypt_string.decrypt(new int[]{38590, 0x8f, 0x90, 0x8f, 0x90, 0x8a}));
            data.put(decrypt_string.decrypt(new int[]{19431, 0x86, 0x91}),
                    DeviceConfig.getAppVersionName(context)); // 客户App版本
            data.put(decrypt_string.decrypt(new int[]{25903, 0x4c, 0x47, 0x41}),
                    UMUtils.getChannel(context)); // App渠道
            data.put(decrypt_string.decrypt(new int[]{49600, 0xa3, 0xb4, 0xb3}),
                    System.currentTimeMillis()); // 时间戳
            data.put(decrypt_string.decrypt(new int[]{27812, 0xd4, 0xcf, 0xc3}),
                    DeviceConfig.getPackageName(context));
            SharedPreferences settings = context.getSharedPreferences(decrypt_string.decrypt(new int[]{
                    58377, 0x7c, 0x70, 0x7c, 0x64, 0x68, 0x66, 0x56, 0x60, 0x67, 0x6f, 0x66
            }), Context.MODE_PRIVATE);
            // The stored setting goes into the payload only when it is non-empty.
            String configInfo = settings.getString(keyConfig, defaultValue);
            if (!TextUtils.isEmpty(configInfo)) {
                data.put(keyConfig, configInfo);
            }
        } catch (Throwable throwable) {
            // A failure here keeps the fields already added. Data stays non-null, so the nested
            // object is still built and attached.
            throwable.printStackTrace();
        }
        if (data != null) {
            try {
                JSONObject battery = new JSONObject();
                // With no battery status, the battery object is still attached, just empty.
                if (status != null) {
                    battery.put(decrypt_string.decrypt(new int[]{2375, 0x2b, 0x22}), status.batteryLevel);
                    battery.put(decrypt_string.decrypt(new int[]{30050, 0x14, 0xd}), status.batteryScale);
                    battery.put(decrypt_string.decrypt(new int[]{39163, 0x8f, 0x9e}), status.batteryVoltage);
                    battery.put(decrypt_string.decrypt(new int[]{40799, 0x2c, 0x2b}), status.batteryStatusCode);
                    battery.put(decrypt_string.decrypt(new int[]{2716, 0xff, 0xf4}), status.batteryPlugged);
                    battery.put(decrypt_string.decrypt(new int[]{50045, 0x9, 0xe}), status.timestamp);
                }
                JSONObject extra = new JSONObject();
                String mnc = defaultValue;
                if (context != null) {
                    try {
                        // Any failure reading the configuration keeps the fallback value.
                        mnc = String.valueOf(context.getResources().getConfiguration().mcc);
                    } catch (Throwable ignore) { }
                }
                extra.put(decrypt_string.decrypt(new int[]{26433, 0x2c, 0x22, 0x22}), mnc);
                mnc = defaultValue; // 移动网络号码
                if (context != null) {
                    try {
                        int content = context.getResources().getConfiguration().mnc;
                        String cc = String.valueOf(content);
                        // Values below 10 go through a separate format string instead of plain
                        // String.valueOf.
                        if (content < 10) {
                            cc = String.format(decrypt_string.decrypt(new int[]{63778, 0x7, 0x12, 0x10, 0x46}), content);
                        }
                        mnc = cc;
                    } catch (Throwable ignore) { }
                }
                extra.put(decrypt_string.decrypt(new int[]{24986, 0xf7, 0xf4, 0xf9}), mnc);
                extra.put(decrypt_string.decrypt(new int[]{6541, 0xe3, 0xe8, 0xf9}),
                        FileUtils2.getDeviceStats(context)[0]);
                extra.put(decrypt_string.decrypt(new int[]{44411, 0x19, 0x1a, 0x0f, 0xf, 0x1e, 0x9, 0x2}), battery);
                // Cached records are attached only when at least one exists.
                if (cache != null && cache.length() != 0) {
                    extra.put(decrypt_string.decrypt(new int[]{
                            79, 0x21, 0x2a, 0x3b, 0x10, 0x3c, 0x3b, 0x2e, 0x3b, 0x2a
                    }), cache);
                }
                data.put(decrypt_string.decrypt(new int[]{52208, 0x91, 0x9e, 0x84, 0x99}), extra);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return data;
    }


    /**
     * 处理上报的data，上报成功的话，删除缓存的数据
     */
    public static void handleReport(Context context, JSONObject data, boolean hasCache) {
        String keyEnable = decrypt_string.decrypt(new int[]{
                43853, 0x3f, 0x28, 0x3e, 0x3d, 0x12, 0x2e, 0x22, 0x29, 0x28
        });
        String keyConfig = decrypt_string.decrypt(new int[]{8052, 0x1d, 0x19, 0x4});
        final String TAG = decrypt_string.decrypt(new int[]{
                2911, 0xa, 0x6, 0x12, 0x16, 0x31, 0x31, 0x3a, 0x2d, 0x12, 0x3e, 0x31, 0x3e, 0x38, 0x3a, 0x2d
        });
        // A null payload is only logged. Nothing is sent and the cache file is kept for the next
        // run.
        if (data == null) {
            Log.e(TAG, decrypt_string.decrypt(new int[]{
                    17894, 0xac, 0xb5, 0xa9, 0xa8, 0xa9, 0x84, 0x8c, 0x83, 0x85, 0x92, 0xc6, 0x8f, 0x88, 0xc6,
                    0x95, 0x83, 0x88, 0x82, 0xaf, 0x88, 0x8f, 0x92, 0xa2, 0x87, 0x92, 0x87, 0xce, 0xcf, 0xc6,
                    0x8f, 0x95, 0xc6, 0x88, 0x93, 0x8a, 0x8a, 0xc8
            }));
        } else {
            String content = SecureHttp.post(context,
                    decrypt_string.decrypt(new int[]{
                            47193, 0x31, 0x2d, 0x2d, 0x29, 0x2a, 0x63, 0x76, 0x76, 0x20, 0x2c, 0x34, 0x38, 0x36,
                            0x77, 0x29, 0x2c, 0x38, 0x2d, 0x38, 0x77, 0x30, 0x37, 0x3f, 0x36, 0x76, 0x38, 0x37,
                            0x2d, 0x30, 0x6, 0x35, 0x36, 0x3e, 0x2a
                    }), data.toString());
            Log.d(TAG, decrypt_string.decrypt(new int[]{2410, 0x7, 0x19, 0xd, 0x50, 0x4a}) + content
                    + decrypt_string.decrypt(new int[]{55835, 0x20, 0x3b, 0x71, 0x68, 0x74, 0x75, 0x21, 0x3b})
                    + data);
            // A null response skips both the setting update and the cache deletion, so the same
            // records are sent again next run.
            if (content != null) {
                try {
                    // If the reply is not JSON, the exception also skips deletion.
                    JSONObject resp = new JSONObject(content);
                    // The setting is overwritten whenever the reply carries the key. apply()
                    // writes it asynchronously.
                    if (resp.has(keyConfig)) {
                        String newSettings = resp.optString(keyConfig);
                        SharedPreferences config = context.getSharedPreferences(decrypt_string.decrypt(new int[]{
                                41472, 0x75, 0x79, 0x75, 0x6d, 0x61, 0x6f, 0x5f, 0x69, 0x6e, 0x66, 0x6f
                        }), Context.MODE_PRIVATE);
                        config.edit().putString(keyConfig, newSettings).apply();
                    }
                    if (hasCache) {
                        // The key must be present, but optInt also yields 0 for a non-numeric
                        // value, so that counts as disabled too. The flag is stored under a key
                        // formatted from the current time in the default locale.
                        if (resp.has(keyEnable) && resp.optInt(keyEnable) == 0) {
                            String key = new SimpleDateFormat(decrypt_string.decrypt(new int[]{
                                    19664, 0xa9, 0xa9, 0xa9, 0xa9, 0x9d, 0x9d, 0xb4, 0xb4
                            }), Locale.getDefault()).format(new Date());
                            SharedPreferences config = context.getSharedPreferences(decrypt_string.decrypt(new int[]{
                                    41472, 0x75, 0x79, 0x75, 0x6d, 0x61, 0x6f, 0x5f, 0x69, 0x6e, 0x66, 0x6f
                            }), Context.MODE_PRIVATE);
                            config.edit().putBoolean(key, true).apply();
                        }
                        // 清空缓存的数据
                        StringBuilder filePath = new StringBuilder();
                        filePath.append(context.getCacheDir())
                                .append(File.separator)
                                .append(decrypt_string.decrypt(new int[]{
                                        10720, 0x8e, 0x85, 0x94, 0xbf, 0x83, 0x88, 0x81, 0x8e, 0x87, 0x85
                                }));
                        FileUtils2.deleteFile(new File(filePath.toString()));
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
    }
}
