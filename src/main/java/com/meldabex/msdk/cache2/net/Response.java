/*
 * ErrorListener extends Request2's error listener and declares onError taking a RequestError;
 * SuccessListener receives a result as a plain Object.
 */
package com.meldabex.msdk.cache2.net;

import com.meldabex.msdk.net.core.RequestError;

public interface Response {

    public interface ErrorListener extends com.meldabex.msdk.net.core.Request2.ErrorListener {
        void onError(RequestError a0);
    }

    public interface SuccessListener {
        void onSuccess(Object a0);
    }
}
