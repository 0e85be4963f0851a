/*
 * Fetches ad markup with a GET request and turns the body into an AdResponse2 through
 * buildResponse. The raw text is also stored on the shared AdmData and on the result. A
 * TimeoutPolicy, chosen once in the constructor from the ad type and the config URL, supplies the
 * timeout pair, the retry limit and the values behind getStatusCode and getTotalElapsed. isSecure
 * is the retry gate: each call counts one attempt until the policy's maximum is passed or the
 * request is done. release marks this instance done and asks the shared dispatcher to schedule a
 * copy; if no retry is scheduled, the failure goes to onResult.
 */
package com.miterix.sdk.network;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.torvotro.miterix.sdk.bidder.adm.AdmData;
import com.torvotro.miterix.sdk.bidder.adm.AdmParametersOuterClass;
import com.miterix.sdk.config.IAConfigManager;
import com.torvotro.miterix.sdk.config.enums.UnitDisplayType;
import com.miterix.sdk.config.global.GlobalConfig;
import com.torvotro.miterix.sdk.config.global.features.TimeoutFeature;
import com.torvotro.miterix.sdk.network.timeouts.request.ConfiguredTimeoutPolicy;
import com.torvotro.miterix.sdk.network.timeouts.request.FixedTimeoutPolicy;
import com.torvotro.miterix.sdk.network.timeouts.request.TimeoutPolicy;
import com.torvotro.miterix.sdk.response.AdResponse2;
import com.miterix.sdk.util.IAlog;
import com.miterix.sdk.util.StreamUtils;
import com.miterix.sdk.util.UnitTypes;

import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AdRequest2 extends BaseRequest<AdResponse2> {

    /**
     * Target address, returned unchanged by getRequestUrl.
     */
    public final String url;
    /**
     * Shared with every copy made by release, because only the reference is copied; execute writes
     * the response body into its rawAdm.
     */
    public final AdmData adm;
    public final AdResponse2 adResponse;
    public final GlobalConfig config2;
    public final TimeoutPolicy timeoutPolicy;
    /**
     * Attempt counter increased by isSecure and carried into copies, so the count continues across
     * rescheduled retries instead of restarting at zero.
     */
    public int retryCount = 0;

    /**
     * Copy constructor used by release to build the retry request; it reuses the same policy, adm,
     * response and config objects and keeps the current retryCount.
     */
    public AdRequest2(AdRequest2 other) {
        super(other);
        this.useCache = true;
        this.url = other.url;
        this.adm = other.adm;
        this.adResponse = other.adResponse;
        this.config2 = other.config2;
        this.timeoutPolicy = other.timeoutPolicy;
        this.retryCount = other.retryCount;
    }

    /**
     * The fetcher comes from the NetworkFetcherProvider singleton, and the config is kept as
     * config2 for getConfig. The timeout policy is computed once here, so a later change to the
     * config URL does not affect this request or its copies.
     */
    public AdRequest2(ResultCallback<AdResponse2> callback, String url, AdmData adm, GlobalConfig config, AdResponse2 adResponse) {
        super(callback, NetworkFetcherProvider.getInstance().getFetcher(), config);
        this.useCache = true;
        this.url = url;
        this.adm = adm;
        this.adResponse = adResponse;
        this.config2 = config;
        this.timeoutPolicy = createTimeoutPolicy(adResponse, adm, config);
    }

    /**
     * Picks the ad type and then the policy class. With a native ad the type comes from the
     * response. Otherwise, for example with a null adResponse and spot id 42, it comes from
     * getAdTypeFromConfig("42"). In that branch adm must not be null, because its parameters are
     * read without a check. With no parameters, the type stays "banner".
     */
    public static TimeoutPolicy createTimeoutPolicy(AdResponse2 adResponse, AdmData adm, GlobalConfig config) {
        // Locale.US keeps the lowercase form the same on every device locale, for example where a
        // Turkish locale would change the letter i.
        String adType = UnitDisplayType.BANNER.name().toLowerCase(Locale.US);
        if(adResponse != null && adResponse.nativeAd != null){
            adType = UnitTypes.getUnitTypeName(adResponse);
        } else {
            AdmParametersOuterClass.AdmParameters parameters = adm.parameters;
            if (parameters != null) {
                adType = UnitTypes.getAdTypeFromConfig(String.valueOf(parameters.getSpotId()));
            }
        }

        String configUrl = IAConfigManager.M.configUrl;
        TimeoutFeature timeoutFeature = config.getFeature(TimeoutFeature.class);
        // TextUtils.isEmpty is true for both null and "", so either case selects the fixed policy;
        // any other URL is passed to the configured policy.
        return TextUtils.isEmpty(configUrl) ? new FixedTimeoutPolicy(adType, timeoutFeature) : new ConfiguredTimeoutPolicy(adType, timeoutFeature, configUrl);
    }

    @Override
    public TypedPayload<AdResponse2> execute(HttpResponse response, Map<String, List<String>> headers, int retryCount) throws Exception {
        TypedPayload<AdResponse2> typedPayload = new TypedPayload<>();
        try {
            InputStream is = response.body;
            if (is != null) {
                startRunTimer(System.currentTimeMillis());
                StringBuffer result = StreamUtils.readAll(is, false);
                stopRunTimer(System.currentTimeMillis());
                String s = result.toString();
                int aid = adm.getSlot();
                // Set before buildResponse so that the adm passed to it already holds the body.
                adm.rawAdm = s;
                AdResponse2 mAdResponse = buildResponse(aid, null, adm, null);
                mAdResponse.rawData = s;
                typedPayload.data = mAdResponse;
            }
        } catch (UnknownHostException | RequestException | SocketTimeoutException e) {
            IAlog.error(decrypt_string.decrypt(new int[]{6070, 208, 215, 223, 218, 211, 210, 150, 198, 215, 196, 197, 211, 150, 215, 210, 219, 150, 216, 211, 194, 193, 217, 196, 221, 150, 196, 211, 199, 195, 211, 197, 194, 150, 212, 195, 194, 150, 193, 223, 218, 218, 150, 196, 211, 155, 194, 196, 207}), e);
            stopRunTimer(System.currentTimeMillis());
            throw new NetworkWrapperException(e);
        } catch (Exception e) {
            stopRunTimer(System.currentTimeMillis());
            IAlog.error(decrypt_string.decrypt(new int[]{45393, 55, 48, 56, 61, 52, 53, 113, 33, 48, 35, 34, 52, 113, 48, 53, 60, 113, 63, 52, 37, 38, 62, 35, 58, 113, 35, 52, 32, 36, 52, 34, 37}), e);
            throw new NetworkException(e);
        }
        return typedPayload;
    }

    @Override
    public HttpResponse openConnection(String urlString) throws Exception {
        IAlog.debug(decrypt_string.decrypt(new int[]{27171, 6, 80, 3, 25, 3, 109, 70, 87, 84, 76, 81, 72, 113, 70, 82, 86, 70, 80, 87, 110, 66, 81, 72, 86, 83, 3, 98, 71, 3, 81, 70, 82, 86, 70, 80, 87, 3, 70, 91, 70, 64, 86, 87, 74, 76, 77, 3, 80, 87, 66, 81, 87, 70, 71, 15, 3, 81, 70, 87, 81, 90, 3, 77, 86, 78, 65, 70, 81, 25, 3, 6, 71, 15, 3, 87, 74, 78, 70, 76, 86, 87, 80, 11, 64, 76, 77, 77, 70, 64, 87, 74, 76, 77, 25, 3, 6, 71, 3, 81, 70, 66, 71, 25, 3, 6, 71, 10}), IAlog.tagOf(this), retryCount, getMethod().first, getMethod().second);
        return super.openConnection(urlString);
    }

    @Override
    public void setTimeout(long elapsed) {
        super.setTimeout(elapsed);
        IAlog.debug(decrypt_string.decrypt(new int[]{61211, 62, 104, 59, 33, 59, 85, 126, 111, 108, 116, 105, 112, 73, 126, 106, 110, 126, 104, 111, 86, 122, 105, 112, 110, 107, 59, 33, 59, 104, 126, 111, 59, 126, 117, 127, 59, 120, 116, 117, 117, 126, 120, 111, 114, 116, 117, 59, 111, 114, 118, 126, 104, 111, 122, 118, 107, 55, 59, 111, 116, 111, 122, 119, 59, 126, 99, 126, 120, 110, 111, 114, 116, 117, 59, 111, 114, 118, 126, 33, 59, 62, 127}), IAlog.tagOf(this), super.getTotalElapsedSync());
    }

    @Override
    public void setRetryDelay(long retryDelay) {
        super.setRetryDelay(retryDelay);
        IAlog.debug(decrypt_string.decrypt(new int[]{7872, 229, 179, 224, 250, 224, 142, 165, 180, 183, 175, 178, 171, 146, 165, 177, 181, 165, 179, 180, 141, 161, 178, 171, 181, 176, 224, 250, 224, 179, 165, 180, 224, 179, 180, 161, 178, 180, 224, 163, 175, 174, 174, 165, 163, 180, 169, 175, 174, 224, 180, 169, 173, 165, 179, 180, 161, 173, 176}), IAlog.tagOf(this));
    }

    @Override
    public void stopRunTimer(long time) {
        super.stopRunTimer(time);
        IAlog.debug(decrypt_string.decrypt(new int[]{38710, 19, 69, 22, 12, 22, 120, 83, 66, 65, 89, 68, 93, 100, 83, 71, 67, 83, 69, 66, 123, 87, 68, 93, 67, 70, 22, 12, 22, 69, 83, 66, 22, 83, 88, 82, 22, 68, 83, 87, 82, 22, 66, 95, 91, 83, 69, 66, 87, 91, 70, 26, 22, 66, 89, 66, 87, 90, 22, 83, 78, 83, 85, 67, 66, 95, 89, 88, 22, 66, 95, 91, 83, 12, 22, 19, 82}), IAlog.tagOf(this), super.getTotalElapsedSync());
    }

    @Override
    public void release() {
        super.release();
        IAlog.debug(decrypt_string.decrypt(new int[]{11739, 254, 168, 251, 225, 251, 149, 190, 175, 172, 180, 169, 176, 137, 190, 170, 174, 190, 168, 175, 150, 186, 169, 176, 174, 171, 251, 184, 186, 181, 184, 190, 183, 251, 185, 162, 251, 175, 178, 182, 190, 180, 174, 175, 251, 186, 175, 251, 169, 190, 175, 169, 162, 225, 251, 254, 191}), IAlog.tagOf(this), retryCount);
        RequestDispatcher dispatcher = IAConfigManager.M.requestQueue;

        done = true;
        AdRequest2 copy = new AdRequest2(AdRequest2.this);
        if (dispatcher instanceof RequestDispatcher && dispatcher.scheduleRetry(copy)) {
            return;
        }
        IAlog.debug(decrypt_string.decrypt(new int[]{50634, 239, 185, 234, 240, 234, 132, 175, 190, 189, 165, 184, 161, 152, 175, 187, 191, 175, 185, 190, 135, 171, 184, 161, 191, 186, 234, 189, 165, 164, 237, 190, 234, 184, 175, 190, 184, 179, 234, 231, 234, 184, 175, 185, 165, 166, 188, 175, 234, 184, 175, 187, 191, 175, 185, 190, 234, 189, 163, 190, 162, 234, 170, 136, 163, 174, 174, 163, 164, 173, 234, 171, 174, 234, 184, 175, 187, 191, 175, 185, 190, 234, 186, 171, 185, 185, 175, 174, 234, 171, 166, 166, 165, 189, 175, 174, 234, 190, 163, 167, 175, 170, 234, 171, 190, 234, 184, 175, 190, 184, 179, 240, 234, 239, 174}), IAlog.tagOf(this), retryCount);
        onResult(null, new Exception(decrypt_string.decrypt(new int[]{29870, 236, 199, 202, 202, 199, 192, 201, 142, 207, 202, 142, 220, 203, 223, 219, 203, 221, 218, 142, 222, 207, 221, 221, 203, 202, 142, 207, 194, 194, 193, 217, 203, 202, 142, 218, 199, 195, 203})), false);
    }

    @Override
    public void startRunTimer(long time) {
        super.startRunTimer(time);
        IAlog.debug(decrypt_string.decrypt(new int[]{32283, 62, 104, 59, 33, 59, 85, 126, 111, 108, 116, 105, 112, 73, 126, 106, 110, 126, 104, 111, 86, 122, 105, 112, 110, 107, 59, 33, 59, 104, 126, 111, 59, 104, 111, 122, 105, 111, 59, 105, 126, 122, 127, 59, 111, 114, 118, 126, 104, 111, 122, 118, 107}), IAlog.tagOf(this));
    }

    @Override
    public GlobalConfig getConfig() {
        return config2;
    }

    @Override
    public int getRetryCount() {
        // Reports the policy's retryCount field, not this request's own counter.
        return timeoutPolicy.retryCount;
    }

    @Override
    public IntPair getMethod() {
        // Pairs the policy's timeout with its limitTimeout; openConnection logs these two values.
        return new IntPair(timeoutPolicy.timeout, timeoutPolicy.limitTimeout);
    }

    @Override
    public Priority getResponseType() {
        return Priority.HIGH;
    }

    @Override
    public HttpMethod getHeaders() {
        return HttpMethod.GET;
    }

    @Override
    public String getRequestUrl() {
        return url;
    }

    @Override
    public boolean isSecure() {
        if (done) {
            return false;
        }
        retryCount++;
        if (retryCount > timeoutPolicy.getMaxRetries()) {
            IAlog.debug(decrypt_string.decrypt(new int[]{23605, 16, 70, 21, 15, 21, 123, 80, 65, 66, 90, 71, 94, 103, 80, 68, 64, 80, 70, 65, 120, 84, 71, 94, 64, 69, 21, 102, 93, 90, 64, 89, 81, 21, 80, 91, 84, 87, 89, 80, 21, 71, 80, 65, 71, 76, 21, 24, 21, 115, 116, 121, 102, 112, 25, 21, 86, 64, 71, 71, 80, 91, 65, 21, 71, 80, 65, 71, 76, 15, 21, 16, 81, 21, 65, 90, 65, 84, 89, 21, 71, 80, 65, 71, 92, 80, 70, 15, 21, 16, 81, 25, 21, 71, 80, 68, 64, 80, 70, 65, 21, 92, 81, 15, 21, 16, 70}), IAlog.tagOf(this), retryCount - 1, timeoutPolicy.getMaxRetries(), requestId);
            return false;
        }
        IAlog.debug(decrypt_string.decrypt(new int[]{35268, 225, 183, 228, 254, 228, 138, 161, 176, 179, 171, 182, 175, 150, 161, 181, 177, 161, 183, 176, 137, 165, 182, 175, 177, 180, 228, 151, 172, 171, 177, 168, 160, 228, 161, 170, 165, 166, 168, 161, 228, 182, 161, 176, 182, 189, 228, 233, 228, 144, 150, 145, 129, 232, 228, 167, 177, 182, 182, 161, 170, 176, 228, 182, 161, 176, 182, 189, 254, 228, 225, 160, 228, 176, 171, 176, 165, 168, 228, 182, 161, 176, 182, 173, 161, 183, 254, 228, 225, 160, 232, 228, 182, 161, 181, 177, 161, 183, 176, 228, 173, 160, 254, 228, 225, 183}), IAlog.tagOf(this), retryCount - 1, timeoutPolicy.getMaxRetries(), requestId);
        timeoutPolicy.onRetry(retryCount);
        return true;
    }

    @Override
    public int getStatusCode() {
        return timeoutPolicy.getStatusCode();
    }

    @Override
    public int getTotalElapsed() {
        final int totalElapsedTime = super.getTotalElapsedSync();
        // Adds the policy's retryCount plus its status code, once for each attempt counted. For
        // example, 1000 elapsed, policy values 500 and 200, and 2 attempts give 1000 + 700 * 2 =
        // 2400.
        return totalElapsedTime + ((timeoutPolicy.retryCount + timeoutPolicy.getStatusCode()) * retryCount);
    }

    @Override
    public int getTotalElapsedSync() {
        return super.getTotalElapsedSync();
    }
}
