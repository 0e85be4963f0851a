package com.google.android.gms.internal.ads;

import java.util.Map;

/**
 * Handles one message that the ad's JavaScript sends by name: the view it came from and its
 * parameters.
 */
public interface zzbkd {
    void zza(Object source, Map params);
}
