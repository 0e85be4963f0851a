package com.google.android.gms.internal.ads;

/** A string value handed through the graph as its own type (made by the provider zzcnl). */
public final class zzcbs {
    public final String zza;

    public zzcbs(String value) {
        this.zza = value;
    }
}
