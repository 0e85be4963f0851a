/*
 * build returns null, so its callers must handle a missing object.
 */
package com.meldabex.msdk.foundation.same.report;

public class BaseReportParams {
    public static org.json.JSONObject build() {
        return null;
    }
}
