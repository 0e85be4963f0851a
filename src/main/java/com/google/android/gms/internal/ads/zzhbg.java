/*
 * Holds a growable list of zzhbc pairs, two zzgve fields, a nested zzhbf, two ints and an
 * initialized-state byte, around a default instance registered in the static block. Pairs are
 * appended through access$30300, which zzhbd's zza calls. zzb reports and stores the byte zzj and
 * serves the other numbered requests, with zzhbc.class inside the array it passes to zzaR.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzhbg extends zzgwm implements zzgxx {
    private byte zzj;
    zzgwv zzf;
    private int zzi;
    private zzgve zzg;
    private zzgve zzh;
    private int zzd;
    private zzhbf zze;

    static final zzhbg zzb;

    static {
        final zzhbg defaultInstance = new zzhbg();
        zzb = defaultInstance;
        zzgwm.zzaU(zzhbg.class, defaultInstance);
    }

    {
        // zzj starts at 2, distinct from the 0 or 1 that the default branch of zzb writes.
        this.zzj = (byte) 2;
        this.zzf = zzgwm.zzaN();
        this.zzg = zzgve.zzb;
        // zzh is copied from zzg after zzg has been set, so both start as zzgve.zzb; swapping
        // these two lines would leave zzh null.
        this.zzh = this.zzg;
    }

    private zzhbg() {
    }

    public static zzhbd zza() {
        return (zzhbd) zzhbg.zzb.zzaA();
    }

    // Appends a pair, copying the list first when it is not mutable.
    static void access$30300(final zzhbg bundle, final zzhbc pair) {
        // getClass() throws NullPointerException for a null pair before the list is touched, so a
        // failed call leaves zzf unchanged.
        pair.getClass();
        final zzgwv pairs = bundle.zzf;
        if (!pairs.zzc()) {
            bundle.zzf = zzgwm.zzaO(pairs);
        }
        bundle.zzf.add(pair);
    }

    // Answers the numbered requests made by the zzgwm base class; unlisted codes store the initialized flag.
    @Override
    protected final Object zzb(final int method,
                               final Object input,
                               final Object extra) {
        switch (method - 1) {
            case 0:
                return this.zzj;
            default:
                // Code 2 and codes above 6 store 0 for a null input and 1 otherwise. The switch
                // matches by value, so where the default label sits does not affect codes 3 to 6.
                this.zzj = (byte) ((input == null) ? 0 : 1);
                return null;
            case 2:
                final zzhbg defaultInstance = zzhbg.zzb;

                // zzhbc.class is the only class entry and sits right after the third string; zzaR
                // takes the array by position, so its place must be kept.
                final Object[] args = new Object[]{
                        decrypt_string.decrypt(new int[]{40194, 120, 120, 102}), decrypt_string.decrypt(new int[]{18184, 114, 114, 109}), decrypt_string.decrypt(new int[]{55184, 234, 234, 246}), zzhbc.class, decrypt_string.decrypt(new int[]{45885, 71, 71, 90}), decrypt_string.decrypt(new int[]{4760, 226, 226, 240}), decrypt_string.decrypt(new int[]{1425, 235, 235, 248})
                };
                return zzgwm.zzaR(
                        defaultInstance,
                        decrypt_string.decrypt(new int[]{12159, 126, 122, 127, 126, 126, 122, 122, 127, 126, 126, 126,
                        81782, 127, 125, 76644, 124, 81781, 126, 123, 81781, 125, 122, 81787, 124}),
                        args);

            case 3:
                return new zzhbg();

            case 4:
                return new zzhbd(null);

            case 5:
                return zzhbg.zzb;
        }
    }


}
