package com.meldabex.msdk.cache2.net.toolbox;

public class BillingSettings {
    public BillingSettings() {}

    public BillingSettings(com.meldabex.msdk.cache2.net.toolbox.HttpStack a0) {}
}
