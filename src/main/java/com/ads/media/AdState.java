package com.ads.media;

/**
 * Why a request got no usable response; code is the HTTP status it stands for (or -1).
 */
public enum AdState {
    NETWORK_UNAVAILABLE(-1),
    UNKNOWN_ERROR(-1),
    FILE_ERROR(-1),
    BAD_REQUEST(400),
    NOT_FOUND(404),
    SERVER_ERROR(500);

    public final int code;

    AdState(int code) {
        this.code = code;
    }

    /** The state for a non-2xx HTTP status. */
    public static AdState forHttpCode(int httpCode) {
        if (httpCode == 404) {
            return NOT_FOUND;
        }
        if (httpCode >= 500) {
            return SERVER_ERROR;
        }
        return httpCode >= 400 ? BAD_REQUEST : UNKNOWN_ERROR;
    }
}
