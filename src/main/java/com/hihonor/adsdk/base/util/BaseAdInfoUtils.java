/*
 * Static helpers that read identifiers and tracking data from ad responses and ad objects, each
 * handling a null argument by returning a fallback instead of throwing. The two resolve methods
 * share one pattern: prefer the response-level value, then the first ad in the list, otherwise a
 * default produced by decrypt_string. buildReportData turns a list of ads into AdReportItem
 * entries and hands them to AdReportBuilder, logging a warning when the list is null or empty. No
 * mutable state is kept between calls.
 */
package com.hihonor.adsdk.base.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.common.decrypt_string;
import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.bean.BaseAdInfo;
import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.base.bean.TrackUrl;
import com.hihonor.adsdk.base.request.params.report.item.AdReportItem;
import com.hihonor.adsdk.common.log.AdLogger;
import com.hihonor.adsdk.common.util.CollectionUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BaseAdInfoUtils {

    private static final String TAG = "BaseAdInfoUtils";

    /**
     * Returns the response's ad unit id, falling back to the first ad's one.
     */
    public static String resolveAdUnitId(BaseAdInfoResp baseAdInfoResp) {
        // The default is computed up front so every early return below yields the same value.
        String defaultString = decrypt_string.decrypt(new int[]{58745});
        if (baseAdInfoResp == null) {
            return defaultString;
        }

        String adUnitId = baseAdInfoResp.getAdUnitId();
        if (!TextUtils.isEmpty(adUnitId)) {
            return adUnitId;
        }

        List<BaseAdInfo> adInfos = baseAdInfoResp.getList();
        if (CollectionUtils2.isNullOrEmpty(adInfos)) {
            return defaultString;
        }

        // Only the first element is consulted; later ads are ignored even when the first one is
        // null.
        BaseAdInfo adInfo = adInfos.get(0);
        if (adInfo == null) {
            return defaultString;
        }

        // The first ad's id is returned as is, even if it is empty or null, with no fallback to
        // the default.
        return adInfo.getAdUnitId();
    }

    /**
     * Returns the response's request id, falling back to the first ad's one.
     */
    public static String resolveRequestId(BaseAdInfoResp baseAdInfoResp) {
        String defaultString = decrypt_string.decrypt(new int[]{9499});
        if (baseAdInfoResp == null) {
            return defaultString;
        }

        String requestId = baseAdInfoResp.getRequestId();
        if (!TextUtils.isEmpty(requestId)) {
            return requestId;
        }

        List<BaseAdInfo> adInfos = baseAdInfoResp.getList();
        if (CollectionUtils2.isNullOrEmpty(adInfos)) {
            return defaultString;
        }

        BaseAdInfo adInfo = adInfos.get(0);
        if (adInfo == null) {
            return defaultString;
        }
        // As in resolveAdUnitId, the first ad's value is returned unchecked, so an empty request
        // id can come back from here.
        return adInfo.getAdRequestId();
    }

    public static String getAppPackage(BaseAd ad) {
        if (ad == null) {
            return null;
        }
        return ad.getAppPackage();
    }

    @Nullable
    public static List<String> getCommonTrackUrls(BaseAdInfo adInfo) {
        if (adInfo == null) {
            return null;
        }

        TrackUrl trackUrl = adInfo.getTrackUrl();
        // Null results when either the ad or its TrackUrl is absent, so callers must handle null
        // as well as an empty list.
        return trackUrl != null ? trackUrl.getCommons() : null;
    }

    public static boolean isAppPromotion(BaseAd ad) {
        if (ad == null) {
            return false;
        }
        // Only a promotion purpose of exactly 4 gives true; a null ad gives false.
        return ad.getPromotionPurpose() == 4;
    }

    public static boolean hasClickAndImpressionUrls(TrackUrl trackUrl) {
        if (trackUrl == null) {
            return false;
        }
        // Both lists must be non-empty; a TrackUrl with clicks but no impressions, or the reverse,
        // gives false.
        return !CollectionUtils2.isNullOrEmpty(trackUrl.getClicks()) && !CollectionUtils2.isNullOrEmpty(trackUrl.getImpressions());
    }

    /**
     * Builds the report data from the ad id, request id and ad unit id of each non-null ad.
     */
    public static String buildReportData(List<BaseAdInfo> adInfos) {
        if (!CollectionUtils2.isNullOrEmpty(adInfos)) {
            // Capacity matches the input, but null entries are skipped, so the list may be
            // shorter; if every entry is null, an empty list still goes to AdReportBuilder.
            List<AdReportItem> items = new ArrayList<AdReportItem>(adInfos.size());
            for (BaseAdInfo adInfo : adInfos) {
                if (Objects.isNull(adInfo)) {
                    continue;
                }
                AdReportItem adExposureItem = new AdReportItem();
                adExposureItem.setAdId(adInfo.getAdId());
                adExposureItem.setAdRequestId(adInfo.getAdRequestId());
                adExposureItem.setAdUnitId(adInfo.getAdUnitId());
                items.add(adExposureItem);
            }
            return AdReportBuilder.build(items);
        }

        // Reached only for a null or empty list; it logs a warning and then returns the
        // decrypt_string fallback instead of building a report.
        AdLogger.warn(decrypt_string.decrypt(new int[]{43813,103,68,86,64,100,65,108,75,67,74,112,81,76,73,86}), decrypt_string.decrypt(new int[]{64352,7,5,20,50,5,16,15,18,20,33,4,41,14,6,15,64,1,4,44,9,19,20,64,9,19,64,5,13,16,20,25,78}));

        return decrypt_string.decrypt(new int[]{26081});
    }
}
