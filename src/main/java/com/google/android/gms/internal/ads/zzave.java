/*
 * Builder that fills in a zzavf message. Each setter calls zzap() first, then writes one field of
 * the instance held in super.zza, ORs that field's bit into the zzd presence mask, and returns
 * this so calls can be chained.
 */
package com.google.android.gms.internal.ads;

public final class zzave extends zzgwi implements zzgxx {
    private zzave() {
        super(zzavf.zzb);
    }

    zzave(zzavd unused) {
        super(zzavf.zzb);
    }

    /**
     * Sets zzf and presence bit 2. A null value throws before the field or mask is touched, but
     * zzap() has already run.
     */
    public final zzave zza(String value) {
        zzap();
        if (value == null) {
            throw new NullPointerException();
        } else {
            ((zzavf) super.zza).zzd |= 2;
            ((zzavf) super.zza).zzf = value;
            return this;
        }
    }

    /**
     * Bit 8 marks zzh. zzc uses bit 4 for zzg and zzd uses bit 16 for zzi, so each of the three
     * longs has its own bit.
     */
    public final zzave zzb(long value) {
        zzap();
        ((zzavf) super.zza).zzd |= 8;
        ((zzavf) super.zza).zzh = value;
        return this;
    }

    public final zzave zzc(long value) {
        zzap();
        ((zzavf) super.zza).zzd |= 4;
        ((zzavf) super.zza).zzg = value;
        return this;
    }

    public final zzave zzd(long value) {
        zzap();
        ((zzavf) super.zza).zzd |= 16;
        ((zzavf) super.zza).zzi = value;
        return this;
    }

    /**
     * Sets zze under bit 1. Null is rejected the same way as in zza.
     */
    public final zzave zze(String value) {
        zzap();
        if (value == null) {
            throw new NullPointerException();
        } else {
            ((zzavf) super.zza).zzd |= 1;
            ((zzavf) super.zza).zze = value;
            return this;
        }
    }
}
