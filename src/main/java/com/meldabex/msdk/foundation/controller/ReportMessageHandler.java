/*
 * Handler on the looper passed in; the controller builds it on the main looper, so every case runs
 * on the main thread. sendPendingReports posts messages with what 2 (cached pages), 3 (a cache
 * file), 4 and 5 (report strings). Case 6 takes a string, and case 9 takes an SdkConfig that turns
 * on crash and watchdog hooks. Each case catches its own exceptions and logs them at debug level,
 * so one bad message never stops later ones. Any other what value is ignored.
 */
package com.meldabex.msdk.foundation.controller;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.foundation.entity.CachedPage;
import com.meldabex.msdk.foundation.same.report.ReportManager;
import com.meldabex.msdk.foundation.same.report.ReportSender3;
import com.meldabex.msdk.foundation.tools.FeatureFlags;
import com.meldabex.msdk.foundation.tools.FileUtils3;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.foundation.same.report.crash.CrashHandler;
import com.meldabex.msdk.foundation.same.report.crash.StackTraces;

import java.io.File;
import java.util.List;

final class ReportMessageHandler extends Handler {
    final SdkInitController outer;

    ReportMessageHandler(SdkInitController o, Looper looper) {
        super(looper);
        this.outer = o;
    }

    @Override
    public void handleMessage(Message msg) {
        // The log tag is rebuilt on every message and is shared by all the catch blocks below.
        final String logTag = decrypt_string.decrypt(new int[]{1036, 95, 72, 71, 79, 99, 98, 120, 126, 99, 96, 96, 105, 126});
        switch (msg.what) {
            case 2:
                try {
                    Object payload = msg.obj;
                    // The instanceof check drops non-list payloads quietly; the cast on the next
                    // line is unchecked, so a list holding other element types fails inside the
                    // loop and ends up in the catch.
                    if (payload instanceof List) {
                        List<CachedPage> cacheList = (List<CachedPage>) payload;
                        if (cacheList != null && cacheList.size() > 0) {
                            // One sender serves the whole batch, built with the same second
                            // argument used by the string cases below.
                            ReportSender3 sender = new ReportSender3(outer.context, 0);
                            for (int i = 0; i < cacheList.size(); i++) {
                                CachedPage entity = cacheList.get(i);
                                Boolean override = false;
                                // Only the last entry gets true; with three pages the flags sent
                                // are false, false, true.
                                if (i == cacheList.size() - 1) {
                                    override = true;
                                }
                                sender.sendRequest(entity, override);
                            }
                        }
                    }
                } catch (Exception e) {
                    Exception ex = e;
                    Logger2.debug(logTag, ex.getMessage());
                }
                break;

            case 3:
                try {
                    // A payload that is not a File throws ClassCastException here, which the catch
                    // below logs.
                    File logFile = (File) msg.obj;
                    if (logFile != null) {
                        String content = FileUtils3.readFile(logFile);
                        if (!TextUtils.isEmpty(content)) {
                            String raw = decrypt_string.decrypt(new int[]{9213, 192, 192, 192, 192});
                            // Only the text before the first separator is uploaded along with the
                            // file. If the content is nothing but separators, split drops the
                            // trailing empty strings and returns an empty array, and the length
                            // check skips the upload.
                            String[] parts = content.split(raw);
                            if (parts.length > 0) {
                                ReportSender3 sender = new ReportSender3(outer.context);
                                sender.uploadFile(parts[0], logFile);
                            }
                        }
                    }
                } catch (Exception e) {
                    Exception ex = e;
                    Logger2.debug(logTag, ex.getMessage());
                }
                break;

            case 4:
                try {
                    // A non-String payload throws ClassCastException, which is caught below; null
                    // or empty text is skipped.
                    String entity = (String) msg.obj;
                    if (!TextUtils.isEmpty(entity)) {
                        // When the report manager is ready it takes the text. Otherwise the text
                        // goes out directly through reportFrame under this case's method name, so
                        // every non-empty message takes exactly one of the two paths.
                        if (ReportManager.getInstance().isReady()) {
                            ReportManager.getInstance().submit(entity);
                        } else {
                            String method = decrypt_string.decrypt(new int[]{45795, 128, 143, 138, 128, 136, 188, 135, 150, 145, 130, 151, 138, 140, 141});
                            ReportSender3 sender = new ReportSender3(outer.context, 0);
                            sender.reportFrame(method, entity, null, null);
                        }
                    }
                } catch (Exception e) {
                    Exception ex = e;
                    Logger2.debug(logTag, ex.getMessage());
                }
                break;

            case 5:
                try {
                    // Same flow as case 4 with a different method name; a null payload, such as
                    // the one sendPendingReports posts when no records were read, is skipped by
                    // the empty check.
                    String entity = (String) msg.obj;
                    if (!TextUtils.isEmpty(entity)) {
                        if (ReportManager.getInstance().isReady()) {
                            ReportManager.getInstance().submit(entity);
                        } else {
                            String method = decrypt_string.decrypt(new int[]{20541, 81, 82, 92, 89, 98, 89, 72, 79, 92, 73, 84, 82, 83});
                            ReportSender3 sender = new ReportSender3(outer.context, 0);
                            sender.reportFrame(method, entity, null, null);
                        }
                    }
                } catch (Exception e) {
                    Exception ex = e;
                    Logger2.debug(logTag, ex.getMessage());
                }
                break;

            case 6:
                try {
                    Object payload = msg.obj;
                    // Unlike cases 4 and 5, a non-String payload is dropped without an exception.
                    if (payload != null && payload instanceof String) {
                        String entity = (String) payload;
                        if (!TextUtils.isEmpty(entity)) {
                            if (ReportManager.getInstance().isReady()) {
                                ReportManager.getInstance().submit(entity);
                            } else {
                                String method = decrypt_string.decrypt(new int[]{23436, 232, 233, 250, 229, 239, 233, 211, 232, 237, 248, 237});
                                ReportSender3 sender = new ReportSender3(outer.context, 0);
                                sender.reportFrame(method, entity, null, null);
                            }
                        }
                    }
                } catch (Exception e) {
                    Exception ex = e;
                    Logger2.debug(logTag, ex.getMessage());
                }
                break;

            case 9:
                try {
                    Object payload = msg.obj;
                    // A null payload passes the cast and only blocks the crash-handler step; the
                    // watchdog step below does not look at the config.
                    SdkConfig config = (SdkConfig) payload;
                    FeatureFlags limiter = SdkState.getInstance().getLimiter();
                    // The crash handler is registered only when the limiter exists, reports ads as
                    // enabled, and the config's unit id is 1.
                    if (limiter != null && limiter.isAdEnabled()) {
                        if (config != null && config.getUnitId() == 1) {
                            CrashHandler.getInstance(outer.context).register();
                        }
                    }
                    // The watchdog starts on its own flag, whatever happened in the crash-handler
                    // step.
                    if (limiter != null && limiter.isTrackingEnabled()) {
                        StackTraces.startWatchdog();
                    }
                } catch (Exception e) {
                    Exception ex = e;
                    Logger2.debug(logTag, ex.getMessage());
                }
                break;
        }
    }
}
