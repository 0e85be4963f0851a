package com.meldabex.msdk.foundation.same.report;

public class ReportManager2 {
    private com.meldabex.msdk.cache2.ReportClient client;
    public static com.meldabex.msdk.foundation.same.report.ReportManager2 instance;

    public com.meldabex.msdk.cache2.ReportClient getClient() {
        return client;
    }

    public static com.meldabex.msdk.foundation.same.report.ReportManager2 getInstance() {
        if (instance == null) {
            instance = new ReportManager2();
        }
        return instance;
    }

    public com.meldabex.msdk.cache2.ReportClient getReporter() {
        return getClient();
    }

    public void onCrash() {
    }

    public void report(java.lang.String a0, Object a1, Object a2) {
    }

    public void report(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, java.util.Map<java.lang.String,java.lang.String> a4) {
    }

    public void reportCampaign(com.meldabex.msdk.foundation.entity.CampaignEx a0) {
    }

    public void reportCampaigns(java.util.List<com.meldabex.msdk.foundation.entity.CampaignEx> a0) {
    }

    public void reportNow(java.lang.String a0, java.lang.Object a1, java.util.Map<java.lang.String,java.lang.String> a2) {
    }

    public void sendAdShow(com.meldabex.msdk.foundation.entity.AdCampaign a0, com.meldabex.msdk.foundation.entity.CampaignEx a1) {
    }

    public void submit(java.lang.String a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, java.lang.String a4, java.util.Map<java.lang.String,java.lang.String> a5) {
    }
}
