/*
 * A Runnable that asks the Mobile Ads SDK to generate a QueryInfo for one format and reports the
 * result to its QueryInfoHandler. The request carries a formatted request agent and an
 * AdMobAdapter extras bundle with one string entry. On success the result is counted and stored in
 * the handler's map under its lock. On failure, one error event with the error text, SDK version,
 * format name and loaded count is sent, and the handler is marked failed so later failures stay
 * silent. AsyncExecutor runs it, started from the handler's createAdToken and prefetchAll.
 */
package com.torvotro.miterix.sdk.dv.handler;

import android.os.Bundle;

import com.common.decrypt_string;
import com.miterix.sdk.network.AdError2;
import com.miterix.sdk.network.EventRequest;
import com.miterix.sdk.util.AndroidUtils;
import com.miterix.sdk.util.IAlog;
import com.google.a00ds.mediation.admob.AdMobAdapter;
import com.google.android.gms.a00ds.AdFormat;
import com.google.android.gms.a00ds.AdRequest;
import com.google.android.gms.a00ds.query.QueryInfo;
import com.google.android.gms.a00ds.query.QueryInfoGenerationCallback;

import org.json.JSONObject;

public class QueryInfoTask implements Runnable {
    /**
     * Owner of the cache, lock, counter and failure flag, shared by every task it starts.
     */
    public final QueryInfoHandler handler;
    /**
     * The format to fetch; it is also the cache key for the result.
     */
    public final AdFormat format;

    public QueryInfoTask(QueryInfoHandler queryInfoHandler, AdFormat adFormat) {
        this.handler = queryInfoHandler;
        this.format = adFormat;
    }

    @Override
    public void run() {
        // Any Throwable while building the request or calling generate is swallowed without a
        // report, leaving the handler with no entry for this format.
        try {
            Bundle bundle = new Bundle();
            bundle.putString(decrypt_string.decrypt(new int[]{54618, 43, 47, 63, 40, 35, 5, 51, 52, 60, 53, 5, 46, 35, 42, 63}), decrypt_string.decrypt(new int[]{34344, 90, 77, 89, 93, 77, 91, 92, 77, 90, 119, 92, 81, 88, 77, 119, 27}));
            // The request agent comes from String.format filling one pattern with a second string;
            // the bundle is attached as extras for the AdMobAdapter class.
            QueryInfo.generate(AndroidUtils.application, this.format, new AdRequest.Builder().setRequestAgent(String.format(decrypt_string.decrypt(new int[]{60213, 115, 76, 87, 80, 71, 120, 84, 71, 94, 80, 65, 69, 89, 84, 86, 80, 24, 67, 16, 70}), decrypt_string.decrypt(new int[]{17633, 217, 207, 211, 207, 212}))).addNetworkExtrasBundle(AdMobAdapter.class, bundle).build(), new QueryInfoGenerationCallback() {

                @Override
                public void onSuccess(QueryInfo queryInfo) {
                    IAlog.debug(decrypt_string.decrypt(new int[]{31198, 154, 136, 150, 191, 176, 178, 186, 187, 172, 254, 243, 254, 251, 173, 254, 243, 254, 174, 171, 170, 254, 175, 171, 187, 172, 167, 228, 254, 251, 173}), QueryInfoTask.this.format.toString(), queryInfo.getQuery());
                    // Same lock that createAdToken holds while removing, so stores and removals do
                    // not interleave.
                    synchronized (QueryInfoTask.this.handler.lock) {
                        QueryInfoTask.this.handler.loadedCount++;
                        // Replaces any entry for this format that has not been taken yet.
                        QueryInfoTask.this.handler.queryInfos.put(QueryInfoTask.this.format, queryInfo);
                    }
                }

                @Override
                public void onFailure(String str) {
                    String loadedCountKey = decrypt_string.decrypt(new int[]{23781, 150, 144, 134, 134, 128, 150, 150, 186, 134, 138, 144, 139, 145});
                    String formatKey = decrypt_string.decrypt(new int[]{38908, 157, 152, 186, 147, 142, 145, 157, 136});
                    String versionKey = decrypt_string.decrypt(new int[]{14525, 203, 216, 207, 206, 212, 210, 211});
                    String errorKey = decrypt_string.decrypt(new int[]{12184, 245, 253, 235, 235, 249, 255, 253});
                    String putErrorFormat = decrypt_string.decrypt(new int[]{32175, 232, 192, 219, 143, 202, 215, 204, 202, 223, 219, 198, 192, 193, 143, 206, 203, 203, 198, 193, 200, 143, 223, 206, 221, 206, 194, 143, 219, 192, 143, 197, 220, 192, 193, 143, 192, 205, 197, 202, 204, 219, 149, 143, 138, 220, 131, 143, 138, 220});
                    QueryInfoHandler queryInfoHandler = QueryInfoTask.this.handler;
                    // Only the first failure is reported
                    if (!queryInfoHandler.failed) {
                        AdFormat adFormat = QueryInfoTask.this.format;
                        IAlog.debug(String.format(decrypt_string.decrypt(new int[]{44335, 105, 70, 93, 70, 65, 72, 15, 106, 89, 74, 65, 91, 15, 30, 31, 31, 31, 15, 2, 15, 105, 74, 91, 76, 71, 15, 74, 93, 93, 64, 93, 15, 107, 121, 15, 2, 15, 66, 92, 72, 15, 15, 10, 92}), str), new Object[0]);
                        // No request or response is attached, because the fetch happens outside
                        // any ad request.
                        EventRequest.EventReporter eventReporter = new EventRequest.EventReporter(AdError2.FETCH_TOKEN_DV_ERROR, null, null, null);
                        JSONObject jSONObject = new JSONObject();
                        try {
                            jSONObject.put(errorKey, str);
                        } catch (Exception e) {
                            IAlog.warning(putErrorFormat, errorKey, str);
                        }
                        String sdkVersion = QueryInfoHandler.getSdkVersion();
                        try {
                            jSONObject.put(versionKey, sdkVersion);
                        } catch (Exception e) {
                            IAlog.warning(putErrorFormat, versionKey, sdkVersion);
                        }
                        String formatName = adFormat.name();
                        try {
                            jSONObject.put(formatKey, formatName);
                        } catch (Exception e) {
                            IAlog.warning(putErrorFormat, formatKey, formatName);
                        }
                        // Boxed as an Integer so it goes through the same put and warning path as
                        // the other fields.
                        Integer loadedCount = queryInfoHandler.loadedCount;
                        try {
                            jSONObject.put(loadedCountKey, loadedCount);
                        } catch (Exception e) {
                            IAlog.warning(putErrorFormat, loadedCountKey, loadedCount);
                        }
                        eventReporter.events.put(jSONObject);
                        eventReporter.send((String) null);
                        // Set only after sending, e.g. a first REWARDED failure is reported and a
                        // later BANNER failure is not.
                        QueryInfoHandler.setFailed(QueryInfoTask.this.handler, true);
                    }
                }
            });
        } catch (Throwable unused) {
        }
    }
}
