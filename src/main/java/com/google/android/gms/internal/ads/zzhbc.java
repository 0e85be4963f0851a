/*
 * Holds a pair of zzgve values, each with its own presence bit in zzd, plus a byte zzg that
 * records an initialized state. zzb returns zzg for code 1 and stores a new zzg for code 2 or any
 * code above 6. The remaining codes are served as in the other classes here. zza returns a zzhbb
 * builder from the default instance.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzhbc extends zzgwm implements zzgxx {
    private zzhbc() {
    }

    private byte zzg;
    zzgve zze;
    zzgve zzf;
    int zzd;

    static {
        final zzhbc defaultInstance = new zzhbc();
        zzb = defaultInstance;
        zzgwm.zzaU(zzhbc.class, defaultInstance);
    }

    public static zzhbb zza() {
        return (zzhbb) zzhbc.zzb.zzaA();
    }

    static final zzhbc zzb;

    {
        // zzg starts at 2, distinct from the 0 or 1 that the default branch of zzb writes.
        this.zzg = (byte) 2;
        // The instance initializer runs before any constructor body, so the default instance also
        // has both fields set to zzgve.zzb.
        this.zzf = this.zze = zzgve.zzb;
    }

    // Answers the numbered requests made by the zzgwm base class; unlisted codes store the initialized flag.
    @Override
    protected final Object zzb(final int method,
                               final Object input,
                               final Object extra) {
        switch (method - 1) {
            case 0:
                return this.zzg;
            default:
                // A null input stores 0, any other input stores 1, and null is returned. The
                // default label comes before case 2, but a switch matches by value, so codes 3 to
                // 6 still reach their own cases.
                this.zzg = (byte) ((input == null) ? 0 : 1);
                return null;
            case 2:
                final zzhbc defaultInstance = zzhbc.zzb;
                final Object[] args = new Object[]{
                        decrypt_string.decrypt(new int[]{2632, 50, 50, 44}), decrypt_string.decrypt(new int[]{64936, 210, 210, 205}), decrypt_string.decrypt(new int[]{25496, 226, 226, 254})
                };
                return zzgwm.zzaR(
                        defaultInstance,
                        decrypt_string.decrypt(new int[]{49456, 49, 50, 48, 49, 49, 50, 50, 48, 48, 49, 49, 119866, 48, 50,
                        119098, 49}),
                        args);

            case 3:
                return new zzhbc();

            case 4:
                return new zzhbb(null);

            case 5:
                return zzhbc.zzb;
        }
    }

    static void access$30300(final zzhbc pair, final zzgve key) {
        // Bit 1 marks the key and bit 2 the value, so after both setters have run zzd is 3.
        pair.zzd |= 1;
        pair.zze = key;
    }

    static void access$30400(final zzhbc pair, final zzgve value) {
        pair.zzd |= 2;
        pair.zzf = value;
    }
}
