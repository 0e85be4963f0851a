package com.ralnevan.insight.k;

import android.util.Log;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.InsightCore;
import com.ralnevan.insight.Npth;
import com.ralnevan.insight.entity.CrashBody;
import com.ralnevan.insight.runtime.assembly.CrashAssembler;

import org.json.JSONObject;

/**
 * Catches the app's uncaught Java crashes: writes and sends the crash report, tells the crash
 * callbacks, then hands the crash to the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;

    CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    private static boolean installed;

    /**
     * Puts the handler in front of the installed one, once per process.
     */
    public static synchronized void install() {
        if (!installed) {
            installed = true;
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(Thread.getDefaultUncaughtExceptionHandler()));
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            Npth.onCrash();
            CrashBody body = CrashBody.create(System.currentTimeMillis(), InsightCore.getContext(), Log.getStackTraceString(error));
            body.put("thread", thread.getName());
            JSONObject json = CrashAssembler.getInstance().assemble(CrashType.JAVA, body).getJson();
            ReportWriter.getInstance().writeReport(json);
            CrashCallback.dispatch(CrashType.JAVA, json);
        } catch (Throwable ignored) {
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
