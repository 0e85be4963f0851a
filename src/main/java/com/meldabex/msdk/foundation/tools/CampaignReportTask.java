/*
 * Builds one report line for a campaign event and sends it on the pool thread that runs it. Each
 * field is key text plus a value followed by decrypt2, except the trailing event type, and
 * optional campaign fields are added only when non-empty. When ReportManager is not enabled the
 * line is posted straight to the analytics host through ReportPoster; otherwise it is handed to
 * ReportManager.report. Any Throwable is caught and logged, so nothing escapes to the executor.
 */
package com.meldabex.msdk.foundation.tools;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.same.net.params.RequestSender;
import com.meldabex.msdk.foundation.same.report.ReportManager;
import com.meldabex.msdk.foundation.same.report.ReportSender4;
import com.meldabex.msdk.foundation.same.report.poster.ReportPoster;

final class CampaignReportTask implements Runnable {
    private final CampaignManager manager;
    private final Context context;
    private final String packageName;
    private final CampaignEx campaign;
    private final int eventType;

    CampaignReportTask(CampaignManager manager, Context context, String str, CampaignEx campaignEx, int i) {
        this.manager = manager;
        this.context = context;
        this.packageName = str;
        this.campaign = campaignEx;
        this.eventType = i;
    }

    @Override
    public final void run() {
        String decrypt = decrypt_string.decrypt(new int[]{58260, 217, 221, 217, 217, 245, 250, 245, 243, 241, 230});
        String decrypt2 = decrypt_string.decrypt(new int[]{16972, 106});
        try {
            // All three inputs are required, so a null currentCampaign passed by the receiver ends
            // the task without sending anything.
            if (this.context == null || TextUtils.isEmpty(this.packageName) || this.campaign == null) {
                return;
            }

            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(decrypt_string.decrypt(new int[]{47234, 233, 231, 251, 191, 176, 178, 178, 178, 179, 178, 178, 164}));
            stringBuffer.append(decrypt_string.decrypt(new int[]{31554, 44, 39, 54, 53, 45, 48, 41, 29, 54, 59, 50, 39, 127}));
            Context context = this.context;
            // The network type is read when the task runs, not when the broadcast arrived.
            int updateNetworkType = DeviceInfo.updateNetworkType(context);
            stringBuffer.append(updateNetworkType);
            stringBuffer.append(decrypt2);
            if (!TextUtils.isEmpty(this.campaign.getRequestIdNotice())) {
                stringBuffer.append(decrypt_string.decrypt(new int[]{21044, 70, 93, 80, 107, 90, 9}));
                stringBuffer.append(this.campaign.getRequestIdNotice());
                stringBuffer.append(decrypt2);
            }

            if (!TextUtils.isEmpty(this.campaign.getRequestId())) {
                stringBuffer.append(decrypt_string.decrypt(new int[]{14212, 246, 237, 224, 185}));
                stringBuffer.append(this.campaign.getRequestId());
                stringBuffer.append(decrypt2);
            }

            if (!TextUtils.isEmpty(this.campaign.getCampaignUnitId())) {
                stringBuffer.append(decrypt_string.decrypt(new int[]{26966, 35, 56, 63, 34, 9, 63, 50, 107}));
                stringBuffer.append(this.campaign.getCampaignUnitId());
                stringBuffer.append(decrypt2);

                // The unit id is also a key into SdkState.valueMap. A missing entry is replaced by
                // a constant, so this field is present whenever the unit id is.
                String str = SdkState.valueMap.get(this.campaign.getCampaignUnitId());
                StringBuilder append = new StringBuilder().append(decrypt_string.decrypt(new int[]{24318, 139, 161, 141, 138, 151, 154, 195}));
                if (str == null) {
                    str = decrypt_string.decrypt(new int[]{35357});
                }
                stringBuffer.append(append.append(str).append(decrypt2).toString());
            }

            if (!TextUtils.isEmpty(this.campaign.getId())) {
                stringBuffer.append(decrypt_string.decrypt(new int[]{35605, 118, 124, 113, 40}));
                stringBuffer.append(this.campaign.getId());
                stringBuffer.append(decrypt2);
            }

            stringBuffer.append(decrypt_string.decrypt(new int[]{22873, 42, 45, 56, 45, 44, 42, 100}));
            stringBuffer.append(this.packageName);
            stringBuffer.append(decrypt2);
            stringBuffer.append(decrypt_string.decrypt(new int[]{11535, 108, 96, 107, 106, 50}));
            // The event code, e.g. 3002, is appended last with no trailing decrypt2.
            stringBuffer.append(this.eventType);
            if (!ReportManager.getInstance().isEnabled()) {
                try {
                    RequestSender reportPoster = new ReportPoster(this.context);
                    RequestParams buildRequest = ReportSender4.buildRequest(stringBuffer.toString(), this.context);
                    // A failed post is logged here and not retried.
                    reportPoster.post(0, HostConfig.getInstance().analyticsHost, buildRequest, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger2.debug(decrypt, e.getMessage());
                }
            } else {
                ReportManager.getInstance().report(stringBuffer.toString());
            }
        } catch (Throwable th) {
            Logger2.debug(decrypt, th.getMessage());
        }
    }

}
