/*
 * Writes one small JSON file per process run, named by the process name and this run's launch
 * time, and finds such files again later. getProcessSessions scans the sessions folder, reads the
 * launch time back out of each name and keeps, for each process, the latest run started by a given
 * time. SessionInfo.write needs InsightCore's context to be set first, since the file's path is
 * built from it.
 */
package com.ralnevan.insight.runtime;

import android.content.Context;

import com.ralnevan.insight.InsightCore;
import com.ralnevan.insight.l.NetUtils;
import com.ralnevan.insight.l.PathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The session file of each process: "<process>_<launch time><suffix>" in the sessions folder,
 * holding the process's session facts.
 */
public class SessionInfo {
    public static final String SUFFIX = ".session";

    /**
     * Writes this process's session file.
     */
    public static void write(Context context) throws IOException, JSONException {
        // The file holds the process name and launch time as JSON and is overwritten if this run
        // already wrote it.
        File file = getSessionFile(InsightCore.getLaunchTime());
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(new JSONObject().put("process", NetUtils.getProcessName(context)).put("launch", InsightCore.getLaunchTime())
                    .toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * This process's session file.
     */
    public static File getSessionFile(long time) {
        Context context = InsightCore.getContext();
        // Named from the process name and InsightCore's launch time, as in
        // com.app:remote_1000.session.
        return new File(PathUtils.getSessionDir(context), NetUtils.getProcessName(context) + "_" + InsightCore.getLaunchTime() + SUFFIX);
    }

    /**
     * Each process's latest session file that began by the given time, by process name.
     */
    public static Map<String, SessionEntry> getProcessSessions(long time, String suffix) {
        // An empty map is returned when the folder cannot be listed.
        Map<String, SessionEntry> sessions = new HashMap<>();
        File[] files = PathUtils.getSessionDir(InsightCore.getContext()).listFiles();
        if (files == null) {
            return sessions;
        }
        for (File file : files) {
            String name = file.getName();
            // The last underscore splits the name, so a process name that holds underscores of its
            // own stays whole: in com.app_1000.session, cut is 7 and the process is com.app.
            int cut = name.lastIndexOf('_');
            // A name without the suffix or without any underscore is not a session file and is
            // skipped.
            if (!name.endsWith(suffix) || cut < 0) {
                continue;
            }
            long start;
            try {
                // Takes the text between the underscore and the suffix; for com.app_1000.session
                // that is 1000, while an empty or non-numeric value is skipped.
                start = Long.parseLong(name.substring(cut + 1, name.length() - suffix.length()));
            } catch (NumberFormatException e) {
                continue;
            }
            String process = name.substring(0, cut);
            SessionEntry known = sessions.get(process);
            // Keeps only runs that began at or before time and, among those, the latest: with
            // files at 1000 and 2000 and time 1500, the 1000 file wins.
            if (start <= time && (known == null || known.start < start)) {
                sessions.put(process, new SessionEntry(name, start));
            }
        }
        return sessions;
    }

    /**
     * One session file found by getProcessSessions: its name and the launch time read from it,
     * which is compared while scanning.
     */
    public static class SessionEntry {
        public final String fileName;
        final long start;

        SessionEntry(String fileName, long start) {
            this.fileName = fileName;
            this.start = start;
        }
    }
}
