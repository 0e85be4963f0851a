package com.google.android.gms.internal.ads;

import java.util.List;

/**
 * A repeated field's list. A built message's lists are frozen (zzb()); zzc() tells whether the list
 * may still be changed, and a builder replaces a frozen list with a copy before it adds to it.
 */
public interface zzgwv extends List {
    void zzb();

    boolean zzc();

    zzgwv zzd(int capacity);
}
