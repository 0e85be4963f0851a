package com.meldabex.msdk.mbnative.controller;

import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.mbnative.listener.NativeAdLoadListener;
import com.meldabex.msdk.out.Campaign;
import com.meldabex.msdk.out.Frame;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads a unit's native ads ahead of the app's own load; the next load of that unit takes them
 * instead of asking the server again.
 */
public class PreloadController {
    private static final Map<String, List<Campaign>> preloaded = new ConcurrentHashMap<>();

    public final void preload(Map<String, Object> map, final int mode) {
        final String[] unitId = new String[1];
        NativeController loader = new NativeController(new NativeAdLoadListener() {
            @Override
            public void onAdLoadError(String message) {
            }

            @Override
            public void onAdLoaded(List<Campaign> campaigns) {
                preloaded.put(unitId[0], campaigns);
            }

            @Override
            public void onFramesLoaded(List<Frame> frames) {
            }
        }, null, map, SdkState.getInstance().getContext());
        unitId[0] = loader.getUnitId();
        if (unitId[0] != null) {
            loader.load(mode, null);
        }
    }

    /** The unit's preloaded ads, removed from the store; null when none wait. */
    static List<Campaign> take(String unitId) {
        return unitId == null ? null : preloaded.remove(unitId);
    }
}
