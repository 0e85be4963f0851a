/*
 * An outcome that cannot change once built: build copies the code and message into a new result,
 * so later builder calls leave earlier results as they were.
 */
package com.android.bil00lingclient.api;

/**
 * The outcome of a billing call: a response code (0 is success) and a debug message.
 */
public final class BillingResult {
    private int zza;
    private String zzb;

    public int getResponseCode() {
        return this.zza;
    }

    public String getDebugMessage() {
        return this.zzb;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private int zza;
        /**
         * The message defaults to empty, so a result built with no setters has code 0 (success)
         * and an empty message; an explicit null is stored as given.
         */
        private String zzb = "";

        private Builder() {
        }

        public Builder setResponseCode(int responseCode) {
            this.zza = responseCode;
            return this;
        }

        public Builder setDebugMessage(String debugMessage) {
            this.zzb = debugMessage;
            return this;
        }

        public BillingResult build() {
            BillingResult result = new BillingResult();
            result.zza = this.zza;
            result.zzb = this.zzb;
            return result;
        }
    }
}
