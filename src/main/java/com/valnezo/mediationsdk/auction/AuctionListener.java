package com.valnezo.mediationsdk.auction;

import com.valnezo.mediationsdk.AuctionInfo;

import kotlin.Metadata;

@Metadata(d1 = {"\u0000*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0000\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0002\bf\u0018\u00002\u00020\u0001J4\u0010\f\u001a\u00020\u000b2\b\u0010\u0003\u001a\u0004\u0018\u00010\u00022\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\u00042\b\u0010\n\u001a\u0004\u0018\u00010\tH&¨\u0006\r"}, d2 = {"Lcom/valnezo/mediationsdk/auction/b;", "Lcom/valnezo/mediationsdk/e;", "Lcom/valnezo/mediationsdk/g$a;", "auctionData", "", "auctionTrial", "", "elapsedTime", "troubleshootingRecoveryErrorCode", "", "troubleshootingRecoveryErrorMessage", "", "a", "mediationsdk_release"}, k = 1, mv = {1, 8, 0})
public interface AuctionListener extends com.valnezo.mediationsdk.AuctionListener {
    void onAuctionResult(AuctionInfo.AuctionData auctionData, int auctionTrial, long elapsedTime, int troubleshootingRecoveryErrorCode, String troubleshootingRecoveryErrorMessage);
}
