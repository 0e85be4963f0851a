/*
 * Decides whether a main-thread stall is worth reporting, and sends the report if it is.
 * startWatchdog reads two config values, an on/off switch and a timeout, and starts the
 * StallWatchdog singleton with a ReportingListener. When the watchdog calls onStall, the listener
 * checks the joined stack against target substrings taken from CrashHandler. It then moves to the
 * IO pool, where a config flag picks one of two send paths: an Event through ReportManager2, or a
 * plain string through ReportSender3. Both paths carry the JSON body from buildReport and a label
 * from classifyStack.
 */
package com.meldabex.msdk.foundation.same.report.crash;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.cache2.Event;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;
import com.meldabex.msdk.foundation.same.report.ReportHelper;
import com.meldabex.msdk.foundation.same.report.ReportManager2;
import com.meldabex.msdk.foundation.same.report.ReportSender3;
import com.meldabex.msdk.foundation.tools.ConfigStore;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class StackTraces {

    private static long lastCheckTime = 0;
    /**
     * Written in onStall with the current time once a stall passes the target check.
     */
    private static long lastReportTime = 0;

    /**
     * Returns one of two fixed labels. The first is used when the top frame left after noise
     * filtering matches a crash target; the second is used otherwise, including for a null or
     * empty trace.
     */
    public static String classifyStack(StackTraceElement[] trace) {
        return hasRelevantFrame(trace) ? decrypt_string.decrypt(new int[]{46134, 7}) : decrypt_string.decrypt(new int[]{47265, 145});
    }

    public static void startWatchdog() {
        // The watchdog is off by default, because the switch reads false when it is unset or when
        // reading it throws, so it only runs once config turns it on.
        if (!isWatchdogEnabled()) {
            Logger2.d(decrypt_string.decrypt(new int[]{19177, 168, 135, 155, 164, 134, 135, 128, 157, 134, 155, 164, 136, 135, 136, 142, 140, 155}), decrypt_string.decrypt(new int[]{16679, 70, 73, 85, 7, 74, 72, 73, 78, 83, 72, 85, 7, 78, 84, 7, 73, 72, 83, 7, 70, 81, 70, 78, 75, 70, 69, 75, 66}));
            return;
        }
        try {
            // configure must run before start so the thread reads the timeout and the listener
            // from its first loop. The watchdog is one Thread instance, so a second start on it
            // throws IllegalThreadStateException, which lands in the catch below and is only
            // logged.
            StallWatchdog.getInstance().configure(getConfiguredTimeout(), new ReportingListener()).start();
        } catch (Exception e) {
            Logger2.e(decrypt_string.decrypt(new int[]{19177, 168, 135, 155, 164, 134, 135, 128, 157, 134, 155, 164, 136, 135, 136, 142, 140, 155}), decrypt_string.decrypt(new int[]{46075, 136, 143, 154, 137, 143, 219, 154, 149, 137, 219, 150, 148, 149, 146, 143, 148, 137, 219, 157, 154, 146, 151, 158, 159}), e);
        }
    }

    /**
     * Sends the stall through the event pipeline, with the buildReport JSON stored as a string
     * property next to the classifyStack label. Report count 0 and retry count 1 are set before
     * ReportManager2's reporter takes the Event. A JSONException while filling the properties is
     * logged and nothing is sent.
     */
    static void sendStackReport(String stack, StackTraceElement[] trace) throws JSONException {
        try {
            JSONObject json = buildReport(stack);
            JSONObject params = new JSONObject();
            params.put(decrypt_string.decrypt(new int[]{42249, 108, 113, 106, 108, 121, 125, 96, 102, 103}), json.toString());
            params.put(decrypt_string.decrypt(new int[]{39765, 54, 39, 52, 38, 61, 10, 51, 60, 39, 38, 33, 10, 60, 59, 49, 48, 45, 10, 51, 39, 58, 56, 10, 56, 33, 50}), classifyStack(trace));
            Event evt = new Event(decrypt_string.decrypt(new int[]{49305, 244, 198, 248, 247, 235, 198, 235, 252, 233, 246, 235, 237}));
            evt.setProperties(params);
            evt.setTransformer(ReportHelper.createInfoBuilder());
            evt.setReportCount(0);
            evt.setRetryCount(1);
            ReportManager2.getInstance().getReporter().report(evt);
        } catch (JSONException e) {
            Logger2.e(decrypt_string.decrypt(new int[]{38572, 237, 194, 222, 225, 195, 194, 197, 216, 195, 222, 225, 205, 194, 205, 203, 201, 222}), decrypt_string.decrypt(new int[]{48449, 51, 36, 49, 46, 51, 53, 0, 15, 19, 3, 56, 4, 55, 36, 47, 53, 13, 40, 35, 51, 32, 51, 56, 97, 32, 47, 51, 97, 39, 32, 40, 45, 36, 37}), e);
        }
    }

    private static int getConfiguredTimeout() {
        try {
            int timeout = ConfigStore.getInstance().getInt(decrypt_string.decrypt(new int[]{12396, 13, 2, 30, 51, 15, 4, 9, 15, 7, 51, 24, 5, 1, 9, 3, 25, 24}), 5000);
            // Falls back to 5000 ms for any value that is zero or negative, and also when the
            // lookup throws; for example 0 gives 5000, while 3000 stays 3000. The result is how
            // long the watchdog waits for each heartbeat.
            return timeout > 0 ? timeout : 5000;
        } catch (Exception e) {
            Logger2.e(decrypt_string.decrypt(new int[]{3109, 100, 75, 87, 104, 74, 75, 76, 81, 74, 87, 104, 68, 75, 68, 66, 64, 87}), decrypt_string.decrypt(new int[]{22083, 36, 38, 55, 99, 34, 45, 49, 99, 32, 43, 38, 32, 40, 99, 55, 42, 46, 38, 44, 54, 55, 99, 37, 34, 42, 47, 38, 39}), e);
            return 5000;
        }
    }

    /**
     * Builds one string from the frames, each followed by the same separator, so the result ends
     * with a separator too. Null frames are skipped. A null or empty array, or an exception while
     * building, returns a fixed fallback string instead.
     */
    public static String joinStackTrace(StackTraceElement[] trace) {
        if (trace == null || trace.length == 0) return decrypt_string.decrypt(new int[]{34115});
        try {
            StringBuilder sb = new StringBuilder();
            for (StackTraceElement el : trace) {
                if (el != null) {
                    sb.append(el.toString());
                    sb.append(decrypt_string.decrypt(new int[]{1521, 252, 251}));
                }
            }
            return sb.toString();
        } catch (Exception e) {
            return decrypt_string.decrypt(new int[]{34115});
        }
    }

    /**
     * Starts from CrashHandler's device-info JSON, stamped with the current time in the given date
     * pattern, and adds the stack text under one key. A new SimpleDateFormat is made on each call,
     * so no formatter is shared between the watchdog and IO threads.
     */
    private static JSONObject buildReport(String stack) throws JSONException {
        String timestamp = new SimpleDateFormat(decrypt_string.decrypt(new int[]{6599, 190, 190, 190, 190, 234, 138, 138, 234, 163, 163, 231, 143, 143, 253, 170, 170, 253, 180, 180})).format(new Date(System.currentTimeMillis()));
        JSONObject report = CrashHandler.getInstance(SdkState.getInstance().getContext()).buildDeviceInfo(timestamp);
        report.put(decrypt_string.decrypt(new int[]{32949, 214, 199, 212, 198, 221, 220, 219, 211, 218}), stack);
        return report;
    }

    private static boolean isWatchdogEnabled() {
        try {
            return ConfigStore.getInstance().getBoolean(decrypt_string.decrypt(new int[]{15160, 89, 86, 74, 103, 85, 87, 86, 81, 76, 87, 74, 103, 89, 78, 89, 81, 84, 89, 90, 84, 93}), false);
        } catch (Exception e) {
            Logger2.e(decrypt_string.decrypt(new int[]{16081, 144, 191, 163, 156, 190, 191, 184, 165, 190, 163, 156, 176, 191, 176, 182, 180, 163}), decrypt_string.decrypt(new int[]{48230, 1, 3, 18, 70, 7, 8, 20, 70, 11, 9, 8, 15, 18, 9, 20, 70, 7, 16, 7, 15, 10, 7, 4, 10, 3, 70, 0, 7, 15, 10, 3, 2}), e);
            return false;
        }
    }

    /**
     * Drops every frame whose text contains any of five fixed substrings, keeps the rest in order,
     * and tests only the first kept frame against the crash targets. For example, if the first two
     * frames are dropped and the third is kept, the third alone decides the result. No kept
     * frames, null or empty input, or an exception all give false.
     */
    private static boolean hasRelevantFrame(StackTraceElement[] trace) {
        if (trace == null || trace.length == 0) {
            return false;
        } else {
            try {
                List<String> filtered = new ArrayList<>();
                for (StackTraceElement e : trace) {
                    if (e != null && !TextUtils.isEmpty(e.toString())) {
                        String s = e.toString();
                        boolean isNoise = !TextUtils.isEmpty(s) && (
                                s.contains(decrypt_string.decrypt(new int[]{51683, 128, 140, 142, 205, 130, 141, 135, 145, 140, 138, 135}))
                                        || s.contains(decrypt_string.decrypt(new int[]{30698, 137, 133, 135, 196, 141, 133, 133, 141, 134, 143}))
                                        || s.contains(decrypt_string.decrypt(new int[]{31598, 4, 15, 24, 15, 64, 2, 15, 0, 9}))
                                        || s.contains(decrypt_string.decrypt(new int[]{17151, 158, 145, 155, 141, 144, 150, 155, 209, 144, 140}))
                                        || s.contains(decrypt_string.decrypt(new int[]{10741, 148, 155, 145, 135, 154, 156, 145, 219, 148, 133, 133}))
                                );
                        if (!isNoise) filtered.add(s);
                    }
                }
                return filtered.size() == 0 ? false : matchesWhitelist(filtered.get(0));
            } catch (Exception e) {
                if (MBridgeConstans.DEBUG) Logger2.e(decrypt_string.decrypt(new int[]{2299, 186, 149, 137, 182, 148, 149, 146, 143, 148, 137, 182, 154, 149, 154, 156, 158, 137}), decrypt_string.decrypt(new int[]{53024, 73, 83, 109, 98, 82, 73, 68, 71, 69, 102, 73, 82, 83, 84, 0, 69, 88, 67, 69, 80, 84, 73, 79, 78}), e);
                return false;
            }
        }
    }

    /**
     * Returns true when the text contains any non-empty entry of the list that CrashHandler parses
     * from its report URL. Empty text, no match, or any exception gives false. It is used on a
     * single frame in hasRelevantFrame and on the whole joined stack in onStall.
     */
    private static boolean matchesWhitelist(String item) {
        if (TextUtils.isEmpty(item)) return false;
        try {
            String reportUrl = CrashHandler.getReportUrl();
            String[] parts = CrashHandler.parseCrashTargets(reportUrl).toArray(new String[0]);
            for (String cls : parts) {
                if (!TextUtils.isEmpty(cls) && item.contains(cls)) return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Receives the watchdog's results: onResponsive only logs in debug builds, while onStall
     * filters the stall and sends it.
     */
    private static final class ReportingListener implements StallListener {

        @Override
        public final void onResponsive() {
            if (MBridgeConstans.DEBUG) {
                Logger2.d(decrypt_string.decrypt(new int[]{15126, 87, 120, 100, 91, 121, 120, 127, 98, 121, 100, 91, 119, 120, 119, 113, 115, 100}), decrypt_string.decrypt(new int[]{63027, 92, 93, 125, 92, 71, 114, 93, 65, 123, 82, 67, 67, 86, 93, 86, 87}));
            }
        }

        @Override
        public final void onStall(String stack, StackTraceElement[] trace) {
            String tag = decrypt_string.decrypt(new int[]{41808, 17, 62, 34, 29, 63, 62, 57, 36, 63, 34, 29, 49, 62, 49, 55, 53, 34});
            if (MBridgeConstans.DEBUG) {
                Logger2.d(tag, decrypt_string.decrypt(new int[]{6457, 86, 87, 120, 87, 75, 113, 88, 73, 73, 92, 87, 92, 93, 3, 25}) + stack);
            }
            // This check runs on the joined stack, so a match in any frame passes. classifyStack
            // later looks only at the first frame left after filtering, so a stack can pass here
            // and still get the second label.
            if (!matchesWhitelist(stack)) {
                Logger2.d(tag, decrypt_string.decrypt(new int[]{63528, 71, 70, 105, 70, 90, 96, 73, 88, 88, 77, 70, 77, 76, 18, 8, 75, 73, 70, 8, 92, 90, 73, 75, 67, 8, 78, 73, 68, 91, 77}));
                return;
            }
            lastReportTime = System.currentTimeMillis();
            // Sending runs on the IO pool so the watchdog thread returns to its loop without
            // waiting on config reads or report building.
            Runnable task = new Runnable() {
                @Override
                public final void run() {
                    String key = decrypt_string.decrypt(new int[]{28170, 111, 85, 126, 85, 102});
                    String sectionKey = decrypt_string.decrypt(new int[]{27386, 151, 159, 142, 136, 147, 153, 137});
                    try {
                        int value = ConfigStore.getInstance().getInt(key, 0);
                        // The int read under the plain key is passed as the default for the
                        // section lookup. Only a result of exactly 1 picks the Event path; any
                        // other value, including 0 when both are unset, picks the string path.
                        if (ConfigStore.getInstance().getSectionInt(sectionKey, key, value) == 1) {
                            StackTraces.sendStackReport(stack, trace);
                        } else {
                            String prefix = decrypt_string.decrypt(new int[]{42827, 32, 46, 50, 118, 38, 20, 42, 37, 57, 20, 57, 46, 59, 36, 57, 63, 109, 46, 51, 40, 46, 59, 63, 34, 36, 37, 118});
                            // The string path sends a single string: a fixed prefix, the report
                            // JSON's text, a fixed separator and the classifyStack label, with no
                            // callback given to the sender.
                            String report = prefix + StackTraces.buildReport(stack) + decrypt_string.decrypt(new int[]{22653, 91, 30, 15, 28, 14, 21, 34, 27, 20, 15, 14, 9, 34, 20, 19, 25, 24, 5, 34, 27, 15, 18, 16, 34, 16, 9, 26, 64}) + StackTraces.classifyStack(trace);
                            ReportSender3 sender = new ReportSender3(SdkState.getInstance().getContext());
                            sender.send(report, null);
                        }
                    } catch (Exception e) {
                        // Any failure on either path is logged here and the report is dropped,
                        // with no retry from this code.
                        Logger2.e(decrypt_string.decrypt(new int[]{6106, 155, 180, 168, 151, 181, 180, 179, 174, 181, 168, 151, 187, 180, 187, 189, 191, 168}), decrypt_string.decrypt(new int[]{64086, 62, 55, 56, 50, 58, 51, 36, 118, 55, 56, 36, 118, 48, 55, 63, 58, 51, 50}), e);
                    }
                }
            };
            ExecutorPools.getIoPool().execute(task);
        }
    }
}
