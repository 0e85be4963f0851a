package com.hihonor.adsdk.base.api;

import com.hihonor.adsdk.base.bean.BaseAdInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the ads of each answer to the handlers that SdkInit added, in the order they were added.
 */
public final class AdInfoDispatcher {
    private static final AdInfoDispatcher INSTANCE = new AdInfoDispatcher();

    private final List<AdInfoHandler> handlers = new CopyOnWriteArrayList<>();

    private AdInfoDispatcher() {
    }

    public static AdInfoDispatcher getInstance() {
        return INSTANCE;
    }

    public void addHandler(AdInfoHandler handler) {
        handlers.add(handler);
    }

    public void dispatch(List<BaseAdInfo> list) {
        for (AdInfoHandler handler : handlers) {
            handler.handle(list);
        }
    }

    /** Does its part with the ads of one answer. */
    public interface AdInfoHandler {
        void handle(List<BaseAdInfo> list);
    }
}
