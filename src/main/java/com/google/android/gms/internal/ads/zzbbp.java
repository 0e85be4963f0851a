/*
 * Defines a message type with three int fields whose presence is tracked as bits 1, 2 and 4 of
 * zzd. zza hands out a zzbbo builder taken from the shared default instance, the access methods
 * write the fields, and zzb answers numbered requests from zzgwm.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbbp extends zzgwm implements zzgxx {
    /**
     * Shared default instance, created and registered once in the static block below.
     */
    static final zzbbp zzb;
    int zzd;
    int zze;
    int zzf;
    int zzg;

    private zzbbp() {}

    public static zzbbo zza() {
        return (zzbbo) zzb.zzaA();
    }

    /**
     * Sets bit 1 in zzd before storing, so zze counts as set even when the value is 0; the next
     * two methods use bits 2 and 4 the same way.
     */
    static void access$30300(zzbbp message, int value) {
        message.zzd |= 1;
        message.zze = value;
    }

    static void access$30400(zzbbp message, int value) {
        message.zzd |= 2;
        message.zzf = value;
    }

    static void access$30500(zzbbp message, int value) {
        message.zzd |= 4;
        message.zzg = value;
    }

    @Override
    protected final Object zzb(int i, Object obj, Object obj2) {
        // Requests are numbered from 1: an i of 1 yields the byte 1, 3 the schema, 4 a new empty
        // instance, 5 a new builder, 6 the default instance, and 2 or any other value null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                // Message schema: field names, then the encoded layout.
                Object[] objects = {decrypt_string.decrypt(new int[]{32671, 229, 229, 251}),
                        decrypt_string.decrypt(new int[]{16096, 154, 154, 133}),
                        decrypt_string.decrypt(new int[]{44816, 106, 106, 118}),
                        decrypt_string.decrypt(new int[]{45666, 24, 24, 5})};
                return zzgwm.zzaR(zzb,
                        decrypt_string.decrypt(new int[]{15137, 32, 34, 33, 32, 32, 34, 34, 33, 33, 33, 32, 76581, 33,
                        35, 76581, 32, 34, 76581, 35}), objects);
            }
            if (i2 != 3) {
                if (i2 == 4) {
                    return new zzbbo(null);
                }
                if (i2 != 5) {
                    return null;
                }
                return zzb;
            }
            return new zzbbp();
        }
        return (byte) 1;
    }

    static {
        zzbbp message = new zzbbp();
        zzb = message;
        zzgwm.zzaU(zzbbp.class, message);
    }
}
