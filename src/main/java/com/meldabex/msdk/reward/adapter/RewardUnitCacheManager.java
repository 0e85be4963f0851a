package com.meldabex.msdk.reward.adapter;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.tools.Logger2;
import com.meldabex.msdk.system.NoProGuard;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The type Reward unit setting cache manager.
 */
public final class RewardUnitCacheManager implements NoProGuard {
    /**
     * Settings are keyed by unit id and request id joined with a fixed separator, so one unit can
     * hold several requests at once.
     */
    private final static String TAG = "RewardUnitCacheManager";
    private ConcurrentHashMap<String, com.meldabex.msdk.videocommon.config.VideoConfig2> rewardUnitSettings;

    private RewardUnitCacheManager() {
        this.rewardUnitSettings = new ConcurrentHashMap<String, com.meldabex.msdk.videocommon.config.VideoConfig2>();
    }

    /**
     * Get instance reward unit cache manager.
     *
     * @return the reward unit cache manager
     */
    public static RewardUnitCacheManager getInstance() {
        // The holder class creates the instance on first use, and the JVM makes that
        // initialization thread-safe.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Add.
     *
     * @param unitId              the unit id
     * @param requestId        the request id
     * @param rewardUnitSetting the reward unit setting
     */
    public final void add(String unitId, String requestId, com.meldabex.msdk.videocommon.config.VideoConfig2 rewardUnitSetting) {
        try {
            // String concatenation turns a null unitId or requestId into "null", so null ids still
            // produce a key.
            String key = unitId + decrypt_string.decrypt(new int[]{2281, 182}) + requestId;
            if (rewardUnitSetting != null) {
                // A null setting skips this check, and ConcurrentHashMap.put then throws on the
                // null value; the catch logs it and the map is left unchanged.
                if (this.rewardUnitSettings.containsKey(key)) {
                    this.rewardUnitSettings.remove(key);
                }
            }
            this.rewardUnitSettings.put(key, rewardUnitSetting);
        } catch (Exception e) {
            Logger2.d(decrypt_string.decrypt(new int[]{
                15738, 40, 31, 13, 27, 8, 30, 47, 20, 19, 14, 57, 27, 25, 18, 31, 55, 27, 20, 27, 29, 31, 8
            }), e.getMessage());
        }
    }

    /**
     * Get and remove the reward unit setting.
     *
     * @param unitId              the unit id
     * @param requestId        the request id
     * @return the reward unit setting
     */
    public final com.meldabex.msdk.videocommon.config.VideoConfig2 get(String unitId, String requestId) {
        try {
            try {
                String key = unitId + decrypt_string.decrypt(new int[]{56713, 214}) + requestId;
                // Reading removes the entry, so each unit and request pair yields its setting once
                // and then null.
                return this.rewardUnitSettings.remove(key);
            } catch (Exception e) {
                Logger2.d(decrypt_string.decrypt(new int[]{
                    18032, 34, 21, 7, 17, 2, 20, 37, 30, 25, 4, 51, 17, 19, 24, 21, 61, 17, 30, 17, 23, 21, 2
                }), e.getMessage());
                return null;
            }
        } catch (Throwable ex) {
            // Any other throwable is swallowed as well, so callers get null rather than an
            // exception.
            return null;
        }
    }

    private static final class InstanceHolder {
        private static final RewardUnitCacheManager INSTANCE = new RewardUnitCacheManager();
    }
}
