package com.torvotro.miterix.sdk.flow.vast;

import com.torvotro.miterix.sdk.model.vast.CompanionAd;
import com.torvotro.miterix.sdk.player.controller.WebCompanion;

/**
 * A VAST companion shown as the end card, and what its "shown" report says: which companion, at
 * what place it was shown, and whether it was tracked.
 */
public class CompanionFlow extends EndCardFlow {
    public final CompanionAd companion;
    public int displayIndex;
    public String reportValue;
    public boolean reported;
    public Boolean reportFlag;

    public CompanionFlow(WebCompanion webCompanion, CompanionAd companion) {
        super(webCompanion);
        this.companion = companion;
        this.reportFlag = companion != null && !companion.trackings.isEmpty();
    }

    /**
     * "id:index", or just the index for a companion without an id.
     */
    public String buildReportValue() {
        String id = companion != null ? companion.getId() : null;
        return (id != null && !id.isEmpty() ? id + ":" : "") + displayIndex;
    }
}
