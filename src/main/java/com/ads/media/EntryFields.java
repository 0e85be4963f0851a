package com.ads.media;

/**
 * What an asset's template holds: its body, and the local file of its content (may be null).
 */
public final class EntryFields {
    public final String body;
    public final String content;

    public EntryFields(String body, String content) {
        this.body = body;
        this.content = content;
    }

    public String getBody() {
        return body;
    }
}
