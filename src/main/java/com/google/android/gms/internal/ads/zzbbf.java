/*
 * Holds a message of nine private ints, the nested zzbbh message zzo and two ints zze and zzf that
 * start at 1000, with no setters or getters here. Its builder zzbbe adds none either. The zzb
 * dispatcher hands zzaR the schema pair and also returns fresh instances, builders and the shared
 * default zzb.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbbf extends zzgwm implements zzgxx {
    static final zzbbf zzb;

    private int zzd;
    private int zzg;
    private int zzh;
    private int zzi;
    private int zzj;
    private int zzk;
    private int zzl;
    private int zzm;
    private int zzn;
    private zzbbh zzo;
    private int zze;
    private int zzf;

    static {
        zzbbf instance = new zzbbf();
        zzb = instance;
        zzgwm.zzaU(zzbbf.class, instance);
    }

    private zzbbf() {
        // Unlike the other fields these start at 1000 instead of 0, and since zzb is built by this
        // constructor the default instance holds 1000 in both.
        zze = 1000;
        zzf = 1000;
    }

    // 按操作码分派消息操作
    // Dispatches message operations by operation code
    @Override
    protected final Object zzb(int method, Object arg1, Object arg2) {
        // Op codes are shifted by one: op 1 gives case 0, which returns the byte 1; op 2 and codes
        // above 6 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // zzbac.zza is placed twice among the decoded strings; the array goes to zzaR with
                // info in the order built here.
                zzgwq verifier = zzbac.zza;
                zzbbf defaultInstance = zzb;
                Object[] objects = {
                    decrypt_string.decrypt(new int[]{58754, 248, 248, 230}),
                    decrypt_string.decrypt(new int[]{28073, 211, 211, 204}),
                    verifier,
                    decrypt_string.decrypt(new int[]{26067, 169, 169, 181}),
                    verifier,
                    decrypt_string.decrypt(new int[]{34897, 43, 43, 54}),
                    decrypt_string.decrypt(new int[]{56759, 205, 205, 223}),
                    decrypt_string.decrypt(new int[]{27144, 114, 114, 97}),
                    decrypt_string.decrypt(new int[]{41630, 228, 228, 244}),
                    decrypt_string.decrypt(new int[]{62550, 44, 44, 61}),
                    decrypt_string.decrypt(new int[]{61608, 210, 210, 196}),
                    decrypt_string.decrypt(new int[]{64061, 71, 71, 80}),
                    decrypt_string.decrypt(new int[]{4153, 67, 67, 87}),
                    decrypt_string.decrypt(new int[]{49683, 105, 105, 124}),
                };
                String info = decrypt_string.decrypt(new int[]{
                    57533, 188, 182, 189, 188, 188, 182, 182, 189, 189, 189, 188,
                    129201, 189, 191,
                    129201, 188, 190,
                    127161, 191, 185,
                    127161, 190, 184,
                    127161, 185, 187,
                    127161, 184, 186,
                    127161, 187, 181,
                    127161, 186, 180,
                    127161, 181, 183,
                    127161, 180, 182,
                    127156, 183
                });
                return zzgwm.zzaR(defaultInstance, info, objects);
            case 3:
                // Op 4 creates an instance through the constructor, so it also starts with zze and
                // zzf at 1000.
                return new zzbbf();
            case 4:
                return new zzbbe(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
