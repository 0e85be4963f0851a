package com.meldabex.msdk.foundation.same.report.request;

public abstract class ReportCallback {
}
