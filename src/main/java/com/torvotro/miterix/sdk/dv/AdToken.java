package com.torvotro.miterix.sdk.dv;

/**
 * The query info a third-party SDK generated for a request, carried with its response.
 */
public class AdToken {
    public final Object queryInfo;

    public AdToken(Object queryInfo) {
        this.queryInfo = queryInfo;
    }
}
