/*
 * Runs on its own thread, started by handleUnit for each parsed unit. It calls cleanup on the
 * campaign DAO built from the database helper, then passes the unit's ads to BannerUtils.uisList
 * when there are any. It reports nothing back to the loader.
 */
package com.meldabex.msdk.mbbanner.common.loader;

import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.db.CampaignDao2;
import com.meldabex.msdk.foundation.entity.CampaignUnit;
import com.meldabex.msdk.mbbanner.common.util.BannerUtils;

final class PrepareUnitTask implements Runnable {
    final BannerLoader owner;
    final CampaignUnit unit;

    PrepareUnitTask(BannerLoader owner, CampaignUnit unit) {
        this.owner = owner;
        this.unit = unit;
    }

    @Override
    public final void run() {
        CampaignDao2.getInstance(AdDatabaseHelper.getInstance(owner.context)).cleanup();
        if (this.unit != null && this.unit.getAds() != null && this.unit.getAds().size() > 0) {
            BannerUtils.uisList(owner.context, this.unit.getAds());
        }
    }
}
