/*
 * Caches at most one QueryInfo per AdFormat and hands each out once as an AdToken. prefetchAll
 * starts a QueryInfoTask for every format except NATIVE, and each task stores its result in
 * queryInfos under lock and counts it. createAdToken maps the display type to a format, takes and
 * removes that format's cached entry, then starts a new task to refill it. A token is therefore
 * available only after an earlier fetch for that format has finished. The static reportError and
 * getSdkVersion helpers are also used by AdMobBanner and QueryInfoTask to send error events.
 */
package com.torvotro.miterix.sdk.dv.handler;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.torvotro.miterix.sdk.dv.AdToken;
import com.torvotro.miterix.sdk.dv.enums.AdErrorType;
import com.torvotro.miterix.sdk.external.MiterixAdRequest;
import com.miterix.sdk.network.AdError2;
import com.miterix.sdk.network.EventRequest;
import com.torvotro.miterix.sdk.response.AdResponse2;
import com.miterix.sdk.util.AsyncExecutor;
import com.miterix.sdk.util.IAlog;
import com.google.android.gms.a00ds.AdFormat;
import com.google.android.gms.a00ds.MobileAds;
import com.google.android.gms.a00ds.query.QueryInfo;

import java.util.HashMap;

import org.json.JSONObject;

public class QueryInfoHandler extends AdHandler<QueryInfo> {
    /**
     * One entry per format; a newer fetch overwrites an entry nobody has taken yet.
     */
    public final HashMap<AdFormat, QueryInfo> queryInfos = new HashMap<>();
    /**
     * Set after the first token-fetch failure has been reported, so later failures are not sent;
     * nothing here resets it.
     */
    public boolean failed = false;
    /**
     * Shared with QueryInfoTask for map writes and loadedCount updates, and used by createAdToken
     * when removing an entry.
     */
    public final Object lock = new Object();
    /**
     * Number of successful fetches so far, included in failure reports.
     */
    public int loadedCount = 0;

    /**
     * Builds one JSON event holding the spot id, the lowercase error type name, the SDK version
     * and the error text, e.g. AdErrorType.Load is sent as "load", and sends it through an
     * EventReporter for the DV_ERROR_PHASE. Each put has its own try, so a field that fails is
     * logged with the shared warning format and the other fields are still added.
     */
    public static void reportError(String spotId, AdErrorType adErrorType, MiterixAdRequest miterixAdRequest, AdResponse2 adResponse2, String str) {
        String errorKey = decrypt_string.decrypt(new int[]{31993, 148, 156, 138, 138, 152, 158, 156});
        String versionKey = decrypt_string.decrypt(new int[]{21469, 171, 184, 175, 174, 180, 178, 179});
        String errorTypeKey = decrypt_string.decrypt(new int[]{51736, 104, 112, 121, 107, 125});
        String spotIdKey = decrypt_string.decrypt(new int[]{22336, 51, 48, 47, 52, 31, 41, 36});
        String putErrorFormat = decrypt_string.decrypt(new int[]{17832, 239, 199, 220, 136, 205, 208, 203, 205, 216, 220, 193, 199, 198, 136, 201, 204, 204, 193, 198, 207, 136, 216, 201, 218, 201, 197, 136, 220, 199, 136, 194, 219, 199, 198, 136, 199, 202, 194, 205, 203, 220, 146, 136, 141, 219, 132, 136, 141, 219});
        IAlog.debug(String.format(decrypt_string.decrypt(new int[]{51541, 19, 60, 39, 60, 59, 50, 117, 16, 35, 48, 59, 33, 117, 100, 101, 101, 100, 117, 120, 5, 61, 52, 38, 48, 117, 120, 117, 112, 38, 117, 117, 19, 48, 33, 54, 61, 117, 48, 39, 39, 58, 39, 117, 17, 3, 117, 120, 117, 56, 38, 50, 117, 117, 112, 38}), adErrorType.name(), str), new Object[0]);
        EventRequest.EventReporter eventReporter = new EventRequest.EventReporter(AdError2.DV_ERROR_PHASE, miterixAdRequest, adResponse2, null);
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(spotIdKey, spotId);
        } catch (Exception e) {
            IAlog.warning(putErrorFormat, spotIdKey, spotId);
        }
        String errorTypeName = adErrorType.name().toLowerCase();
        try {
            jSONObject.put(errorTypeKey, errorTypeName);
        } catch (Exception e) {
            IAlog.warning(putErrorFormat, errorTypeKey, errorTypeName);
        }
        String sdkVersion = getSdkVersion();
        try {
            jSONObject.put(versionKey, sdkVersion);
        } catch (Exception e) {
            IAlog.warning(putErrorFormat, versionKey, sdkVersion);
        }
        try {
            jSONObject.put(errorKey, str);
        } catch (Exception e) {
            IAlog.warning(putErrorFormat, errorKey, str);
        }
        eventReporter.events.put(jSONObject);
        // The event is sent even if some fields could not be added.
        eventReporter.send((String) null);
    }

    public static boolean setFailed(QueryInfoHandler queryInfoHandler, boolean failed) {
        queryInfoHandler.failed = failed;
        return failed;
    }

    /**
     * Looks up a class and a method by reflection and calls it as a static method; a null result
     * and any Throwable other than NoSuchMethodException return the same fallback string, while a
     * missing method falls back to MobileAds.getVersionString().
     */
    public static String getSdkVersion() {
        try {
            Object invoke = Class.forName(decrypt_string.decrypt(new int[]{37543, 196, 200, 202, 137, 192, 200, 200, 192, 203, 194, 137, 198, 201, 195, 213, 200, 206, 195, 137, 192, 202, 212, 137, 198, 151, 151, 195, 212, 137, 234, 200, 197, 206, 203, 194, 230, 195, 212})).getMethod(decrypt_string.decrypt(new int[]{22850, 37, 39, 54, 20, 39, 48, 49, 43, 45, 44})).invoke(null);
            if (invoke != null) {
                return invoke.toString();
            }
            return decrypt_string.decrypt(new int[]{38982, 40, 39});
        } catch (NoSuchMethodException unused) {
            return MobileAds.getVersionString();
        } catch (Throwable unused2) {
            return decrypt_string.decrypt(new int[]{38982, 40, 39});
        }
    }

    @Override
    public AdToken createAdToken(UnitDisplayType unitDisplayType) {
        AdFormat adFormat;
        // BANNER and MRECT share AdFormat.BANNER, REWARDED maps to REWARDED, and every other
        // display type falls through to INTERSTITIAL.
        switch (unitDisplayType) {
            case BANNER:
            case MRECT:
                adFormat = AdFormat.BANNER;
                break;
            case REWARDED:
                adFormat = AdFormat.REWARDED;
                break;
            default:
                adFormat = AdFormat.INTERSTITIAL;
                break;
        }
        QueryInfo queryInfo = this.queryInfos.get(adFormat);
        AdToken adToken;
        if (queryInfo != null) {
            synchronized (this.lock) {
                // Removing the entry when it is taken means each QueryInfo backs only one token.
                this.queryInfos.remove(adFormat);
            }
            adToken = new AdToken(queryInfo);
        } else {
            // With no cached entry the token is null, but the refill fetch below still starts.
            adToken = null;
        }
        IAlog.debug(decrypt_string.decrypt(new int[]{11287, 83, 65, 95, 118, 121, 123, 115, 114, 101, 55, 58, 55, 112, 114, 99, 55, 102, 98, 114, 101, 110, 45, 55, 50, 100}), adToken);
        // Fetch a fresh query info for the next request of this format
        AsyncExecutor.execute2(new QueryInfoTask(this, adFormat));
        return adToken;
    }

    @Override
    public void prefetchAll() {
        // NATIVE is skipped; every other AdFormat value gets its own async fetch task.
        for (AdFormat adFormat : AdFormat.values()) {
            if (adFormat != AdFormat.NATIVE) {
                AsyncExecutor.execute2(new QueryInfoTask(this, adFormat));
            }
        }
    }
}
