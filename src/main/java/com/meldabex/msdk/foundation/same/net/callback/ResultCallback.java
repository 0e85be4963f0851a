package com.meldabex.msdk.foundation.same.net.callback;

public abstract class ResultCallback {
    public abstract void onFailure(String a0);

    public abstract void onSuccess(String a0);
}
