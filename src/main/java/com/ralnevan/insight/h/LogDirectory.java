package com.ralnevan.insight.h;

import com.ralnevan.insight.InsightCore;

import java.io.File;

/**
 * The folder of the native logs sent with a native crash.
 */
public class LogDirectory {

    public static String getPath() {
        return new File(new File(InsightCore.getContext().getFilesDir(), "insight"), "native").getPath();
    }
}
