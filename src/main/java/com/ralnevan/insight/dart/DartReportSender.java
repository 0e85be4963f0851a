/*
 * Records a DART-type crash report off the calling thread. The full overload captures the time on
 * the caller's thread. It then posts a task to the shared worker that builds a CrashBody from the
 * context and log, runs it through the CrashAssembler, merges each non-null map into its own JSON
 * section of the body and writes the result with ReportWriter. The shorter overloads pass null for
 * the missing maps and callback. Every failure is swallowed, so the only feedback is the boolean
 * given to the callback.
 */
package com.ralnevan.insight.dart;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.InsightCore;
import com.ralnevan.insight.ReportCallback;
import com.ralnevan.insight.entity.CrashBody;
import com.ralnevan.insight.k.ReportWriter;
import com.ralnevan.insight.runtime.ThreadManager;
import com.ralnevan.insight.runtime.assembly.CrashAssembler;
import com.common.decrypt_string;

import java.util.Map;

import org.json.JSONObject;

/**
 * 以 DART 类型在后台线程记录并上报异常。
 */
public class DartReportSender {

    /**
     * Convenience form with no extra data, async data, options or callback; the report is still
     * written, but no caller learns the outcome.
     */
    public static void report(String logType) {
        report(logType, null, null, null);
    }

    public static void report(String log, Map<? extends String, ? extends String> extraData, Map<String, String> asyncData, ReportCallback callback) {
        report(log, extraData, asyncData, null, callback);
    }

    public static void report(final String log, final Map<? extends String, ? extends String> extraData, final Map<String, String> asyncData, final Map<String, String> dartOptions, final ReportCallback callback) {
        // Taken before posting, so the time given to the body and the writer is the time of the
        // call, not when the worker gets to the task.
        final long timeStamp = System.currentTimeMillis();
        try {
            {
                ThreadManager.getWorker().post(new Runnable() {
                    @Override
                    public void run() {
                        String logKey = decrypt_string.decrypt(new int[]{9576, 14, 1, 4, 28, 13, 26, 27});
                        String asyncKey = decrypt_string.decrypt(new int[]{47493, 230, 240, 246, 241, 234, 232, 218, 233, 234, 235, 226});
                        String extraKey = decrypt_string.decrypt(new int[]{31616, 227, 245, 243, 244, 239, 237});
                        // Stays false if any step below throws, so the callback still fires and
                        // reports failure.
                        boolean result = false;
                        try {
                            Context context = InsightCore.getContext();
                            CrashBody m = CrashBody.create(timeStamp, context, log);
                            m = CrashAssembler.getInstance().assemble(CrashType.DART, m);

                            if (extraData != null) {
                                // Merges into the section if the assembled body already has one,
                                // otherwise starts a new one; keys from extraData replace
                                // same-named keys.
                                JSONObject extra = m.getJson().optJSONObject(extraKey);
                                if (extra == null) {
                                    extra = new JSONObject();
                                }
                                CrashBody.putAll(extra, extraData);
                                m.put(extraKey, extra);
                            }
                            if (asyncData != null) {
                                JSONObject asyncInfo = m.getJson().optJSONObject(asyncKey);
                                if (asyncInfo == null) {
                                    asyncInfo = new JSONObject();
                                }
                                CrashBody.putAll(asyncInfo, asyncData);
                                m.put(asyncKey, asyncInfo);
                            }
                            // Unlike the two sections above, the options object is put into the
                            // body only when it is newly created; an existing one is changed in
                            // place.
                            if (dartOptions != null) {
                                JSONObject options = m.getJson().optJSONObject(logKey);
                                if (options == null) {
                                    options = new JSONObject();
                                    m.put(logKey, options);
                                }
                                CrashBody.putAll(options, dartOptions);
                            }

                            result = ReportWriter.getInstance().writeLaunchReport(timeStamp, m.getJson());
                        } catch (Throwable ignored) {
                        }
                        // Runs on the worker thread; an exception from the callback is swallowed
                        // so it cannot disturb the worker.
                        if (callback != null) {
                            try {
                                callback.onResult(result);
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                });
            }
        } catch (Throwable ignored) {
        }
    }
}
