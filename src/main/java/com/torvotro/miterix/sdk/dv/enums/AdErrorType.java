package com.torvotro.miterix.sdk.dv.enums;

/**
 * The phase of a third-party ad in which an error came.
 */
public enum AdErrorType {
    Load
}
