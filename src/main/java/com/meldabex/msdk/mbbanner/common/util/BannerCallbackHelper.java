package com.meldabex.msdk.mbbanner.common.util;

import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.entity.CampaignUnit;
import com.meldabex.msdk.foundation.entity.ResponseResult;
import com.meldabex.msdk.mbbanner.common.callback.UnitCallback;

/**
 * Hands a banner load's outcome to the unit's callback, each with the flag that tells whether the
 * load was a bid load (set when the request carries a bid token).
 */
public final class BannerCallbackHelper {
    private volatile boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void reportCampaignLoaded(UnitCallback callback, CampaignUnit unit, String unitId) {
        if (callback != null) {
            callback.onUnitLoaded(unitId, unit, enabled);
        }
    }

    public void reportSuccess(UnitCallback callback, String unitId) {
        if (callback != null) {
            callback.onUnitStatus(unitId, enabled);
        }
    }

    public void reportError(UnitCallback callback, ResponseResult result, String unitId, CampaignEx campaign) {
        if (callback != null) {
            callback.onUnitResult(unitId, result, enabled, campaign);
        }
    }

    public void reportResourceFailed(UnitCallback callback, String unitId, CampaignEx campaign) {
        if (callback != null) {
            callback.onUnitChanged(unitId, enabled, campaign);
        }
    }
}
