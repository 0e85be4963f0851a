/*
 * Turns a report request into an Event and hands it to a ReportClient. handle looks up the client
 * from ReportManager2 once and keeps it in the dispatcher field. It then parses the request's tag
 * string into properties, adds timing values and the client's app id, and attaches cached remote
 * config JSON for the request's endpoint. After that it calls report and tells the listener. A
 * null request, or an exception while building or reporting, goes to listener.onFailure. With no
 * client available, the method returns without telling the listener.
 */
package com.meldabex.msdk.foundation.same.report;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.RemoteConfig;
import com.meldabex.msdk.cache2.Event;
import com.meldabex.msdk.cache2.ReportClient;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.tools.Logger2;

import org.json.JSONObject;

public final class ReportSender2 implements ReportHandler {

    /**
     * Set on the first call that finds a client. Later calls reuse it without asking
     * ReportManager2 again.
     */
    private ReportClient dispatcher;

    /**
     * Splits the text into pairs on one separator, then splits each pair on a second one. Only
     * pieces that split into exactly two parts are kept, so a piece with no second separator, or
     * with two of them, is dropped. Empty or null text gives an empty object, and a repeated key
     * keeps its last value.
     */
    private static JSONObject parseParams(String string) {
        JSONObject json = new JSONObject();
        if (TextUtils.isEmpty(string)) {
            return json;
        }
        try {
            for (String kv : string.split(decrypt_string.decrypt(new int[]{47366, 32}))) {
                String[] values = kv.split(decrypt_string.decrypt(new int[]{30270, 3}));
                if (values.length == 2) {
                    json.put(values[0], values[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public final void handle(Context ctx, ReportRequest.Listener listener, ReportRequest r, RequestParams extendParams) throws Exception {
        // The lookup is retried on each call until a client is found.
        if (dispatcher == null) {
            dispatcher = ReportManager2.getInstance().getClient();
        }
        if (dispatcher == null) {
            return;
        }
        String tag = decrypt_string.decrypt(new int[]{52500, 81, 98, 113, 122, 96, 88, 125, 118, 102, 117, 102, 109, 70, 113, 100, 123, 102, 96});
        if (r == null) {
            Logger2.d(tag, decrypt_string.decrypt(new int[]{39741, 79, 88, 77, 82, 79, 73, 120, 75, 88, 83, 73, 29, 84, 78, 29, 83, 72, 81, 81, 17, 29, 79, 88, 77, 82, 79, 73, 29, 91, 92, 84, 81, 88, 89}));
            if (listener != null) {
                // The listener receives a null request and code 0, because there is no request to
                // return.
                listener.onFailure(null, 0, decrypt_string.decrypt(new int[]{3243, 217, 206, 219, 196, 217, 223, 238, 221, 206, 197, 223, 139, 194, 216, 139, 197, 222, 199, 199}));
            }
            return;
        }
        try {
            String tagName = r.getTag();
            Event event = new Event(r.getAppId());
            JSONObject params = parseParams(tagName);
            if (params == null) {
                params = new JSONObject();
            }
            try {
                // The array is read at index 0 and 1. If it is null or too short, the exception is
                // swallowed below. If only index 1 is missing, the first time is already stored
                // and the app id is not.
                long[] times = dispatcher.getTimestamps();
                params.put(decrypt_string.decrypt(new int[]{53987, 151, 145, 130, 128, 136, 188, 151, 138, 142, 134}), times[0]);
                params.put(decrypt_string.decrypt(new int[]{47888, 100, 98, 113, 115, 123, 79, 115, 127, 101, 126, 100}), times[1]);
                params.put(decrypt_string.decrypt(new int[]{23163, 8, 30, 8, 8, 18, 20, 21, 36, 18, 31}), dispatcher.getAppId());
            } catch (Exception e) {
                // missing timing data does not stop the report
            }
            String endPoint = r.getEndpoint();
            if (!TextUtils.isEmpty(endPoint)) {
                // Remote config is looked up by app key and endpoint. Its cached JSON is attached
                // only when it is non-empty.
                RemoteConfig config = ConfigCache.getInstance().getEntryAndInit(SdkState.getInstance().getAppKey(), endPoint);
                if (config != null && !TextUtils.isEmpty(config.getCachedJson())) {
                    params.put(decrypt_string.decrypt(new int[]{213, 160, 138, 166, 161, 188, 177}), config.getCachedJson());
                }
            }
            event.setProperties(params);
            // The new event starts with both retry and report counters at zero.
            event.setRetryCount(0);
            event.setReportCount(0);
            // report runs before onSuccess, so an exception from report skips onSuccess and
            // reaches onFailure with code 0.
            dispatcher.report(event);
            if (listener != null) {
                listener.onSuccess(r);
            }
        } catch (Exception exception) {
            Logger2.d(tag, decrypt_string.decrypt(new int[]{6060, 222, 201, 220, 195, 222, 216, 140, 202, 205, 197, 192, 201, 200, 128, 140, 201, 212, 207, 201, 220, 216, 197, 195, 194, 150, 140}) + exception.getMessage());
            if (listener != null) {
                listener.onFailure(r, 0, exception.getMessage());
            }
        }
    }
}
