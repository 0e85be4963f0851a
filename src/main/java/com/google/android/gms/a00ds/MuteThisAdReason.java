package com.google.android.gms.a00ds;

/**
 * A reason the user may give for muting an ad.
 */
public interface MuteThisAdReason {
    String getDescription();
}
