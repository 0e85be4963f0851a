package com.norrezo.metrica.impl.core;

/**
 * One install referrer candidate: the referrer string, its click and install-begin times in
 * seconds, and the store it came from.
 */
public final class AppInfo {

    /**
     * The order matters: ReferrerResolver checks the installer of ordinals 1 and 2.
     */
    public enum SourceType {
        PREFERRED("preferred"),
        GOOGLE_PLAY("google_play"),
        ALTERNATIVE("alternative");

        public final String value;

        SourceType(String value) {
            this.value = value;
        }
    }

    public final String referrer;
    public final long clickTimestamp;
    public final long installTimestamp;
    public final SourceType source;

    public AppInfo(String referrer, long clickTimestamp, long installTimestamp, SourceType source) {
        this.referrer = referrer;
        this.clickTimestamp = clickTimestamp;
        this.installTimestamp = installTimestamp;
        this.source = source;
    }
}
