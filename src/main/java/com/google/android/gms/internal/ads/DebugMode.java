package com.google.android.gms.internal.ads;

/** The debug menu's mode (AdDebugDialog's mode picker): the default, or one of two test modes. */
public enum DebugMode {
    DEFAULT,
    OPTION_ONE,
    OPTION_TWO
}
