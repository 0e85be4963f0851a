/*
 * Holds a message of three private ints with no accessors shown; zzbbl uses this type for its
 * field zzg. The zzb dispatcher returns the byte 1 for op 1, schema data for op 3, a new instance
 * for op 4, a zzbbm builder for op 5 and the default zzb for op 6.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbbn extends zzgwm implements zzgxx {
    static final zzbbn zzb;

    private int zzd;
    private int zze;
    private int zzf;

    static {
        // zzb is assigned before zzaU receives the instance, so anything zzaU triggers sees a
        // non-null default.
        zzbbn instance = new zzbbn();
        zzb = instance;
        zzgwm.zzaU(zzbbn.class, instance);
    }

    private zzbbn() {}

    // 按操作码分派消息操作
    // Dispatches message operations by operation code
    @Override
    protected final Object zzb(int method, Object arg1, Object arg2) {
        // Subtracting one maps op 1 to case 0; op 2 and codes above 6 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                zzbbn defaultInstance = zzb;
                Object[] objects = {
                    decrypt_string.decrypt(new int[]{58425, 67, 67, 93}),
                    decrypt_string.decrypt(new int[]{47024, 202, 202, 213}),
                    decrypt_string.decrypt(new int[]{29909, 175, 175, 179}),
                };
                String info = decrypt_string.decrypt(new int[]{
                    29575, 134, 133, 135, 134, 134, 133, 133, 135, 135, 135, 134,
                    91011, 135, 133,
                    91011, 134
                });
                return zzgwm.zzaR(defaultInstance, info, objects);
            case 3:
                return new zzbbn();
            case 4:
                return new zzbbm(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
