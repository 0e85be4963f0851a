package com.valnezo.mediationsdk;

import android.content.Context;

import kotlin.Metadata;

@Metadata(d1 = {"\u0000&\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\bf\u0018\u00002\u00020\u0001J\b\u0010\u0003\u001a\u00020\u0002H&J \u0010\u0003\u001a\u00020\n2\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\bH&\u00a8\u0006\u000b"}, d2 = {"Lcom/valnezo/mediationsdk/j;", "", "", "a", "Landroid/content/Context;", "context", "Lcom/valnezo/mediationsdk/o;", "auctionRequestParams", "Lcom/valnezo/mediationsdk/e;", "auctionListener", "Lcom/valnezo/mediationsdk/h$a;", "mediationsdk_release"}, k = 1, mv = {1, 8, 0})
public interface AuctionLoader {

    boolean isReady();

    AuctionHandler.AuctionRequestBase requestAuction(Context context, AuctionRequest auctionRequestParams, AuctionListener auctionListener);
}
