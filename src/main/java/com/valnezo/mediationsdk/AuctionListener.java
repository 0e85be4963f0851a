/*
 * Receives the outcome of one auction attempt: the items, winning item and request context on
 * success, or an error code and message on failure, with trial number, request id and duration in
 * both.
 */
package com.valnezo.mediationsdk;

import java.util.List;

import org.json.JSONObject;

public interface AuctionListener {

    void onSuccess(List<AuctionItem> auctionItems,
                   String requestId,
                   AuctionItem auctionItem,
                   JSONObject groupData,
                   JSONObject auctionRequestParams,
                   int auctionTrial,
                   long duration,
                   int winnerLevel,
                   String auctioneerId);

    void onFail(int errorCode, String errorMsg, int auctionTrial, String requestId, long duration);
}
