package com.meldabex.msdk.foundation.same.net.error;

import com.meldabex.msdk.foundation.same.net.response.ResponseBody;

/**
 * A failed exchange: its kind (StatusFormatter tells the kinds apart) and the reply, if any.
 */
public class NetError extends Exception {
    public final int kind;
    public final ResponseBody response;

    public NetError(int kind, ResponseBody response) {
        super("net error " + kind + (response == null ? "" : " (" + response.statusCode + ")"));
        this.kind = kind;
        this.response = response;
    }
}
