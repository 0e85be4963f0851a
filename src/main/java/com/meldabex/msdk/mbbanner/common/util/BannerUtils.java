package com.meldabex.msdk.mbbanner.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.meldabex.msdk.foundation.entity.CampaignEx;

import org.json.JSONArray;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The campaign ids a unit's banners already got, kept per unit for the process's lifetime, so a
 * next request can name them.
 */
public final class BannerUtils {
    private static final Map<String, LinkedHashSet<String>> idsByUnit = new ConcurrentHashMap<>();

    private BannerUtils() {
    }

    /**
     * Records the ids of the given campaigns under each campaign's unit.
     */
    public static void uisList(Context context, List<CampaignEx> ads) {
        if (ads == null) {
            return;
        }
        for (CampaignEx ad : ads) {
            if (ad == null || TextUtils.isEmpty(ad.getId())) {
                continue;
            }
            String unitId = String.valueOf(ad.getCampaignUnitId());
            LinkedHashSet<String> ids = idsByUnit.get(unitId);
            if (ids == null) {
                ids = new LinkedHashSet<>();
                idsByUnit.put(unitId, ids);
            }
            synchronized (ids) {
                ids.add(ad.getId());
            }
        }
    }

    /**
     * The unit's recorded ids as a JSON array, empty when there are none.
     */
    public static String getCloseIds(String unitId) {
        JSONArray array = new JSONArray();
        LinkedHashSet<String> ids = unitId == null ? null : idsByUnit.get(unitId);
        if (ids != null) {
            synchronized (ids) {
                for (String id : ids) {
                    array.put(id);
                }
            }
        }
        return array.toString();
    }
}
