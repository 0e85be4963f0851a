package com.google.android.gms.a00ds;

/**
 * An error of an ad load, with what the ad server answered (null when no answer came).
 */
public final class LoadAdError extends AdError {
    private final ResponseInfo zza;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain, cause);
        this.zza = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return this.zza;
    }
}
