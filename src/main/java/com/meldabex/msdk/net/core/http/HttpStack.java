package com.meldabex.msdk.net.core.http;

/**
 * Base of the transports (socket or HTTP) that perform one request.
 */
public abstract class HttpStack implements com.meldabex.msdk.cache2.net.toolbox.HttpStack {
}
