/*
 * Handles the JSON reply of a campaign request and turns it into one of three callbacks that
 * subclasses implement. The mode field picks the branch. Mode 0 parses ads on the network pool and
 * then delivers them on the main handler. Mode 1 parses frames on the thread that delivered the
 * response. Any other reply, a response code other than 1, or an empty result ends in
 * onRequestFailed with the JSON code and message. Mode and placement id should be set before the
 * request runs.
 */
package com.meldabex.msdk.mbnative.manager.request;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.entity.CampaignUnit;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;
import com.meldabex.msdk.foundation.same.net.NetRequest;
import com.meldabex.msdk.foundation.same.net.Response2;
import com.meldabex.msdk.foundation.same.net.cache.StatusFormatter;
import com.meldabex.msdk.foundation.same.net.error.NetError;
import com.meldabex.msdk.foundation.same.net.header.Ad;
import com.meldabex.msdk.foundation.same.net.response.ResponseBody;
import com.meldabex.msdk.out.Frame;

import java.util.List;

import org.json.JSONObject;

public abstract class CampaignRequest extends NetRequest<JSONObject> {
    private static final String TAG = "b";
    /**
     * Only 0 and 1 are handled in onSuccess; any other value leaves a successful response with no
     * callback.
     */
    private int mode;
    private String placementId;

    public abstract void onAdsLoaded(List<? extends Ad> list, CampaignUnit campaignUnit);

    public abstract void onFramesLoaded(List<Frame> list);

    public abstract void onRequestFailed(int i, String str);

    public final int getMode() {
        return this.mode;
    }

    public final void setMode(int i) {
        this.mode = i;
    }

    public final String getPlacementId() {
        return this.placementId;
    }

    public final void setPlacementId(String str) {
        this.placementId = str;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onError(NetError netError) {
        // The error's kind field doubles as the failure code, and its text comes from
        // StatusFormatter.
        onRequestFailed(netError.kind, StatusFormatter.format(netError));
    }

    @Override
    public void onSuccess(Response2<JSONObject> response) {
        super.onSuccess(response);
        // A null response or a missing network response produces no callback at all.
        if (response != null && response.networkResponse != null) {
            if (this.mode == 0) {
                final ResponseBody responseBody = response.networkResponse;
                // The response headers are kept as the ad list passed to onAdsLoaded; the parsed
                // unit only decides success.
                final List<? extends Ad> ads = responseBody.headers;
                final JSONObject json = response.result;
                final int code = json.optInt(decrypt_string.decrypt(new int[]{3838, 141, 138, 159, 138, 139, 141}));
                final String version = json.optString(decrypt_string.decrypt(new int[]{42089, 31, 12, 27, 26, 0, 6, 7}));
                // Code 1 counts as success; any other code skips parsing and goes straight to
                // onRequestFailed.
                if (1 == code) {
                    // Starts the timing that saveRequestTime completes with the item count once
                    // parsing succeeds.
                    calcRequestTime(System.currentTimeMillis());
                    // parse in the background, deliver the result on the main thread
                    ExecutorPools.getNetworkPool().execute(new Runnable() {
                        @Override
                        public final void run() {
                            boolean isV5 = decrypt_string.decrypt(new int[]{39262, 40, 107}).equals(version);
                            // The version string selects the parser; both parsers read the same
                            // nested object.
                            final CampaignUnit campaignUnit = isV5 ? CampaignUnit.parseV5CampaignUnit(json.optJSONObject(decrypt_string.decrypt(new int[]{26588, 184, 189, 168, 189}))) : CampaignUnit.parseCampaignUnit(json.optJSONObject(decrypt_string.decrypt(new int[]{26588, 184, 189, 168, 189})));
                            ExecutorPools.getMainHandler().post(new Runnable() {
                                @Override
                                public final void run() {
                                    // A null unit or an empty ad list counts as a failure even
                                    // though the code was 1, so onRequestFailed receives code 1
                                    // here.
                                    if (campaignUnit != null && campaignUnit.getAds() != null && campaignUnit.getAds().size() > 0) {
                                        CampaignRequest.this.onAdsLoaded(ads, campaignUnit);
                                        // Records the count, e.g. 3 parsed ads gives
                                        // saveRequestTime(3).
                                        CampaignRequest.this.saveRequestTime(campaignUnit.getAds().size());
                                        return;
                                    }
                                    CampaignRequest.this.onRequestFailed(code, json.optString(decrypt_string.decrypt(new int[]{19241, 68, 90, 78})));
                                }
                            });
                        }
                    });
                    return;
                }
                onRequestFailed(code, json.optString(decrypt_string.decrypt(new int[]{4406, 91, 69, 81})));
            } else if (this.mode == 1) {
                // Unlike mode 0, parsing here runs on the calling thread, and the callbacks fire
                // on that same thread.
                JSONObject json = response.result;
                int code = json.optInt(decrypt_string.decrypt(new int[]{3838, 141, 138, 159, 138, 139, 141}));
                String version = json.optString(decrypt_string.decrypt(new int[]{42089, 31, 12, 27, 26, 0, 6, 7}));
                if (1 == code) {
                    calcRequestTime(System.currentTimeMillis());
                    CampaignUnit campaignUnit = decrypt_string.decrypt(new int[]{18021, 19, 80}).equals(version) ? CampaignUnit.parseV5CampaignUnit(json.optJSONObject(decrypt_string.decrypt(new int[]{19701, 145, 148, 129, 148}))) : CampaignUnit.parseCampaignUnit(json.optJSONObject(decrypt_string.decrypt(new int[]{19701, 145, 148, 129, 148})));
                    if (campaignUnit != null && campaignUnit.getListFrames() != null && campaignUnit.getListFrames().size() > 0) {
                        onFramesLoaded(campaignUnit.getListFrames());
                        saveRequestTime(campaignUnit.getListFrames().size());
                        return;
                    }
                }
                // Reached when the code is not 1, or when the code is 1 but the frame list is null
                // or empty.
                onRequestFailed(code, json.optString(decrypt_string.decrypt(new int[]{4406, 91, 69, 81})));
            }
        }
    }
}
