package com.meldabex.msdk.foundation.same.net.params;

public class RequestSender {
    public RequestSender() {}

    public RequestSender(android.content.Context a0) {}

    public abstract void addExtraParams(String a0, RequestParams a1);

    public void get(int a0, java.lang.String a1, com.meldabex.msdk.foundation.same.net.params.RequestParams a2, Object a3) {
    }

    public void post(int a0, java.lang.String a1, com.meldabex.msdk.foundation.same.net.params.RequestParams a2, Object a3) {
    }

    public void postFocusReport(int a0, java.lang.String a1, com.meldabex.msdk.foundation.same.net.params.RequestParams a2, Object a3) {
    }
}
