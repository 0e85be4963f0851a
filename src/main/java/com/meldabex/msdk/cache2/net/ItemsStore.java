package com.meldabex.msdk.cache2.net;

public class ItemsStore {
    public ItemsStore() {}

    public ItemsStore(com.meldabex.msdk.cache2.net.toolbox.BillingSettings a0, com.meldabex.msdk.net.core.ExecutorDelivery a1, int a2, com.meldabex.msdk.cache2.net.toolbox.ItemsCache a3) {}

    public void add(com.meldabex.msdk.cache2.ParsedRequest<com.meldabex.msdk.cache2.ReportBatch> a0) {
    }

    public void start() {
    }
}
