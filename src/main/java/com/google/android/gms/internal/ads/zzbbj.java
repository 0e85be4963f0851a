/*
 * Holds a message of three private ints with no accessors shown. The zzb dispatcher returns the
 * byte 1 for op 1, schema data for op 3, a new instance for op 4, a zzbbi builder for op 5 and the
 * default zzb for op 6.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbbj extends zzgwm implements zzgxx {
    static final zzbbj zzb;

    private int zzd;
    private int zze;
    private int zzf;

    static {
        // zzb is assigned before zzaU receives the instance, so anything zzaU triggers sees a
        // non-null default.
        zzbbj instance = new zzbbj();
        zzb = instance;
        zzgwm.zzaU(zzbbj.class, instance);
    }

    private zzbbj() {}

    // 按操作码分派消息操作
    // Dispatches message operations by operation code
    @Override
    protected final Object zzb(int method, Object arg1, Object arg2) {
        // Subtracting one maps op 1 to case 0; op 2 and codes above 6 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                zzbbj defaultInstance = zzb;
                Object[] objects = {
                    decrypt_string.decrypt(new int[]{62693, 159, 159, 129}),
                    decrypt_string.decrypt(new int[]{38239, 37, 37, 58}),
                    decrypt_string.decrypt(new int[]{30875, 225, 225, 253}),
                };
                String info = decrypt_string.decrypt(new int[]{
                    63646, 159, 156, 158, 159, 159, 156, 156, 158, 158, 158, 159,
                    125082, 158, 156,
                    125082, 159
                });
                return zzgwm.zzaR(defaultInstance, info, objects);
            case 3:
                return new zzbbj();
            case 4:
                return new zzbbi(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
