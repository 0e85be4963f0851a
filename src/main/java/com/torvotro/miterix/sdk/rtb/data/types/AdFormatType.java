package com.torvotro.miterix.sdk.rtb.data.types;

/**
 * Creative formats of a bid, by their number.
 */
public enum AdFormatType {
    HTML(1), MRAID(2), VAST_2_0(3), VAST_2_0_WRAPPER(4);

    public final int value;

    AdFormatType(int value) {
        this.value = value;
    }
}
