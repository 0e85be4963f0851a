/*
 * Defines a message holding a zzhbj sub-message, an int, a zzgwv list and three zzgve fields, with
 * zzhbh as its builder. Unlike most messages here, its zzb caches an initialization result in zzk.
 * Case 1 reports zzk. Any method number other than 1 and 3–6 falls to the default branch, which
 * stores 1 or 0 there.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzhbk extends zzgwm implements zzgxx {
    static final zzhbk zzb = new zzhbk();
    private int zzd;
    private zzhbj zze;
    private int zzi;
    /**
     * Starts at 2, a value the default branch never writes, so case 1 returns 2 until that branch
     * has run once.
     */
    private byte zzk = 2;
    private zzgwv zzf;
    private zzgve zzg;
    private zzgve zzh;
    private zzgve zzj;

    private zzhbk() {
        zzgve empty = zzgve.zzb;
        this.zzg = empty;
        this.zzh = empty;
        this.zzj = empty;
        // The list comes from zzaN, so zzf is not null on a new instance.
        this.zzf = zzgwm.zzaN();
    }

    static {
        zzgwm.zzaU(zzhbk.class, zzb);
    }

    // Lite runtime dispatch: initialization flag, schema, new instance, builder, default instance.
    @Override
    protected final Object zzb(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return Byte.valueOf(this.zzk);
            case 3:
                // zzhbc.class is passed to zzaR among the field-name objects as part of the
                // schema.
                return zzgwm.zzaR(zzb, decrypt_string.decrypt(new int[]{18422, 247, 240, 246, 247, 247, 240, 240, 246, 247, 247, 247, 88063, 246, 244, 82925, 245, 88060, 247, 242, 88060, 244, 243, 88050, 245, 240, 88060, 242}), new Object[]{decrypt_string.decrypt(new int[]{8498, 72, 72, 86}), decrypt_string.decrypt(new int[]{12470, 204, 204, 211}), decrypt_string.decrypt(new int[]{7111, 189, 189, 161}), zzhbc.class, decrypt_string.decrypt(new int[]{9215, 133, 133, 152}), decrypt_string.decrypt(new int[]{37637, 127, 127, 109}), decrypt_string.decrypt(new int[]{22070, 76, 76, 95}), decrypt_string.decrypt(new int[]{26168, 66, 66, 82})});
            case 4:
                return new zzhbk();
            case 5:
                return new zzhbh(null);
            case 6:
                return zzb;
            default:
                // For example, zzb(2, null, null) sets zzk to 0, while zzb(2, someObject, null)
                // sets it to 1.
                this.zzk = arg0 == null ? (byte) 0 : 1;
                return null;
        }
    }
}
