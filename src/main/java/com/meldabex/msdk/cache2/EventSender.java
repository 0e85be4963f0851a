/*
 * Sends a batch of stored records plus extra info for a client and returns a string map.
 */
package com.meldabex.msdk.cache2;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface EventSender {


    Map<String, String> send(ReportClient mReportClient, List<EventRecord> records,
                             JSONObject extraInfo);
}
