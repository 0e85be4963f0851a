/*
 * Builds analytics report payloads and either queues them with ReportManager or posts them to the
 * analytics host. Each payload is one string made of a format prefix and then prefixed fields,
 * mostly followed by the string held in sp. sendEventReport covers a single event for a placement
 * and ad type. sendCampaignsReport covers a loaded campaign list for a unit. When ReportManager is
 * not ready, the two private send overloads post the payload themselves. On a failed post they
 * store it as a CachedPage row, so a failure leaves a database record and is never thrown to the
 * caller.
 */
package com.meldabex.msdk.mbnative.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.entity.CachedPage;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.db.PageCacheDatabase;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.SdkConstants;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.same.net.params.RequestSender;
import com.meldabex.msdk.foundation.same.report.ReportManager;
import com.meldabex.msdk.foundation.same.report.ReportSender4;
import com.meldabex.msdk.foundation.same.report.network.ReportCallback;
import com.meldabex.msdk.foundation.same.report.network.ReportPoster;
import com.meldabex.msdk.foundation.tools.CampaignUtils;
import com.meldabex.msdk.foundation.tools.ContextUtils;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.out.Campaign;

import java.util.List;

public final class EventReporter {

    /**
     * Requires a non-null context and non-empty placementId and adtype, otherwise nothing is built
     * or sent. The payload starts with network type, ad type and timestamp. Campaign fields follow
     * when campaignEx is non-null. The unit value, the optional tokens and the optional
     * only-impression flag come next, and placementId is always last.
     */
    public static void sendEventReport(Context context, String placementId, String adtype, boolean isOnlyImpressionOne, CampaignEx campaignEx) {
        // The string appended after each field in this payload.
        String sp = decrypt_string.decrypt(new int[]{24332, 42});
        if (context != null) {
            try {
                if (!TextUtils.isEmpty(placementId) && !TextUtils.isEmpty(adtype)) {
                    StringBuffer payload = new StringBuffer();
                    String format = decrypt_string.decrypt(new int[]{50501, 46, 32, 60, 120, 119, 117, 117, 117, 117, 113, 114, 99});
                    payload.append(format);
                    // ContextUtils.updateNetworkType supplies the current network type for this
                    // field.
                    payload.append((decrypt_string.decrypt(new int[]{11579, 85, 94, 79, 76, 84, 73, 80, 100, 79, 66, 75, 94, 6}) + ContextUtils.updateNetworkType(context)) + sp);
                    payload.append((decrypt_string.decrypt(new int[]{59674, 111, 116, 115, 110, 69, 115, 126, 39}) + adtype) + sp);
                    payload.append((decrypt_string.decrypt(new int[]{27245, 30, 25, 80}) + System.currentTimeMillis()) + sp);
                    // With a null campaign the id, ad type and both request-id fields are left out
                    // entirely, not written as empty values.
                    if (campaignEx != null) {
                        payload.append((decrypt_string.decrypt(new int[]{15712, 3, 9, 4, 93}) + campaignEx.getId()) + sp);
                        payload.append((decrypt_string.decrypt(new int[]{27888, 145, 148, 132, 128, 205}) + campaignEx.getAdType()) + sp);
                        String req = campaignEx.getRequestId();
                        payload.append(decrypt_string.decrypt(new int[]{39858, 192, 219, 214, 143}) + req);
                        payload.append(sp);
                        String involve = campaignEx.getRequestIdNotice();
                        payload.append((decrypt_string.decrypt(new int[]{8987, 105, 114, 127, 68, 117, 38}) + involve) + sp);
                    }
                    if (!TextUtils.isEmpty(adtype)) {
                        // Looks up SdkState.valueMap with the ad type. A missing entry is replaced
                        // by a fixed decrypted default rather than the text "null".
                        String unitInvolve = SdkState.valueMap.get(adtype);
                        payload.append((decrypt_string.decrypt(new int[]{37607, 146, 184, 148, 147, 142, 131, 218}) + (unitInvolve != null ? unitInvolve : decrypt_string.decrypt(new int[]{34260}))) + sp);
                    }
                    // Each token field is written only when its SdkConstants value is non-empty.
                    if (!TextUtils.isEmpty(SdkConstants.primaryToken)) {
                        payload.append((decrypt_string.decrypt(new int[]{39600, 210, 141}) + SdkConstants.primaryToken) + sp);
                    }
                    if (!TextUtils.isEmpty(SdkConstants.secondaryToken)) {
                        payload.append((decrypt_string.decrypt(new int[]{63336, 11, 85}) + SdkConstants.secondaryToken) + sp);
                    }
                    // The flag is added only when true, so a false value leaves no field in the
                    // payload.
                    if (isOnlyImpressionOne) {
                        payload.append(decrypt_string.decrypt(new int[]{29110, 222, 212, 139, 135, 144}));
                    }
                    // Placement id is the final field and gets no trailing sp.
                    payload.append(decrypt_string.decrypt(new int[]{2883, 49, 38, 34, 48, 44, 45, 126}) + placementId);
                    // Hand the report to the manager instead of posting it directly
                    if (ReportManager.getInstance().isReady()) {
                        ReportManager.getInstance().addReport(payload.toString());
                        // Returning here keeps a queued payload from also being posted directly,
                        // so each report takes exactly one of the two paths.
                        return;
                    }
                    send(context, payload.toString());
                }
            } catch (Throwable e) {
                // Any Throwable while building or routing the payload is printed and swallowed, so
                // callers never see a reporting failure.
                e.printStackTrace();
            }
        }
    }

    /**
     * Requires a non-null context and list, at least one campaign and a non-empty unitid. Only the
     * first element contributes campaign-level fields, whatever the list size.
     */
    public static void sendCampaignsReport(Context context, List<Campaign> mCampaigns, String unitid) {
        String sp = decrypt_string.decrypt(new int[]{46274, 228});
        if (context != null && mCampaigns != null) {
            try {
                // An empty list or a missing unit id ends the call before any payload is built.
                if (mCampaigns.size() <= 0 || TextUtils.isEmpty(unitid)) {
                    return;
                }
                StringBuffer payload = new StringBuffer();
                String format = decrypt_string.decrypt(new int[]{8111, 196, 202, 214, 146, 157, 159, 159, 159, 159, 155, 151, 137});
                payload.append(format);
                payload.append((decrypt_string.decrypt(new int[]{23891, 32, 39, 110}) + System.currentTimeMillis()) + sp);
                if (mCampaigns != null && mCampaigns.size() > 0) {
                    // Only the id of element 0 is reported. For a list of three campaigns, the
                    // other two ids never appear in the payload.
                    payload.append((decrypt_string.decrypt(new int[]{64577, 34, 40, 37, 124}) + mCampaigns.get(0).getId()) + sp);
                }
                payload.append((decrypt_string.decrypt(new int[]{8859, 245, 254, 239, 236, 244, 233, 240, 196, 239, 226, 235, 254, 166}) + ContextUtils.updateNetworkType(context)) + sp);
                payload.append((decrypt_string.decrypt(new int[]{50999, 66, 89, 94, 67, 104, 94, 83, 10}) + unitid) + sp);

                String requestIdNotice = decrypt_string.decrypt(new int[]{35726, 252, 231, 234, 209, 224, 179});
                String requestId = decrypt_string.decrypt(new int[]{41250, 80, 75, 70, 31});
                String rtinsType = decrypt_string.decrypt(new int[]{37775, 253, 251, 230, 225, 252, 208, 251, 246, 255, 234, 178});
                String isBid = decrypt_string.decrypt(new int[]{28515, 11, 1, 94});
                // The branch for more than one campaign and the branch for exactly one write the
                // same fields from element 0. The cast means a non-CampaignEx element throws
                // ClassCastException, the catch below absorbs it, and nothing is sent.
                if (mCampaigns != null && mCampaigns.size() > 1) {
                    CampaignEx campaignEx = (CampaignEx) mCampaigns.get(0);
                    if (campaignEx.isBidCampaign()) {
                        payload.append(isBid);
                        // The bid field is written with the value 1 only for bid campaigns.
                        // Non-bid campaigns omit the field rather than writing 0.
                        payload.append(1);
                        payload.append(sp);
                    }
                    // The rtins type is added only when CampaignUtils.hasRtinsType accepts the
                    // campaign.
                    if (CampaignUtils.hasRtinsType(campaignEx)) {
                        payload.append(rtinsType);
                        payload.append(campaignEx.getRtinsType());
                        payload.append(sp);
                    }
                    payload.append(requestId + campaignEx.getRequestId() + sp);
                    // The request-id notice is the final field and gets no trailing sp.
                    payload.append(requestIdNotice + campaignEx.getRequestIdNotice());
                } else if (mCampaigns.size() == 1) {
                    CampaignEx campaignEx = (CampaignEx) mCampaigns.get(0);
                    if (campaignEx.isBidCampaign()) {
                        payload.append(isBid);
                        payload.append(1);
                        payload.append(sp);
                    }
                    if (CampaignUtils.hasRtinsType(campaignEx)) {
                        payload.append(rtinsType);
                        payload.append(campaignEx.getRtinsType());
                        payload.append(sp);
                    }
                    payload.append(requestId + campaignEx.getRequestId() + sp);
                    payload.append(requestIdNotice + campaignEx.getRequestIdNotice());
                }
                if (ReportManager.getInstance().isReady()) {
                    ReportManager.getInstance().addReport(payload.toString());
                    return;
                }
                // Posts directly with the overload that passes unitid into the request parameters.
                send(context, payload.toString(), unitid);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts one payload to HostConfig's analytics host. Success is only logged. Failure stores the
     * payload for a later resend. A null context or an empty payload does nothing.
     */
    private static void send(Context context, final String payload) {
        if (context != null) {
            try {
                if (!TextUtils.isEmpty(payload)) {
                    try {
                        RequestSender httpPoster = new ReportPoster(context);
                        // A null third argument builds the parameters without a unit id, unlike
                        // the overload below.
                        RequestParams postData = ReportSender4.createParams(payload, context, null);
                        // The post completes through the callback, so this method returns before
                        // success or failure is known.
                        httpPoster.post(0, HostConfig.getInstance().analyticsHost, postData, new ReportCallback() {
                            @Override
                            public final void onSuccess(String msg) {
                                Logger2.d(decrypt_string.decrypt(new int[]{23496, 134, 169, 188, 161, 190, 173, 154, 173, 184, 167, 186, 188}), msg);
                            }

                            @Override
                            public final void onFailed(String msg) {
                                // Store the failed report so it can be sent again later
                                CachedPage cachedPage = new CachedPage();
                                // Stores the payload captured at the time of the call. The row is
                                // flagged 0 with method POST and a timestamp taken when the
                                // failure arrives.
                                cachedPage.setData(payload);
                                cachedPage.setTimestamp(System.currentTimeMillis());
                                cachedPage.setFlag(0);
                                cachedPage.setMethod("POST");
                                // The analytics host is read again at failure time, not carried
                                // over from the moment of posting.
                                cachedPage.setUrl(HostConfig.getInstance().analyticsHost);
                                PageCacheDatabase.getInstance(AdDatabaseHelper.getInstance(context)).insertPage(cachedPage);
                                Logger2.d(decrypt_string.decrypt(new int[]{20217, 183, 152, 141, 144, 143, 156, 171, 156, 137, 150, 139, 141}), msg);
                            }
                        });
                    } catch (Exception e) {
                        // Exceptions while creating the poster or its parameters are only logged.
                        // In this case no cache row is written, because onFailed never runs.
                        e.printStackTrace();
                        Logger2.d(decrypt_string.decrypt(new int[]{48437, 123, 84, 65, 92, 67, 80, 103, 80, 69, 90, 71, 65}), e.getMessage());
                    }
                }
            } catch (Throwable e2) {
                e2.printStackTrace();
                return;
            }
        }
    }

    /**
     * Same flow as the other overload, except that the unit id must be non-empty and is passed to
     * ReportSender4.createParams.
     */
    private static void send(Context context, final String payload, String uinitId) {
        if (context != null) {
            try {
                if (!TextUtils.isEmpty(payload) && !TextUtils.isEmpty(uinitId)) {
                    try {
                        RequestSender httpPoster = new ReportPoster(context);
                        RequestParams postData = ReportSender4.createParams(payload, context, uinitId);
                        httpPoster.post(0, HostConfig.getInstance().analyticsHost, postData, new ReportCallback() {
                            @Override
                            public final void onSuccess(String msg) {
                                Logger2.d(decrypt_string.decrypt(new int[]{7706, 84, 123, 110, 115, 108, 127, 72, 127, 106, 117, 104, 110}), msg);
                            }

                            @Override
                            public final void onFailed(String msg) {
                                CachedPage cachedPage = new CachedPage();
                                cachedPage.setData(payload);
                                cachedPage.setTimestamp(System.currentTimeMillis());
                                cachedPage.setFlag(0);
                                cachedPage.setMethod("POST");
                                cachedPage.setUrl(HostConfig.getInstance().analyticsHost);
                                // The failed unit-level report goes into the same page cache table
                                // as event reports.
                                PageCacheDatabase.getInstance(AdDatabaseHelper.getInstance(context)).insertPage(cachedPage);
                                Logger2.d(decrypt_string.decrypt(new int[]{16783, 193, 238, 251, 230, 249, 234, 221, 234, 255, 224, 253, 251}), msg);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Setup failures here, too, are logged without caching the payload.
                        Logger2.d(decrypt_string.decrypt(new int[]{28428, 66, 109, 120, 101, 122, 105, 94, 105, 124, 99, 126, 120}), e.getMessage());
                    }
                }
            } catch (Throwable e2) {
                e2.printStackTrace();
                return;
            }
        }
    }

}
