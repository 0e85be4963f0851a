package com.hihonor.hianalytics.core;

/** The outcome of a measure: its sign, and whether it kept the counter's order. */
public class MeasureResult {
    protected String sign;
    protected boolean success;

    public String getSign() {
        return sign;
    }

    public boolean isSuccess() {
        return success;
    }
}
