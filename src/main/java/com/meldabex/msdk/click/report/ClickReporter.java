/*
 * Builds and dispatches a click report for campaigns whose tpOffer is 1. The report is a single
 * string. It holds labelled fields: the app id, the click type, the URL or the content of the
 * local file it points to, the network type, the unit id, optional request and notice ids, a bid
 * marker, and the campaign id. The string goes to ReportCache when that cache is enabled and to
 * ReportSender4 otherwise. Failures are logged and never thrown to the caller.
 */
package com.meldabex.msdk.click.report;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.report.ReportCache;
import com.meldabex.msdk.foundation.same.report.ReportSender4;
import com.meldabex.msdk.foundation.tools.DeviceInfo;
import com.meldabex.msdk.foundation.tools.FileUtils3;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.io.File;

public final class ClickReporter {

    public static int TYPE_DEFAULT = 1;
    public static int TYPE_ALT = 2;
    public static int TIMEOUT_MS = 1500;
    /**
     * Written as the first field of every report.
     */
    private static String sAppId = "2000109";
    /**
     * Tag for logging any failure caught in reportClick.
     */
    private static String logTag = "DspFilterUtils";

    /**
     * Returns true only for a non-null campaign with tpOffer 1 and a nonzero fac. The result does
     * not depend on whether the report is built or sent.
     */
    public static boolean reportClick(CampaignEx campaign, String url, int type) {
        String replacement = decrypt_string.decrypt(new int[]{25511});
        String separator = decrypt_string.decrypt(new int[]{11690, 140});
        boolean reported = false;
        // Any other campaign, including null, skips reporting and returns false.
        if (campaign != null && campaign.getTpOffer() == 1) {
            if (campaign.getFac() != 0) {
                reported = true;
            }
            try {
                Context ctx = SdkState.getInstance().getContext();
                // Without a context nothing is reported, but the result still reflects fac.
                if (ctx == null) {
                    return reported;
                }

                if (campaign != null) {
                    String part;
                    // For a file URL, three prefixes are replaced with replacement one after
                    // another. If the resulting path names an existing file, its content is read
                    // and reported in place of the URL; otherwise the URL is kept.
                    if (URLUtil.isFileUrl(url)) {
                        // strip the file scheme prefixes to get a local path
                        part = decrypt_string.decrypt(new int[]{37996, 10, 5, 0, 9, 86, 67, 67, 67, 67});
                        String path = url.replace(part, replacement);
                        part = decrypt_string.decrypt(new int[]{31065, 63, 48, 53, 60, 99, 118, 118, 118});
                        path = path.replace(part, replacement);
                        part = decrypt_string.decrypt(new int[]{29075, 245, 250, 255, 246, 169, 188, 188});
                        path = path.replace(part, replacement);
                        File campaignFile = new File(path);
                        if (campaignFile.exists()) {
                            url = FileUtils3.readFile(campaignFile);
                        }
                    }
                    // Each field is a label, its value and the separator. The campaign id comes
                    // last with no separator after it.
                    StringBuffer buffers = new StringBuffer();
                    part = decrypt_string.decrypt(new int[]{11826, 89, 87, 75, 15});
                    buffers.append(part + sAppId + separator);
                    part = decrypt_string.decrypt(new int[]{33696, 212, 217, 208, 197, 157});
                    buffers.append(part + type + separator);
                    part = decrypt_string.decrypt(new int[]{28934, 110, 114, 107, 106, 59});
                    buffers.append(part + url + separator);
                    part = decrypt_string.decrypt(new int[]{64027, 117, 126, 111, 108, 116, 105, 112, 68, 111, 98,
                            107, 126, 38});
                    // The network type is read from the context at the moment of reporting.
                    buffers.append(part + DeviceInfo.updateNetworkType(ctx) + separator);
                    part = decrypt_string.decrypt(new int[]{4012, 217, 194, 197, 216, 243, 197, 200, 145});
                    buffers.append(part + campaign.getCampaignUnitId() + separator);
                    String requestId = campaign.getRequestId();
                    // The request id field is left out entirely when the id is null or empty,
                    // rather than being sent blank.
                    if (!TextUtils.isEmpty(requestId)) {
                        part = decrypt_string.decrypt(new int[]{51345, 227, 248, 245, 172});
                        buffers.append(part);
                        buffers.append(requestId);
                        buffers.append(separator);
                    }

                    // Bid campaigns get one extra fixed field whose value does not come from the
                    // campaign.
                    if (campaign.isBidCampaign()) {
                        part = decrypt_string.decrypt(new int[]{2871, 95, 85, 10});
                        buffers.append(part);
                        part = decrypt_string.decrypt(new int[]{57058, 211});
                        buffers.append(part);
                        buffers.append(separator);
                    }

                    requestId = campaign.getRequestIdNotice();
                    // Same rule as the request id: a null or empty notice id omits the field.
                    if (!TextUtils.isEmpty(requestId)) {
                        part = decrypt_string.decrypt(new int[]{49033, 251, 224, 237, 214, 231, 180});
                        buffers.append(part);
                        buffers.append(requestId);
                        buffers.append(separator);
                    }

                    part = decrypt_string.decrypt(new int[]{9204, 151, 157, 144, 201});
                    buffers.append(part + campaign.getId());
                    // Only one path runs: with the cache enabled the report is stored for later,
                    // otherwise it is sent at once.
                    if (ReportCache.getInstance().isEnabled()) {
                        ReportCache.getInstance().save(buffers.toString());
                    } else {
                        ReportSender4.send(ctx, buffers.toString());
                    }
                }
            } catch (Throwable e) {
                // Any failure, such as a file read error or an error inside either sender, is only
                // logged, and reported keeps its value.
                Logger2.d(logTag, e.getMessage());
            }
        }

        return reported;
    }


}
