package com.miterix.sdk.network;

import java.io.Closeable;

/**
 * A server answer as the transports give it: status, headers, body stream and the redirects
 * taken. Closing it closes the body (and, in the transports' subclasses, the connection).
 */
public class HttpResponse extends NativeAdBase implements Closeable {
    public String statusMessage;
}
