package com.ads.media;

/**
 * The request entry of one config: its type and the account it belongs to.
 */
public final class ConfigEntryBuilder {
    public String buildEntry(String type, String accountId) {
        return accountId == null ? type : type + ":" + accountId;
    }
}
