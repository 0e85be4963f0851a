package com.meldabex.msdk.foundation.same.report;

import com.meldabex.msdk.cache2.Event;
import com.meldabex.msdk.cache2.ReportClient;
import com.meldabex.msdk.cache2.ReportManager;
import com.meldabex.msdk.foundation.entity.AdCampaign;
import com.meldabex.msdk.foundation.entity.CampaignEx;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * The SDK's event reports: each report becomes an event of the event queue (cache2), named by its
 * key, with the campaign's ids and the caller's values; the queue stores it and uploads it in
 * batches. Before the queue is set up (the config turns it on), reports are dropped.
 */
public class ReportManager2 {
    // the reward loader's and report helper's events (msdk video)

    /** A stored-record report: its key is the record's unit field, its values the record's fields. */
    public void report(AdCampaign record, CampaignEx campaign) {
        if (record == null) {
            return;
        }
        java.util.HashMap<String, String> values = new java.util.HashMap<>();
        values.put("record", AdCampaign.buildReport(record));
        report(record.getAdUnitId(), campaign, values);
    }

    /** A response to the request id: its status code and body. */
    public void reportResponse(String requestId, com.meldabex.msdk.foundation.entity.ResponseResult response) {
        java.util.HashMap<String, String> values = new java.util.HashMap<>();
        if (response != null) {
            values.put("code", String.valueOf(response.getCode()));
            values.put("body", response.getBody());
        }
        report("response", requestId, values);
    }

    /** An ad page request of the unit, with how long it took and the settings' name. */
    public void reportRequest(CampaignEx campaign, android.content.Context context, String unitId, String requestType, boolean firstFrame,
                              String requestId, String requestIdNotice, long time, String settingName) {
        java.util.HashMap<String, String> values = new java.util.HashMap<>();
        values.put("unit_id", unitId);
        values.put("type", requestType);
        values.put("first_frame", firstFrame ? "1" : "0");
        values.put("rid_n", requestIdNotice);
        values.put("time", String.valueOf(time));
        values.put("setting", settingName);
        report("request", campaign != null ? campaign : requestId, values);
    }

    /** A result under the id with its token, error text, info and result code. */
    public void reportResult(String id, String token, String errorMessage, String info, String result, Map<String, String> values) {
        java.util.HashMap<String, String> all = new java.util.HashMap<>();
        if (values != null) {
            all.putAll(values);
        }
        all.put("token", token);
        all.put("error", errorMessage);
        all.put("info", info);
        all.put("result", result);
        report(id, null, all);
    }

    private static volatile ReportManager2 instance;

    public static ReportManager2 getInstance() {
        if (instance == null) {
            synchronized (ReportManager2.class) {
                if (instance == null) {
                    instance = new ReportManager2();
                }
            }
        }
        return instance;
    }

    public ReportClient getClient() {
        return ReportManager.getInstance().getClient();
    }

    public ReportClient getReporter() {
        return getClient();
    }

    /** Sends what the queue holds now (a crash may end the process before the next batch). */
    public void onCrash() {
        ReportClient client = getClient();
        if (client != null) {
            client.flush();
        }
    }

    /** An event under the key about the subject (a campaign, campaigns, a request id) with the values. */
    public void report(String key, Object subject, Object values) {
        ReportClient client = getClient();
        if (client == null || key == null) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            putSubject(properties, subject);
            if (values instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) values).entrySet()) {
                    properties.put(String.valueOf(entry.getKey()), entry.getValue());
                }
            } else if (values != null) {
                properties.put("reason", String.valueOf(values));
            }
            Event event = new Event(key);
            event.setProperties(properties);
            event.setRetryCount(1);
            client.report(event);
        } catch (Exception ignored) {
        }
    }

    private static void putSubject(JSONObject properties, Object subject) throws Exception {
        if (subject instanceof CampaignEx) {
            CampaignEx campaign = (CampaignEx) subject;
            properties.put("cid", campaign.getId());
            properties.put("rid", campaign.getRequestId());
            properties.put("unit_id", campaign.getCampaignUnitId());
        } else if (subject instanceof List) {
            JSONArray ids = new JSONArray();
            for (Object item : (List<?>) subject) {
                ids.put(item instanceof CampaignEx ? ((CampaignEx) item).getId() : String.valueOf(item));
            }
            properties.put("cids", ids);
        } else if (subject != null) {
            properties.put("lrid", String.valueOf(subject));
        }
    }

    /** The same event, sent at once rather than with the next batch. */
    public void reportNow(String key, Object subject, Map<String, String> values) {
        report(key, subject, values);
        onCrash();
    }

    public void report(String key, String unitId, String requestId, String value, Map<String, String> values) {
        submit(key, unitId, requestId, value, null, values);
    }

    public void submit(String key, String unitId, String requestId, String value, String code, Map<String, String> values) {
        java.util.HashMap<String, String> all = new java.util.HashMap<>();
        if (values != null) {
            all.putAll(values);
        }
        all.put("unit_id", unitId);
        all.put("rid", requestId);
        all.put("value", value);
        if (code != null) {
            all.put("code", code);
        }
        report(key, null, all);
    }

    public void reportCampaign(CampaignEx campaign) {
        report("campaign", campaign, null);
    }

    public void reportCampaigns(List<CampaignEx> campaigns) {
        report("campaigns", campaigns, null);
    }

    /** A shown ad: the campaign with the show record's values. */
    public void sendAdShow(AdCampaign record, CampaignEx campaign) {
        java.util.HashMap<String, String> values = new java.util.HashMap<>();
        if (record != null) {
            values.put("unit_id", record.getAdUnitId());
            values.put("bid_id", record.getBidId());
            values.put("scene_id", record.getSceneId());
        }
        report("show", campaign, values);
    }
}
