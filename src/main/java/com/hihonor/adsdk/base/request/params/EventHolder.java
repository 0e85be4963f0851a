package com.hihonor.adsdk.base.request.params;

/**
 * The types the event requests take: their event data and their callback.
 */
public final class EventHolder {
    private EventHolder() {
    }

    public static class EventData extends com.hihonor.adsdk.base.tracking.report.params.model.EventData {
    }

    public interface Callback2 extends com.hihonor.adsdk.base.net.request.params.callback.Callback2 {
    }
}
