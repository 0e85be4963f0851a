package com.meldabex.msdk.foundation.entity;

import com.meldabex.msdk.out.Frame;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One ad reply of a unit: its campaigns (or, for a frames request, its frames), the reply's
 * session and request ids and the server's message. Keys are the field names, as CampaignEx reads
 * its own fields.
 */
public class CampaignUnit implements java.io.Serializable {
    public ArrayList<CampaignEx> ads;
    private List<Frame> listFrames;
    private String sessionId;
    private String requestId;
    private String msg;

    public ArrayList<CampaignEx> getAds() {
        return ads;
    }

    public List<Frame> getListFrames() {
        return listFrames;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getMsg() {
        return msg;
    }

    /** The local id of the load that asked for this reply; its campaigns carry it too. */
    public void setLocalRequestId(String localRequestId) {
        if (ads != null) {
            for (CampaignEx ad : ads) {
                if (ad != null) {
                    ad.setLocalRequestId(localRequestId);
                }
            }
        }
    }

    public static CampaignUnit parseCampaignUnit(JSONObject json) {
        return parse(json, null, false);
    }

    /** A non-empty token marks the campaigns as bid campaigns for that token. */
    public static CampaignUnit parseCampaignUnit(JSONObject json, String bidToken) {
        return parse(json, bidToken, false);
    }

    public static CampaignUnit parseV5CampaignUnit(JSONObject json) {
        return parse(json, null, true);
    }

    /**
     * The v5 form keeps what all campaigns share at the unit level; each campaign takes those
     * values where it has none of its own.
     */
    public static CampaignUnit parseV5CampaignUnit(JSONObject json, String bidToken) {
        return parse(json, bidToken, true);
    }

    private static CampaignUnit parse(JSONObject json, String bidToken, boolean v5) {
        if (json == null) {
            return null;
        }
        CampaignUnit unit = new CampaignUnit();
        unit.sessionId = json.optString("sessionId", null);
        unit.requestId = json.optString("requestId", null);
        unit.msg = json.optString("msg", null);
        JSONArray array = json.optJSONArray("ads");
        if (array != null) {
            unit.ads = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                if (v5) {
                    item = withUnitDefaults(json, item);
                }
                CampaignEx campaign = CampaignEx.parseCampaignWithBackData(item);
                if (campaign.getRequestId() == null) {
                    campaign.setRequestId(unit.requestId);
                }
                if (bidToken != null && !bidToken.isEmpty()) {
                    campaign.setBidToken(bidToken);
                }
                unit.ads.add(campaign);
            }
        }
        JSONArray frames = json.optJSONArray("frames");
        if (frames != null) {
            unit.listFrames = new ArrayList<>();
            for (int i = 0; i < frames.length(); i++) {
                JSONObject item = frames.optJSONObject(i);
                if (item != null) {
                    unit.listFrames.add(new FrameEntry(unit.sessionId, item.optString("sessionId", null)));
                }
            }
        }
        return unit;
    }

    private static JSONObject withUnitDefaults(JSONObject unitJson, JSONObject item) {
        try {
            JSONObject merged = new JSONObject(item.toString());
            for (Iterator<String> keys = unitJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!"ads".equals(key) && !"frames".equals(key) && !merged.has(key)) {
                    merged.put(key, unitJson.get(key));
                }
            }
            return merged;
        } catch (Exception e) {
            return item;
        }
    }

    /** One frame of a frames reply: its own session under the reply's session. */
    static final class FrameEntry implements Frame, java.io.Serializable {
        private final String parentSessionId;
        private final String sessionId;

        FrameEntry(String parentSessionId, String sessionId) {
            this.parentSessionId = parentSessionId;
            this.sessionId = sessionId;
        }

        @Override
        public String getParentSessionId() {
            return parentSessionId;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }
    }
}
