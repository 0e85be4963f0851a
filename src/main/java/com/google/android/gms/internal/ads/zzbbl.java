/*
 * Holds a message with ints zzd and zzf, a string zze seeded from a decoded value and the nested
 * zzbbn message zzg, with no accessors shown. The zzb dispatcher returns the byte 1 for op 1,
 * schema data for op 3, a new instance for op 4, a zzbbk builder for op 5 and the default zzb for
 * op 6.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbbl extends zzgwm implements zzgxx {
    static final zzbbl zzb;

    private int zzd;
    private int zzf;
    private zzbbn zzg;
    private String zze;

    static {
        zzbbl instance = new zzbbl();
        zzb = instance;
        zzgwm.zzaU(zzbbl.class, instance);
    }

    private zzbbl() {
        // Every new instance, including the default zzb, starts with this decoded string in zze.
        zze = decrypt_string.decrypt(new int[]{63951});
    }

    // 按操作码分派消息操作
    // Dispatches message operations by operation code
    @Override
    protected final Object zzb(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // zzbac.zza sits once among the decoded strings; the array and info go to zzaR as
                // built.
                zzgwq verifier = zzbac.zza;
                zzbbl defaultInstance = zzb;
                Object[] objects = {
                    decrypt_string.decrypt(new int[]{65171, 233, 233, 247}),
                    decrypt_string.decrypt(new int[]{41000, 82, 82, 77}),
                    decrypt_string.decrypt(new int[]{61853, 231, 231, 251}),
                    verifier,
                    decrypt_string.decrypt(new int[]{326, 60, 60, 33}),
                };
                String info = decrypt_string.decrypt(new int[]{
                    6685, 28, 30, 29, 28, 28, 30, 30, 29, 29, 29, 28,
                    68117, 29, 31,
                    66065, 28, 30,
                    68116, 31
                });
                return zzgwm.zzaR(defaultInstance, info, objects);
            // Op 4 goes through the constructor, so the new instance also starts with the decoded
            // zze.
            case 3:
                return new zzbbl();
            case 4:
                return new zzbbk(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
