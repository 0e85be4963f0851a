/*
 * Turns a list of campaigns into JSON array text, with one object per campaign holding its id and
 * request id, in list order.
 */
package com.meldabex.msdk.foundation.same;

import com.meldabex.msdk.foundation.entity.CampaignEx;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/** The campaigns a format holds, as the JSON text its getters hand out: id and request id each. */
public final class CampaignFormatter {
    private CampaignFormatter() {
    }

    public static String format(List<CampaignEx> campaigns) {
        JSONArray array = new JSONArray();
        // A null list gives "[]", and null entries are skipped rather than written as JSON null.
        if (campaigns != null) {
            for (CampaignEx campaign : campaigns) {
                if (campaign == null) {
                    continue;
                }
                // A failure while building one entry drops only that entry; the entries before and
                // after it still go out.
                try {
                    JSONObject item = new JSONObject();
                    item.put("id", campaign.getId());
                    item.put("request_id", campaign.getRequestId());
                    array.put(item);
                } catch (Exception ignored) {
                }
            }
        }
        return array.toString();
    }
}
