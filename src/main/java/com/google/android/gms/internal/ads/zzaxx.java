package com.google.android.gms.internal.ads;

/**
 * A connection of the ad cache's client (zzaya); zzaxt closes it when run (zzh), once.
 */
final class zzaxx {
    private zzaya zza;

    zzaxx(zzaya client) {
        this.zza = client;
    }

    static void zzh(zzaxx connection) {
        synchronized (connection) {
            if (connection.zza != null) {
                connection.zza.disconnect();
                connection.zza = null;
            }
        }
    }
}
