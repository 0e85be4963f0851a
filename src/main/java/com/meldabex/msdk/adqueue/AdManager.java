/*
 * Public entry point for ad preloading. The add methods pass each key and value to the AdQueue
 * singleton and log any exception instead of throwing it. start reads the SDK configuration for
 * the current app key and starts the queue's polling loop. Items added before start are kept only
 * in the queue's memory, because the queue writes entries to the database only after its start has
 * created the database access object.
 */
package com.meldabex.msdk.adqueue;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.SdkConfig;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.tools.Logger2;

// 广告预加载对外入口，转发到 AdQueue 单例
public class AdManager {
    private AdManager() {
    }

    /**
     * Lazy holder idiom: the instance is built when InstanceHolder is first loaded, without any
     * explicit locking here.
     */
    public static AdManager getInstance() {
        return InstanceHolder.instance;
    }

    static final class InstanceHolder {
        static AdManager instance = new AdManager();
    }

    public void addRewardList(String key, String value) {
        try {
            AdQueue.InstanceHolder.instance.addRewardAd(key, value);
        } catch (Exception e) {
            Logger2.log(decrypt_string.decrypt(new int[]{34376, 28, 33, 37, 45, 58, 11, 39, 38, 60, 58, 39, 36, 36, 45, 58}), decrypt_string.decrypt(new int[]{36525, 204, 201, 201, 255, 200, 218, 204, 223, 201, 225, 196, 222, 217, 141, 200, 223, 223, 194, 223, 151}) + e.getMessage());
        }
        return;
    }

    public void addInterstitialList(String key, String value) {
        try {
            AdQueue.InstanceHolder.instance.addInterstitialAd(key, value);
        } catch (Exception e) {
            Logger2.log(decrypt_string.decrypt(new int[]{27667, 71, 122, 126, 118, 97, 80, 124, 125, 103, 97, 124, 127, 127, 118, 97}), decrypt_string.decrypt(new int[]{871, 6, 3, 3, 46, 9, 19, 2, 21, 20, 19, 14, 19, 14, 6, 11, 43, 14, 20, 19, 71, 2, 21, 21, 8, 21, 93}) + e.getMessage());
        }
        return;
    }

    public void start() {
        SdkConfig sdkConfig = ConfigCache.getInstance().loadConfig(SdkState.getInstance().getAppKey());
        // A missing stored config falls back to the default one, so start never reads from a null
        // config.
        if (sdkConfig == null) sdkConfig = ConfigCache.getInstance().createDefaultConfig();
        // 配置值以秒计，转为毫秒作为轮询间隔
        int debugSessionCount = sdkConfig.getDebugSessionCount();
        // A count of zero or less leaves the queue unstarted. For example, 30 gives a 30000 ms
        // polling interval.
        if (debugSessionCount > 0) AdQueue.InstanceHolder.instance.start((long) (debugSessionCount * 1000));
    }
}
