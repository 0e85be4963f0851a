package com.norrezo.metrica.impl.core;

/**
 * An identifier with the source it came from (ClientInfo's location source: its id and provider).
 */
public class IdentityPair {
    private final String token;
    private final Constants3 source;

    public IdentityPair(String token, Constants3 source) {
        this.token = token;
        this.source = source;
    }

    public String getToken() {
        return token;
    }

    public Constants3 getSource() {
        return source;
    }
}
