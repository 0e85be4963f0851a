/*
 * Adds no behaviour to RequestSender; its constructor only forwards the given Context to the
 * parent.
 */
package com.meldabex.msdk.cache.net;

import android.content.Context;

import com.meldabex.msdk.foundation.same.net.params.RequestSender;

public final class ConfigRequest extends RequestSender {
    public ConfigRequest(Context context) {
        super(context);
    }
}
