/*
 * Builds text reports about ad campaign events and sends them through the shared ReportManager or,
 * when that is not ready, by a direct POST. Each public method checks its inputs, then appends
 * strings from decrypt_string.decrypt with values such as network type, the given str_url,
 * campaign ids, the advertising id and request ids into one StringBuffer, and then picks the send
 * path. postReport is the shared fallback: it posts the body to HostConfig's analytics host and,
 * if that fails, stores the body in the page cache database on the IO pool. Each public method
 * catches Throwable around building and sending and only prints the stack trace.
 */
package com.meldabex.msdk.video.bt.module.report;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.db.PageCacheDatabase;
import com.meldabex.msdk.foundation.entity.CachedPage;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.same.net.params.RequestSender;
import com.meldabex.msdk.foundation.same.report.ReportManager;
import com.meldabex.msdk.foundation.same.report.ReportSender4;
import com.meldabex.msdk.foundation.same.report.network.ReportCallback;
import com.meldabex.msdk.foundation.same.report.network.ReportPoster;
import com.meldabex.msdk.foundation.tools.AdvertisingIdHelper;
import com.meldabex.msdk.foundation.tools.ContextUtils;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.videocommon.config.CampaignSettingManager;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdReporter {
    /**
     * Log tag that postReport uses for the server reply on success, for the failure message, and
     * for the exception text when posting throws.
     */
    static final String TAG = "com.meldabex.msdk.video.bt.module.b.f";

    /**
     * Reports one campaign event without a caller context. It takes the activity context from
     * SdkState, so it does nothing until one is set. requst_fsm goes into the body as a plain
     * number beside the campaign id and its getMof_tplid value.
     */
    public static void reportEventAuto(CampaignEx campaignEx, String str_url, int requst_fsm) {
        // Separator placed after most values; the body is built as a string from
        // decrypt_string.decrypt, then a value, then this separator. Some pieces, such as the
        // closing getAdSpaceT value, get no separator.
        String a0_endl = decrypt_string.decrypt(new int[]{29195, 45});
        try {
            Context ac = SdkState.getInstance().getActivityContext();
            // A missing activity context, a null campaign or an empty str_url returns before
            // anything is built or sent.
            if (null == ac || campaignEx == null || TextUtils.isEmpty(str_url)) return;
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(decrypt_string.decrypt(new int[]{52920, 211, 221, 193, 133, 138, 136, 136, 136, 137, 137, 141, 158}));
            stringBuffer.append(decrypt_string.decrypt(new int[]{14053, 139, 128, 145, 146, 138, 151, 142, 186, 145, 156, 149, 128, 216}) + ContextUtils.updateNetworkType(ac) + a0_endl);
            stringBuffer.append(decrypt_string.decrypt(new int[]{24027, 174, 181, 178, 175, 132, 178, 191, 230}) + str_url + a0_endl);
            stringBuffer.append(decrypt_string.decrypt(new int[]{65451, 200, 194, 207, 150}) + campaignEx.getId() + a0_endl);
            stringBuffer.append(decrypt_string.decrypt(new int[]{36791, 199, 219, 214, 206, 232, 212, 194, 197, 232, 195, 222, 218, 210, 138}) + requst_fsm + a0_endl);
            stringBuffer.append(decrypt_string.decrypt(new int[]{59333, 183, 160, 164, 182, 170, 171, 248, 166, 169, 170, 182, 160, 229, 164, 161, 229, 172, 171, 229, 164, 161, 179, 164, 171, 166, 160, 229}) + campaignEx.getMof_tplid() + a0_endl);
            stringBuffer.append(decrypt_string.decrypt(new int[]{31824, 34, 53, 35, 37, 60, 36, 109, 97, 118}));
            stringBuffer.append(decrypt_string.decrypt(new int[]{43987, 183, 182, 165, 186, 183, 238}) + AdvertisingIdHelper.getAdvertisingId() + a0_endl);
            stringBuffer.append(decrypt_string.decrypt(new int[]{54755, 130, 135, 188, 151, 154, 147, 134, 222}) + campaignEx.getAdType() + a0_endl);
            stringBuffer.append(decrypt_string.decrypt(new int[]{51779, 49, 42, 39, 126}));
            stringBuffer.append(campaignEx.getRequestId());
            stringBuffer.append(a0_endl);
            stringBuffer.append(decrypt_string.decrypt(new int[]{17295, 253, 230, 235, 208, 225, 178}) + campaignEx.getRequestIdNotice());
            stringBuffer.append(a0_endl);
            stringBuffer.append(decrypt_string.decrypt(new int[]{4861, 156, 153, 142, 141, 156, 158, 152, 162, 137, 192}) + campaignEx.getAdSpaceT());
            // The body goes to ReportManager when it reports ready; otherwise postReport sends it
            // directly with this context and str_url. Both paths take the same text, so the body
            // is built the same way either way.
            if (ReportManager.getInstance().isReady()) {
                ReportManager.getInstance().report(stringBuffer.toString());
            } else {
                postReport(ac, stringBuffer.toString(), str_url);
            }
        } catch (Throwable throwable) {
            // A failure while building or sending is only printed, so the caller continues as if
            // the report had gone out.
            throwable.printStackTrace();
        }
    }

    /**
     * Same flow as reportEventAuto, but it uses the caller's context and an integer requestType. A
     * null context or campaign returns before the try block, and an empty str_url returns inside
     * it. postReport may still swap in the activity context.
     */
    public static void reportEvent(Context context, CampaignEx campaignEx, String str_url, int requestType) {
        String a0_endl = decrypt_string.decrypt(new int[]{14638, 8});
        if (context == null || campaignEx == null) return;
        try {
            if (TextUtils.isEmpty(str_url)) return;
            StringBuffer report_sb = new StringBuffer();
            report_sb.append(decrypt_string.decrypt(new int[]{12132, 15, 1, 29, 89, 86, 84, 84, 84, 84, 81, 80, 66}));
            report_sb.append(decrypt_string.decrypt(new int[]{53250, 108, 103, 118, 117, 109, 112, 105, 93, 118, 123, 114, 103, 63}) + ContextUtils.updateNetworkType(context) + a0_endl);
            report_sb.append(decrypt_string.decrypt(new int[]{38678, 99, 120, 127, 98, 73, 127, 114, 43}) + str_url + a0_endl);
            report_sb.append(decrypt_string.decrypt(new int[]{39665, 146, 152, 149, 204}) + campaignEx.getId() + a0_endl);
            report_sb.append(decrypt_string.decrypt(new int[]{19097, 235, 252, 248, 234, 246, 247, 164, 191}));
            // requestType is written between two fixed strings, so it needs no separator of its
            // own.
            report_sb.append(decrypt_string.decrypt(new int[]{35979, 255, 238, 230, 251, 231, 234, 255, 238, 248, 227, 228, 252, 255, 242, 251, 238, 182}) + requestType + decrypt_string.decrypt(new int[]{42080, 64, 15, 6, 6, 5, 18, 64, 19, 8, 15, 23, 64, 19, 21, 3, 3, 5, 19, 19, 70}));
            report_sb.append(decrypt_string.decrypt(new int[]{7850, 216, 207, 217, 223, 198, 222, 151, 152, 140}));
            String a0_adtype;
            // Ad type 287 selects the first of two fixed strings and every other ad type selects
            // the second, so exactly one of them is appended.
            if (campaignEx != null && campaignEx.getAdType() == 287) {
                a0_adtype = decrypt_string.decrypt(new int[]{39321, 248, 253, 198, 237, 224, 233, 252, 164, 170, 191});
            } else {
                a0_adtype = decrypt_string.decrypt(new int[]{49726, 95, 90, 97, 74, 71, 78, 91, 3, 15, 24});
            }
            report_sb.append(a0_adtype);
            // The end-card URL is optional: if it is empty nothing is appended. Otherwise it is
            // URL-encoded with the one-argument URLEncoder.encode, which uses the platform default
            // charset, so characters such as & or = inside it stay escaped in the body.
            String end_card_url = campaignEx.getendcard_url();
            if (!TextUtils.isEmpty(end_card_url)) {
                report_sb.append(decrypt_string.decrypt(new int[]{23048, 107, 122, 109, 105, 124, 97, 126, 109, 53}) + URLEncoder.encode(end_card_url) + a0_endl);
            }

            report_sb.append(decrypt_string.decrypt(new int[]{44036, 96, 97, 114, 109, 96, 57}) + AdvertisingIdHelper.getAdvertisingId() + a0_endl);
            if (campaignEx != null) {
                report_sb.append(decrypt_string.decrypt(new int[]{12997, 183, 172, 161, 248}));
                report_sb.append(campaignEx.getRequestId());
                report_sb.append(a0_endl);
                report_sb.append(decrypt_string.decrypt(new int[]{3534, 188, 167, 170, 145, 160, 243}) + campaignEx.getRequestIdNotice());
                report_sb.append(a0_endl);
                report_sb.append(decrypt_string.decrypt(new int[]{6688, 65, 68, 83, 80, 65, 67, 69, 127, 84, 29}));
                report_sb.append(campaignEx.getAdSpaceT());
            }
            // Same choice of send path as the other methods: ReportManager if it is ready,
            // postReport if not.
            if (ReportManager.getInstance().isReady()) {
                ReportManager.getInstance().report(report_sb.toString());
            } else {
                postReport(context, report_sb.toString(), str_url);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Works like reportEvent but also needs a non-empty str_host. Both str_url and str_host are
     * checked, and if either is empty nothing is sent. streamkey_d is the string placed in front
     * of str_host.
     */
    public static void reportEventDetail(Context context, CampaignEx campaignEx, String str_url, String str_host, int requstType) {
        String streamkey_d = decrypt_string.decrypt(new int[]{2584, 106, 125, 121, 107, 119, 118, 37});
        String a0_endl = decrypt_string.decrypt(new int[]{21416, 142});
        if (context == null || campaignEx == null) return;
        try {
            // Both emptiness checks are evaluated, and the method returns if either one holds.
            if (TextUtils.isEmpty(str_url) | TextUtils.isEmpty(str_host)) return;
            StringBuffer report_sb = new StringBuffer();
            report_sb.append(decrypt_string.decrypt(new int[]{11642, 17, 31, 3, 71, 72, 74, 74, 74, 74, 79, 78, 92}));
            report_sb.append(decrypt_string.decrypt(new int[]{1410, 236, 231, 246, 245, 237, 240, 233, 221, 246, 251, 242, 231, 191}) + ContextUtils.updateNetworkType(context) + a0_endl);
            report_sb.append(decrypt_string.decrypt(new int[]{55866, 79, 84, 83, 78, 101, 83, 94, 7}) + str_url + a0_endl);
            report_sb.append(decrypt_string.decrypt(new int[]{61480, 75, 65, 76, 21}) + campaignEx.getId() + a0_endl);
            // str_host is appended here and again after the request type, each time behind
            // streamkey_d.
            report_sb.append(streamkey_d + str_host + a0_endl);
            report_sb.append(decrypt_string.decrypt(new int[]{64812, 88, 73, 65, 92, 64, 77, 88, 73, 95, 68, 67, 91, 88, 85, 92, 73, 17}) + requstType + a0_endl);
            report_sb.append(streamkey_d + str_host + a0_endl);

            report_sb.append(decrypt_string.decrypt(new int[]{41835, 25, 14, 24, 30, 7, 31, 86, 90, 77}));
            String end_card_url = campaignEx.getendcard_url();
            if (!TextUtils.isEmpty(end_card_url)) {
                report_sb.append(decrypt_string.decrypt(new int[]{50711, 116, 101, 114, 118, 99, 126, 97, 114, 42}) + URLEncoder.encode(end_card_url) + a0_endl);
            }
            report_sb.append(decrypt_string.decrypt(new int[]{5783, 243, 242, 225, 254, 243, 170}) + AdvertisingIdHelper.getAdvertisingId() + a0_endl);

            String a0_adtype;
            if (campaignEx != null && campaignEx.getAdType() == 287) {
                a0_adtype = decrypt_string.decrypt(new int[]{1995, 170, 175, 148, 191, 178, 187, 174, 246, 248, 237});
            } else {
                a0_adtype = decrypt_string.decrypt(new int[]{57463, 22, 19, 40, 3, 14, 7, 18, 74, 70, 81});
            }
            report_sb.append(a0_adtype);
            if (campaignEx != null) {
                report_sb.append(decrypt_string.decrypt(new int[]{45156, 22, 13, 0, 89}));
                report_sb.append(campaignEx.getRequestId());
                report_sb.append(a0_endl);
                report_sb.append(decrypt_string.decrypt(new int[]{18830, 252, 231, 234, 209, 224, 179}) + campaignEx.getRequestIdNotice());
                report_sb.append(a0_endl);
                report_sb.append(decrypt_string.decrypt(new int[]{8834, 227, 230, 241, 242, 227, 225, 231, 221, 246, 191}) + campaignEx.getAdSpaceT());
            }
            if (ReportManager.getInstance().isReady()) {
                ReportManager.getInstance().report(report_sb.toString());
            } else {
                postReport(context, report_sb.toString(), str_url);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Fallback sender shared by every public method. The activity context from SdkState replaces
     * appContext whenever one exists, so the caller's context is used only when no activity
     * context is set. It returns if neither exists, or if reportData or str_url is empty.
     */
    private static void postReport(Context appContext, final String reportData, String str_url) {
        RequestParams mParams;
        if(SdkState.getInstance().getActivityContext() != null) {
            appContext = SdkState.getInstance().getActivityContext();
        }
        if (appContext == null) return;
        // Final copy of the chosen context, so the failure callback can still open the database
        // after this method has returned.
        final Context cacheContext = appContext;
        try {
            if (TextUtils.isEmpty(reportData) || TextUtils.isEmpty(str_url))
                return;
            RequestSender mSender = new ReportPoster(appContext);
            // The params are built by ReportSender4.createParams from the body, the context and
            // str_url. One more param is then added, holding the config key from the currently
            // loaded campaign settings.
            mParams = ReportSender4.createParams(reportData,appContext,str_url);
            mParams.putParam(decrypt_string.decrypt(new int[]{44966, 212, 249, 213, 210, 207, 194}), CampaignSettingManager.getInstance().loadSetting().getConfigKey());
            // The request always goes to HostConfig's analytics host, never to str_url, and its
            // result arrives later through the ReportCallback.
            mSender.post(0,
                    HostConfig.getInstance().analyticsHost,
                    mParams,
                    new ReportCallback() {
                        @Override
                        public final void onSuccess(String content) {
                            // On success the reply is only logged and nothing is stored.
                            Logger2.d(TAG, content);
                        }

                        @Override
                        public final void onFailed(final String msg) {
                            // Keep the failed report in the local store so it can be sent again later
                            ExecutorPools.getIoPool().execute(new Runnable() {
                                @Override
                                public final void run() {
                                    // The insert runs on the IO pool instead of the callback
                                    // thread. The whole report body goes into the url field,
                                    // stamped with the current time, flag 0, method POST and the
                                    // analytics host, so the stored row carries the body, method
                                    // and destination of this request.
                                    CachedPage item = new CachedPage();
                                    item.setUrl(reportData);
                                    item.setTimestamp(System.currentTimeMillis());
                                    item.setFlag(0);
                                    item.setMethod("POST");
                                    item.setHost(HostConfig.getInstance().analyticsHost);
                                    // The database helper is taken from cacheContext, the context
                                    // captured above. msg is logged only after the row has been
                                    // inserted.
                                    PageCacheDatabase.getInstance(AdDatabaseHelper.getInstance(cacheContext)).insertPage(item);
                                    Logger2.d(TAG, msg);
                                }
                            });
                        }
                    });
        } catch (Exception e) {
            // An exception while building or posting the request is printed and its message
            // logged. Nothing is cached in that case, because only onFailed stores the report.
            e.printStackTrace();
            Logger2.d(TAG, e.getMessage());
        }
    }

    /**
     * Reports a batch of campaigns in one body. A null context or list returns at once, and an
     * empty list or empty str_url returns inside the try block. The ids come from every campaign,
     * while ad type, advertising id, request ids and ad space come from the first campaign only.
     */
    public static void reportCampaigns(Context context, List<CampaignEx> list, String str_url) {
        String a0_endl = decrypt_string.decrypt(new int[]{55919, 73});
        if (context == null || list == null) {
            return;
        }
        try {
            if (list.size() <= 0 || TextUtils.isEmpty(str_url)) {
                return;
            }
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(decrypt_string.decrypt(new int[]{30216, 99, 109, 113, 53, 58, 56, 56, 56, 56, 61, 60, 46}));
            stringBuffer.append(decrypt_string.decrypt(new int[]{23276, 130, 137, 152, 155, 131, 158, 135, 179, 152, 149, 156, 137, 209}) + ContextUtils.updateNetworkType(context) + a0_endl);
            stringBuffer.append(decrypt_string.decrypt(new int[]{16016, 229, 254, 249, 228, 207, 249, 244, 173}) + str_url + a0_endl);
            ArrayList<String> arrayList = new ArrayList<>();
            // Collects the ids in list order. ArrayList.toString renders them so that, for ids 11
            // and 22, the body holds the text [11, 22].
            for (int i = 0; i < list.size(); i++) {
                arrayList.add(list.get(i).getId());
            }
            stringBuffer.append(decrypt_string.decrypt(new int[]{30474, 105, 99, 110, 55}) + arrayList.toString() + a0_endl);
            stringBuffer.append(decrypt_string.decrypt(new int[]{55411, 1, 22, 0, 6, 31, 7, 78, 65, 85}));
            // Every field from here on is read from list.get(0) alone, whatever the later
            // campaigns hold.
            if (!(list.get(0) == null)) {
                CampaignEx campaignEx = list.get(0);
                stringBuffer.append(decrypt_string.decrypt(new int[]{52780, 94, 73, 77, 95, 67, 66, 17, 10}));
                stringBuffer.append(decrypt_string.decrypt(new int[]{11297, 85, 68, 76, 81, 77, 64, 85, 68, 82, 73, 78, 86, 85, 88, 81, 68, 28, 85, 86, 78, 1, 78, 71, 71, 68, 83, 1, 68, 66, 1, 82, 73, 78, 86, 1, 82, 84, 66, 66, 68, 82, 82, 7}));
                stringBuffer.append(decrypt_string.decrypt(new int[]{36993, 224, 229, 222, 245, 248, 241, 228, 188}) + campaignEx.getAdType() + a0_endl);
                stringBuffer.append(decrypt_string.decrypt(new int[]{19132, 216, 217, 202, 213, 216, 129}) + AdvertisingIdHelper.getAdvertisingId() + a0_endl);

                stringBuffer.append(decrypt_string.decrypt(new int[]{64430, 220, 199, 202, 147}));
                stringBuffer.append(campaignEx.getRequestId());
                stringBuffer.append(a0_endl);
                stringBuffer.append(decrypt_string.decrypt(new int[]{8678, 148, 143, 130, 185, 136, 219}) + campaignEx.getRequestIdNotice());
                stringBuffer.append(a0_endl);
                stringBuffer.append(decrypt_string.decrypt(new int[]{2911, 121, 62, 59, 44, 47, 62, 60, 58, 0, 43, 98}));
                stringBuffer.append(campaignEx.getAdSpaceT());
            }
            // Same choice of send path as the single-campaign methods.
            if (ReportManager.getInstance().isReady()) {
                ReportManager.getInstance().report(stringBuffer.toString());
            } else {
                postReport(context, stringBuffer.toString(), str_url);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Like reportCampaigns, but it also writes msglist and returns if either str_url or msglist is
     * empty. An empty list passes these checks and gives [] for the ids. Then list.get(0) throws
     * IndexOutOfBoundsException, which the catch absorbs, so nothing is sent.
     */
    public static void reportCampaignArray(Context context, List<CampaignEx> list, String str_url, String msglist) {
        String a0_endl = decrypt_string.decrypt(new int[]{11148, 170});
        if (context == null || list == null) {
            return;
        }
        try {
            if (TextUtils.isEmpty(str_url) | TextUtils.isEmpty(msglist)) {
                return;
            }
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(decrypt_string.decrypt(new int[]{18436, 111, 97, 125, 57, 54, 52, 52, 52, 52, 49, 48, 34}));
            stringBuffer.append(decrypt_string.decrypt(new int[]{44925, 19, 24, 9, 10, 18, 15, 22, 34, 9, 4, 13, 24, 64}) + ContextUtils.updateNetworkType(context) + a0_endl);
            stringBuffer.append(decrypt_string.decrypt(new int[]{17131, 158, 133, 130, 159, 180, 130, 143, 214}) + str_url + a0_endl);
            // Same id listing as reportCampaigns, built through an array; Arrays.toString gives
            // the same [a, b] text.
            String adids[] = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                adids[i] = list.get(i).getId();
            }
            stringBuffer.append(decrypt_string.decrypt(new int[]{9287, 36, 46, 35, 122}) + Arrays.toString(adids) + a0_endl);
            stringBuffer.append(decrypt_string.decrypt(new int[]{44670, 12, 27, 31, 13, 17, 16, 67}) + msglist + a0_endl);
            stringBuffer.append(decrypt_string.decrypt(new int[]{4025, 203, 220, 202, 204, 213, 205, 132, 136, 159}));
            stringBuffer.append(decrypt_string.decrypt(new int[]{14597, 97, 96, 115, 108, 97, 56}) + AdvertisingIdHelper.getAdvertisingId() + a0_endl);
            // Only the first campaign supplies ad type, request ids, getMof_tplid and ad space.
            // The advertising id is appended before this block, unlike in reportCampaigns.
            if (!(list.get(0) == null)) {
                CampaignEx campaignEx = list.get(0);
                stringBuffer.append(decrypt_string.decrypt(new int[]{18114, 163, 166, 157, 182, 187, 178, 167, 255}));
                stringBuffer.append(campaignEx.getAdType() + a0_endl);
                stringBuffer.append(decrypt_string.decrypt(new int[]{29337, 235, 240, 253, 164}));
                stringBuffer.append(campaignEx.getRequestId());
                stringBuffer.append(a0_endl);
                stringBuffer.append(decrypt_string.decrypt(new int[]{35444, 6, 29, 16, 43, 26, 73}) + campaignEx.getRequestIdNotice());
                stringBuffer.append(a0_endl);
                stringBuffer.append(decrypt_string.decrypt(new int[]{34117, 49, 32, 40, 53, 41, 36, 49, 32, 54, 45, 42, 50, 49, 60, 53, 32, 120}) + campaignEx.getMof_tplid());
                stringBuffer.append(a0_endl);
                stringBuffer.append(decrypt_string.decrypt(new int[]{36986, 27, 30, 9, 10, 27, 25, 31, 37, 14, 71}));
                stringBuffer.append(campaignEx.getAdSpaceT());
            }
            // ReportManager takes the body if it is ready; otherwise postReport posts it and
            // caches it on failure.
            if (ReportManager.getInstance().isReady()) {
                ReportManager.getInstance().report(stringBuffer.toString());
            } else {
                postReport(context, stringBuffer.toString(), str_url);
            }
        } catch (Throwable throwable) {
            // Failures end here after printing, so the caller gets no sign that the batch report
            // was dropped.
            throwable.printStackTrace();
        }
    }
}
