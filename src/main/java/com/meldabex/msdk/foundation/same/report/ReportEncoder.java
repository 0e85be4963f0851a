/*
 * Turns a list of event records into a parameter map for one outgoing report. send copies the
 * extra parameters into a string map after ReportHelper has removed restricted fields from them.
 * It then adds one more entry whose value is the URL-encoded body from buildReportBody. That body
 * joins each event's properties, extended with its timestamp and, when present, a type and a last
 * report time, using joinParams for each event and a separator between events. A null or empty
 * record list, or a failed encoding, yields null instead of a map.
 */
package com.meldabex.msdk.foundation.same.report;

import android.util.Log;

import com.common.decrypt_string;
import com.meldabex.msdk.cache2.Event;
import com.meldabex.msdk.cache2.EventRecord;
import com.meldabex.msdk.cache2.EventSender;
import com.meldabex.msdk.cache2.LogConfig;
import com.meldabex.msdk.cache2.ReportClient;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ReportEncoder implements EventSender {

    /**
     * Flattens one JSON object into text: each key is followed by a separator, then its value, and
     * every pair except the last is followed by a second separator. A null object gives a fixed
     * decoded string. An empty object skips the loop and gives the empty string.
     */
    private static String joinParams(JSONObject params) {
        if (params == null) {
            return decrypt_string.decrypt(new int[]{31669});
        }
        StringBuilder buffer = new StringBuilder();
        int count = 0;
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            count++;
            // count is the number of keys seen so far. For a three-key object, keys 1 and 2 pass
            // count <= 2 and get the trailing separator, and key 3 does not.
            if (count <= params.length() - 1) {
                buffer.append(key).append(decrypt_string.decrypt(new int[]{5425, 12})).append(params.opt(key)).append(decrypt_string.decrypt(new int[]{18969, 63}));
            } else {
                buffer.append(key).append(decrypt_string.decrypt(new int[]{5425, 12})).append(params.opt(key));
            }
        }
        return buffer.toString();
    }

    /**
     * The dispatcher argument is not read here. extraParams is changed in place by
     * stripRestrictedFields before its values are copied.
     */
    @Override
    public final Map<String, String> send(ReportClient dispatcher, List<EventRecord> entries, JSONObject extraParams) {
        Map<String, String> paramsMap;
        if (entries == null || entries.size() == 0) {
            return null;
        } else {
            ReportHelper.stripRestrictedFields(extraParams);
            if (extraParams == null) {
                paramsMap = null;
            } else {
                paramsMap = new HashMap<>();
                Iterator<String> iterator = extraParams.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // String.valueOf turns every value, including nested objects, into its text
                    // form, so the map holds strings only.
                    String value = String.valueOf(extraParams.opt(key));
                    paramsMap.put(key, value);
                }
            }
            // A null extraParams still produces a map, so the encoded body is added whenever there
            // are records.
            if (paramsMap == null) {
                paramsMap = new HashMap<>();
            }
            String PARAM_NAME = decrypt_string.decrypt(new int[]{50446, 106, 111, 122, 111});
            StringBuilder sb = buildReportBody(entries);
            try {
                // If the named charset is not supported, encode throws, and the catch returns
                // null, dropping the whole map.
                paramsMap.put(PARAM_NAME, URLEncoder.encode(sb.toString(), decrypt_string.decrypt(new int[]{7476, 65, 64, 82, 25, 12})));
            } catch (Exception e) {
                return null;
            }
        }
        return paramsMap;
    }

    /**
     * Produces one joined entry per record. Records or events that are null are skipped. The
     * separator is appended after an entry unless it sits at the last list index.
     */
    private static StringBuilder buildReportBody(List<EventRecord> events) {
        StringBuilder output = new StringBuilder();
        for (int i = 0; i < events.size(); i++) {
            try {
                EventRecord item = events.get(i);
                if (item == null) {
                    continue;
                }
                Event event = item.getEvent();
                if (event == null) {
                    continue;
                }
                JSONObject params = event.getProperties();
                ReportHelper.stripRestrictedFields(params);
                if (params == null) {
                    params = new JSONObject();
                }
                try {
                    params.put(decrypt_string.decrypt(new int[]{43781, 113, 118}), event.getTimestamp());
                    // The record type is shifted down by one and stored only if the result is at
                    // least 1. For example, type 3 stores 2, while types 1 and 2 add nothing.
                    int type = item.getType() - 1;
                    if (type >= 1) {
                        params.put(decrypt_string.decrypt(new int[]{51033, 43, 60, 45, 43, 32, 60, 61}), type);
                    }
                    long lastTime = event.getLastReportTime();
                    // Zero or negative last report times are left out of the entry.
                    if (lastTime > 0) {
                        params.put(decrypt_string.decrypt(new int[]{57504, 196, 213, 210, 193, 212, 201, 207, 206}), lastTime);
                    }
                } catch (Exception e) {
                    // A failed put is logged only when LogConfig.debugEnabled is set. The fields
                    // added before the failure stay in params.
                    if (LogConfig.debugEnabled) {
                        Log.e(decrypt_string.decrypt(new int[]{47780, 240, 214, 197, 199, 207, 233, 197, 202, 197, 195, 193, 214}), decrypt_string.decrypt(new int[]{31897, 253, 252, 250, 246, 235, 248, 237, 252, 203, 252, 232, 236, 252, 234, 237, 201, 248, 235, 248, 244, 234, 163, 185}), e);
                    }
                } finally {
                    // Placed in finally, so the event is still written even when one of the puts
                    // above threw.
                    output.append(joinParams(params));
                    if (i < events.size() - 1) {
                        output.append(decrypt_string.decrypt(new int[]{26364, 246}));
                    }
                }
            } catch(Throwable throwable) {
                // Any other throwable is rethrown unchanged through rethrow, so checked exceptions
                // leave this method without a throws clause.
                throw rethrow(throwable);
            }
        }
        return output;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable itself is thrown. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats that branch as ending.
        throw (T) throwable;
    }
}
