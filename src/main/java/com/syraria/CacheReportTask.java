package com.syraria;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads cached records from the cache directory, sends them with a fresh report, and leaves
 * deleting the file to the reporter.
 */
public final class CacheReportTask implements Runnable {
    public final Context context;

    public CacheReportTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // 读取缓存的数据
            StringBuilder filePath = new StringBuilder();
            filePath.append(this.context.getCacheDir())
                    .append(File.separator)
                    .append(decrypt_string.decrypt(new int[]{
                            39673, 0x97, 0x9c, 0x8d, 0xa6, 0x9a, 0x91, 0x98, 0x97, 0x9e, 0x9c
                    }));
            String content = FileUtils2.readFile(new File(filePath.toString()));
            // 解析缓存后的数据
            JSONArray cache = null;
            if (!TextUtils.isEmpty(content)) {
                String[] split = content.split(decrypt_string.decrypt(new int[]{42796, 0x26}));
                if (split.length > 0) {
                    cache = new JSONArray();
                    for (String d : split) {
                        // A single malformed record throws and ends the whole run, so nothing is
                        // sent and the file stays in place.
                        JSONObject data = new JSONObject(d);
                        cache.put(data);
                    }
                }
            }
            // 生成上报数据并上报
            Context context = this.context;
            // The shared context is set only once; later tasks leave it unchanged.
            if (BatteryMonitor.appContext == null && context != null) {
                BatteryMonitor.appContext = context.getApplicationContext();
            }
            BatteryMonitor batteryMonitor = BatteryMonitor.Holder.INSTANCE;
            BatteryStatus status = batteryMonitor.readBatteryStatus();
            JSONObject payload = ReportHelper.buildPayload(this.context, status, cache);
            // Whether a cache was read decides whether the file is deleted after a successful
            // reply.
            ReportHelper.handleReport(this.context, payload, cache != null);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
