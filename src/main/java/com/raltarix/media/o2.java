package com.raltarix.media;

import com.ads.media.ConfigEntryBuilder;

/**
 * Formats a config entry of a request (type and account id), as the config request does.
 */
public final class o2 {
    public String b(String type, String accountId) {
        return new ConfigEntryBuilder().buildEntry(type, accountId);
    }
}
