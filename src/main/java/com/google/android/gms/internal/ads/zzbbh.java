/*
 * Holds a message of three private ints with no accessors shown. The zzb dispatcher provides the
 * schema for op 3, a new instance for op 4, a zzbbg builder for op 5 and the shared default zzb
 * for op 6; zzbbf uses this type for its field zzo.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbbh extends zzgwm implements zzgxx {
    static final zzbbh zzb;

    private int zzd;
    private int zze;
    private int zzf;

    static {
        // zzb is set before zzaU receives the instance, so anything zzaU triggers sees a non-null
        // default.
        zzbbh instance = new zzbbh();
        zzb = instance;
        zzgwm.zzaU(zzbbh.class, instance);
    }

    private zzbbh() {}

    // 按操作码分派消息操作
    // Dispatches message operations by operation code
    @Override
    protected final Object zzb(int method, Object arg1, Object arg2) {
        // method - 1 shifts the op codes so op 1 returns the byte 1; op 2 and codes above 6 return
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                zzbbh defaultInstance = zzb;
                Object[] objects = {
                    decrypt_string.decrypt(new int[]{31876, 254, 254, 224}),
                    decrypt_string.decrypt(new int[]{17792, 250, 250, 229}),
                    decrypt_string.decrypt(new int[]{30000, 74, 74, 86}),
                };
                String info = decrypt_string.decrypt(new int[]{
                    24106, 43, 40, 42, 43, 43, 40, 40, 42, 42, 42, 43,
                    85550, 42, 40,
                    85550, 43
                });
                return zzgwm.zzaR(defaultInstance, info, objects);
            case 3:
                return new zzbbh();
            case 4:
                return new zzbbg(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
