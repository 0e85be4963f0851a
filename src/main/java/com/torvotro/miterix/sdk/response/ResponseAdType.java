package com.torvotro.miterix.sdk.response;

/**
 * The content type an ad response carries, by the number the server gives.
 */
public enum ResponseAdType {
    RETURNED_ADTYPE_HTML(1), RETURNED_ADTYPE_MRAID(2), RETURNED_ADTYPE_VAST(3);

    public final int value;

    ResponseAdType(int value) {
        this.value = value;
    }

    public static ResponseAdType fromValue(int value) {
        for (ResponseAdType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
