/*
 * Immutable session info built through its Builder. The constructor copies each builder field
 * once, so builder calls made afterwards do not change an object already built.
 */
package com.norrezo.metrica.impl.core;

/**
 * A session's info as SessionProcessor builds it from the stored values (see SessionKeyStore for
 * what each one is) and the session's kind.
 */
public class ConfigOverrides {

    public final SessionBucket bucket;
    public final boolean enabled;
    public final long intervalMillis;
    public final long timeoutMillis;
    public final long startDelayMillis;
    public final long maxAgeMillis;
    public final String source;

    public ConfigOverrides(Builder builder) {
        this.bucket = builder.bucket;
        this.enabled = builder.enabled;
        this.intervalMillis = builder.intervalMillis;
        this.timeoutMillis = builder.timeoutMillis;
        this.startDelayMillis = builder.startDelayMillis;
        this.maxAgeMillis = builder.maxAgeMillis;
        this.source = builder.source;
    }

    /**
     * The bucket is required and fixed at construction. Any other field that is not set stays at
     * its Java default: false, 0 or null.
     */
    public static class Builder {
        final SessionBucket bucket;
        boolean enabled;
        long intervalMillis;
        long timeoutMillis;
        long startDelayMillis;
        long maxAgeMillis;
        /**
         * Unlike the other fields, source has no with-method and is assigned directly on the
         * builder.
         */
        public String source;

        public Builder(SessionBucket bucket) {
            this.bucket = bucket;
        }

        public Builder withEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder withIntervalMillis(long intervalMillis) {
            this.intervalMillis = intervalMillis;
            return this;
        }

        public Builder withTimeoutMillis(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        public Builder withStartDelayMillis(long startDelayMillis) {
            this.startDelayMillis = startDelayMillis;
            return this;
        }

        public Builder withMaxAgeMillis(long maxAgeMillis) {
            this.maxAgeMillis = maxAgeMillis;
            return this;
        }
    }
}
