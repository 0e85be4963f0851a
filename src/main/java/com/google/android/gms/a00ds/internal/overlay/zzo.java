/*
 * Declares six callbacks for an implementer to provide; only zzbz takes an argument, an int named
 * windowFlags.
 */
package com.google.android.gms.a00ds.internal.overlay;

public interface zzo
{
    public abstract void zzbM();

    public abstract void zzbp();

    public abstract void zzbv();

    public abstract void zzbw();

    public abstract void zzby();

    public abstract void zzbz(int windowFlags);
}
