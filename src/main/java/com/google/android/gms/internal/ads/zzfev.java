package com.google.android.gms.internal.ads;

/** A failure of the ad's mediation adapter (zzffm), told apart from a timeout by the request trackers (zzejn). */
public final class zzfev extends Exception {
    public zzfev(String message) {
        super(message);
    }

    public zzfev(Throwable cause) {
        super(cause);
    }
}
