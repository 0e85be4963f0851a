package com.hihonor.hianalytics.core;

/** The diagnostics log: a line, or a message at a level with a tag and its formatted form. */
public class Logger3 {
    public void printLine(String line) {
        Logger2.info("Diagnostics", line);
    }

    public void print(String message, int level, String tag, String formatted) {
        Logger2.log(level, tag == null ? "Diagnostics" : tag, formatted == null ? message : formatted);
    }
}
