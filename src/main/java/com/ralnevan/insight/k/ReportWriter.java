/*
 * Writes general, ANR and launch reports as JSON files in the report directory, then tries to
 * upload them and deletes the file only after a successful upload, so a failed upload leaves it on
 * disk. Native reports are uploaded directly with attached files and nothing is written. A lazily
 * created singleton holds the context from the core; the async variant posts its upload to the
 * worker thread.
 */
package com.ralnevan.insight.k;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.InsightCore;
import com.ralnevan.insight.Npth;
import com.ralnevan.insight.h.LogDirectory;
import com.ralnevan.insight.l.FileHelper;
import com.ralnevan.insight.l.JsonEnricher;
import com.ralnevan.insight.l.Logger2;
import com.ralnevan.insight.l.NetUtils;
import com.ralnevan.insight.l.PathUtils;
import com.ralnevan.insight.runtime.AppRuntime;
import com.ralnevan.insight.runtime.SessionInfo;
import com.ralnevan.insight.runtime.ThreadManager;
import com.common.decrypt_string;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportWriter {
    private static volatile ReportWriter instance = null;
    private volatile Context context;

    private ReportWriter(Context context) {
        this.context = context;
    }

    public static ReportWriter getInstance() {
        // Built on first call from the context stored in the core.
        if (instance == null) {
            instance = new ReportWriter(InsightCore.getContext());
        }
        return instance;
    }

    public void writeReport(JSONObject jsonObject) {
        // Null or empty JSON is ignored; any failure is logged and a file already written stays on
        // disk.
        if (jsonObject != null && jsonObject.length() > 0) {
            try {
                String xEntryField = EntryFields.getReportUrl();
                File f = new File(PathUtils.getReportDir(this.context), PathUtils.newReportFileName());
                FileHelper.writeReport(f, f.getName(), xEntryField, jsonObject, EntryFields.getStorageMode());
                if (EntryFields.upload(xEntryField, jsonObject.toString()).isSuccess()) {
                    FileHelper.delete(f);
                }
            } catch (Throwable t) {
                Logger2.logError(t);
            }
        }
    }

    public void writeAnrReport(JSONObject jsonObject, long time, boolean upload) {
        if (jsonObject != null && jsonObject.length() > 0) {
            try {
                String xEntryField = EntryFields.getCrashUrl();
                File f = new File(PathUtils.getReportDir(this.context), InsightCore.createFileName(time, CrashType.ANR, false, false));
                FileHelper.writeReport(f, f.getName(), xEntryField, jsonObject, EntryFields.getStorageMode());
                // The file is written either way; the upload happens only when requested and
                // uploads are not stopped globally.
                if (upload && !Npth.isStopUpload()) {
                    // These fields and the enrichment are added after the file write, so they go
                    // into the upload body only.
                    jsonObject.put(decrypt_string.decrypt(new int[]{41300, 33, 36, 56, 59, 53, 48, 11, 39, 55, 49, 58, 49}), decrypt_string.decrypt(new int[]{49713, 85, 88, 67, 84, 82, 69}));
                    jsonObject.put(decrypt_string.decrypt(new int[]{31025, 82, 67, 80, 66, 89, 110, 68, 68, 88, 85}), f.getName());
                    JsonEnricher.enrich(jsonObject);
                    int i = 0;
                    File[] files;
                    if (AppRuntime.isMultiProcess()) {
                        Map<String, SessionInfo.SessionEntry> activityLogs = SessionInfo.getProcessSessions(time, decrypt_string.decrypt(new int[]{17843, 210, 221, 193, 236, 199, 193, 210, 208, 214}));
                        // Two tail slots are reserved and the current process is skipped, so some
                        // slots can stay null: with 3 sessions including the current one, slots 0
                        // and 1 hold other processes, slot 2 is null, and slots 3 and 4 get the
                        // session file and current log.
                        files = new File[(activityLogs.size() + 2)];
                        // Attach the files of the other processes, skipping the current one
                        for (Map.Entry<String, SessionInfo.SessionEntry> entry : activityLogs.entrySet()) {
                            if (!entry.getKey().equals(NetUtils.getProcessName(this.context))) {
                                int i2 = i + 1;
                                files[i] = PathUtils.getFile(this.context, entry.getValue().fileName);
                                i = i2;
                            }
                        }
                    } else {
                        files = new File[2];
                    }
                    // The last two slots always hold the current log file and the session file
                    files[files.length - 1] = PathUtils.getFile(this.context, InsightCore.getCurrentLogName());
                    files[files.length - 2] = SessionInfo.getSessionFile(time);
                    if (EntryFields.uploadWithFiles(xEntryField, jsonObject.toString(), files).isSuccess()) {
                        FileHelper.delete(f);
                        // The ANR cache directory is cleared only when no crash is recorded.
                        if (!Npth.hasCrash()) {
                            FileHelper.delete(PathUtils.getAnrCacheDir(InsightCore.getContext()));
                        }
                    }
                }
            } catch (Throwable e) {
            }
        }
    }

    public boolean writeLaunchReport(long time, JSONObject jsonObject) {
        // Returns true only when the upload succeeded and the file was deleted; empty input, a
        // failed upload or any exception returns false.
        if (jsonObject == null || jsonObject.length() <= 0) {
            return false;
        }
        try {
            String xEntryField = EntryFields.getCrashUrl();
            // Named from the core's launch time.
            File f = new File(PathUtils.getReportDir(this.context), PathUtils.getLaunchFileName(InsightCore.getLaunchTime()));
            FileHelper.writeReport(f, f.getName(), xEntryField, jsonObject, EntryFields.getLaunchStorageMode());
            jsonObject.put(decrypt_string.decrypt(new int[]{15484, 9, 12, 16, 19, 29, 24, 35, 15, 31, 25, 18, 25}), decrypt_string.decrypt(new int[]{41948, 184, 181, 174, 185, 191, 168}));
            JsonEnricher.enrich(jsonObject);
            if (!EntryFields.uploadNow(xEntryField, jsonObject.toString()).isSuccess()) {
                return false;
            }
            FileHelper.delete(f);
            return true;
        } catch (Throwable e) {
            Logger2.logError(e);
            return false;
        }
    }

    public boolean writeNativeReport(JSONObject header, File headerFile, File logFile) {
        try {
            String xEntryField = EntryFields.getNativeUrl();
            JsonEnricher.enrich(header);
            // The result is just the upload outcome, with the header file, log file, session file
            // for the current time and the log directory attached.
            return EntryFields.uploadWithFiles(xEntryField, header.toString(), headerFile, logFile, SessionInfo.getSessionFile(System.currentTimeMillis()), new File(LogDirectory.getPath())).isSuccess();
        } catch (Throwable th) {
            Logger2.logError(th);
            return false;
        }
    }

    public void writeReportAsync(final JSONObject json) {
        if (json != null && json.length() != 0) {
            // Runs on the worker thread and ignores the upload result, so nothing is kept if it
            // fails.
            ThreadManager.getWorker().post(new Runnable() {
                @Override
                public void run() {
                    String xEntryField = EntryFields.getCrashUrl();
                    try {
                        // A JSONException is only printed; the upload still goes ahead without the
                        // field.
                        json.put(decrypt_string.decrypt(new int[]{44283, 142, 139, 151, 148, 154, 159, 164, 136, 152, 158, 149, 158}), decrypt_string.decrypt(new int[]{30720, 100, 105, 114, 101, 99, 116}));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    EntryFields.uploadNow(xEntryField, json.toString());
                }
            });
        }
    }
}
