package com.hihonor.adsdk.base.api;

import com.hihonor.adsdk.base.bean.BaseAdInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The reward points the arrived ads offer, by ad id.
 */
public final class RewardPointManager {
    private static final RewardPointManager INSTANCE = new RewardPointManager();

    private final Map<String, Integer> points = new ConcurrentHashMap<>();

    private RewardPointManager() {
    }

    public static RewardPointManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the points of an ad that offers some; a null ad, or one without an id, is skipped. */
    public void handleRewardPoint(BaseAdInfo adInfo) {
        if (adInfo == null || adInfo.getAdId() == null || adInfo.getRewardPoint() <= 0) {
            return;
        }
        points.put(adInfo.getAdId(), adInfo.getRewardPoint());
    }

    /** The points the ad offers, 0 for an ad that offers none. */
    public int getRewardPoint(String adId) {
        Integer value = adId == null ? null : points.get(adId);
        return value == null ? 0 : value;
    }
}
