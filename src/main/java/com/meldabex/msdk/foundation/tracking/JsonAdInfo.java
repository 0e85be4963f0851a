/*
 * Builds a CandidateCacheManager for one request: sets the inherited database to the CampaignStore
 * for the app's AdDatabaseHelper, then stores the candidate JSON array and request id.
 */
package com.meldabex.msdk.foundation.tracking;

import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.db.AdDatabaseHelper;
import com.meldabex.msdk.foundation.db.CampaignStore;

import org.json.JSONArray;

public final class JsonAdInfo extends CandidateCacheManager
{
    public JsonAdInfo(final String requestId, final JSONArray candidates) {
        this.database = CampaignStore.getInstance(AdDatabaseHelper.getInstance(SdkState.getInstance().getContext()));
        this.setCandidates(candidates);
        this.setRequestId(requestId);
    }
}
