/*
 * Adds a filtering logger beside the default one, sets IAlog's static level to INFO, then logs one
 * debug, one warn and one error message. The Android log, read through ShadowLog, keeps only the
 * warn and error messages, while the added logger hears all three. So filtering by level happens
 * only in the default logger. Both static fields are restored in finally, since other tests share
 * them.
 */
package com.miterix.sdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import com.torvotro.miterix.sdk.logger.AdLogger;
import com.torvotro.miterix.sdk.logger.FMPLogger;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Logging: IAlog hands each message to every logger; the default one writes to the Android log
 * what is at or above the level.
 */
@RunWith(RobolectricTestRunner.class)
public class IAlogTest {

    @Test
    public void messagesReachEveryLoggerAndTheLogAboveTheLevel() {
        int level = IAlog.logLevel;
        List<String> heard = new ArrayList<>();
        FMPLogger extra = new AdLogger() {
            @Override
            public void log(int lvl, Throwable e, String formatStr, Object... args) {
                String message = format(formatStr, args);
                // The regex drops any other SDK logging during the test; the exception's message
                // is appended when one is passed.
                if (message.matches("(hidden|shown|failed) .*")) {
                    heard.add(lvl + ":" + message + (e != null ? ":" + e.getMessage() : ""));
                }
            }
        };
        IAlog.loggers.add(extra);
        try {
            IAlog.logLevel = Log.INFO;
            ShadowLog.clear();
            IAlog.debug("hidden %d", 1);
            IAlog.warn("shown %s", "w");
            IAlog.error("failed %s", new IllegalStateException("boom"), "x");
            List<ShadowLog.LogItem> logs = new ArrayList<>();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AdLogger.TAG)) {
                // (?s) lets the dot match newlines, as the error entry may carry further lines
                // after "failed x".
                if (item.msg.matches("(?s)(hidden|shown|failed) .*")) {
                    logs.add(item);
                }
            }
            assertEquals(2, logs.size());
            assertEquals("shown w", logs.get(0).msg);
            assertTrue(logs.get(1).msg.startsWith("failed x"));
            assertEquals(Log.ERROR, logs.get(1).type);
            assertEquals(3, heard.size());
            // Log.ERROR is 6, so the expected entry is "6:failed x:boom".
            assertEquals(Log.ERROR + ":failed x:boom", heard.get(2));
            // The added logger was appended behind the default one, which stays at index 0.
            assertSame(IAlog.getDefaultLogger(), IAlog.loggers.get(0));
        } finally {
            IAlog.loggers.remove(extra);
            IAlog.logLevel = level;
        }
    }
}
