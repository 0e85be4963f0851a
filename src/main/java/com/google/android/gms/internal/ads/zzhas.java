/*
 * Holds one string field with a presence bit and keeps a shared default instance, registered in
 * the static block. zzb answers the base class's numbered requests. zza returns a zzhar builder
 * obtained from the default instance's zzaA().
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzhas extends zzgwm implements zzgxx {
    private zzhas() {
    }

    static final zzhas zzb;
    /**
     * Bit 1 of zzd records that zze was set through access$30300.
     */
    int zzd;
    String zze = decrypt_string.decrypt(new int[]{7682});

    static {
        final zzhas defaultInstance = new zzhas();
        zzb = defaultInstance;
        zzgwm.zzaU(zzhas.class, defaultInstance);
    }

    /**
     * Starts from the shared default instance zzb; case 4 of zzb below is where zzhar builders are
     * created.
     */
    public static zzhar zza() {
        return (zzhar) zzhas.zzb.zzaA();
    }

    // Answers the numbered requests made by the zzgwm base class.
    @Override
    protected final Object zzb(final int method,
                               final Object input,
                               final Object extra) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                final zzhas defaultInstance = zzhas.zzb;
                final Object[] args = new Object[]{
                        decrypt_string.decrypt(new int[]{71, 61, 61, 35}), decrypt_string.decrypt(new int[]{51770, 64, 64, 95})
                };
                return zzgwm.zzaR(
                        defaultInstance,
                        decrypt_string.decrypt(new int[]{30915, 194, 194, 195, 194, 194, 194, 194, 195, 195, 195, 194,
                        92363, 195}),
                        args);

            case 3:
                return new zzhas();

            case 4:
                return new zzhar(null);

            case 5:
                return zzhas.zzb;

            default:
                return null;
        }
    }

    static void access$30300(final zzhas label, final String name) {
        // OR-ing keeps the other bits of zzd. Calling this twice leaves bit 1 set and keeps only
        // the last name.
        label.zzd |= 1;
        label.zze = name;
    }
}
