package com.hihonor.gamecenter.fallback.core.session;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;

/**
 * What the game's side of the SDK hands to the core: events to report and payments it pulls up.
 */
public interface ClientCallback {
    void onReportEvent(@NotNull String eventId, @NotNull LinkedHashMap<String, String> eventMap, boolean alsoReportToMaintenance);

    void onPayPullUp(@Nullable String errorCode, @Nullable String from, @Nullable String productOrderIntentReq, @Nullable String productOrderIntentWithPriceReq);
}
