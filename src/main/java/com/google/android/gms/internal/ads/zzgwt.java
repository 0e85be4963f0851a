package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.List;

/** A read view of a repeated enum field's numbers (the converter names the field's enum). */
public final class zzgwt extends AbstractList {
    private final List zza;
    private final zzgws zzb;

    public zzgwt(List numbers, zzgws converter) {
        this.zza = numbers;
        this.zzb = converter;
    }

    @Override
    public final Object get(int index) {
        return this.zza.get(index);
    }

    @Override
    public final int size() {
        return this.zza.size();
    }
}
