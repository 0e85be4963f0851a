package com.meldabex.msdk.foundation.same.net;

public class DefaultRetryPolicy implements RetryPolicy {
    public DefaultRetryPolicy() {}

    public DefaultRetryPolicy(int a0, int a1) {}
}
