/*
 * Defines a message type with an int presence word zzd, an int zze and two zzgve fields, with
 * zzhbi as its builder. All behaviour sits in the runtime dispatch zzb. One shared default
 * instance is created and registered when the class loads.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzhbj extends zzgwm implements zzgxx {
    static final zzhbj zzb = new zzhbj();
    private int zzd;
    private int zze;
    private zzgve zzf;
    private zzgve zzg;

    /**
     * Both zzgve fields start as the shared zzgve.zzb value, so neither is null on a new instance.
     */
    private zzhbj() {
        zzgve empty = zzgve.zzb;
        this.zzf = empty;
        this.zzg = empty;
    }

    static {
        // Static initializers run in textual order, so zzb is already built when it is registered
        // here under zzhbj.class.
        zzgwm.zzaU(zzhbj.class, zzb);
    }

    // Lite runtime dispatch: initialization flag, schema, new instance, builder, default instance.
    @Override
    protected final Object zzb(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                // Returns the constant 1 without looking at any field.
                return (byte) 1;
            case 3:
                return zzgwm.zzaR(zzb, decrypt_string.decrypt(new int[]{22958, 175, 173, 174, 175, 175, 173, 173, 174, 174, 174, 175, 84394, 174, 172, 84388, 175, 173, 84388, 172}), new Object[]{decrypt_string.decrypt(new int[]{48829, 199, 199, 217}), decrypt_string.decrypt(new int[]{3417, 35, 35, 60}), decrypt_string.decrypt(new int[]{6686, 100, 100, 120}), decrypt_string.decrypt(new int[]{24651, 49, 49, 44})});
            case 4:
                return new zzhbj();
            case 5:
                // The null is the unused marker argument of zzhbi's constructor.
                return new zzhbi(null);
            case 6:
                return zzb;
            default:
                return null;
        }
    }
}
