package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.appsetid.AppSetIdType;

/**
 * An identifier with the source it came from (ClientInfo's location source: its id and provider):
 * the app set id and its scope (AppSetIdProvider.getLocationSource).
 */
public class IdentityPair {
    private final String token;
    private final AppSetIdType source;

    public IdentityPair(String token, AppSetIdType source) {
        this.token = token;
        this.source = source;
    }

    public String getToken() {
        return token;
    }

    public AppSetIdType getSource() {
        return source;
    }
}
