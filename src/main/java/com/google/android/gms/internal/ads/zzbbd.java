/*
 * Holds a message with a repeated list zze, ints zzf, zzg and zzl, longs zzh and zzk and strings
 * zzi and zzj, with bitmask zzd recording which scalar fields were set. The builder zzbaz writes
 * fields only through the static access$ setters, each storing a value and setting one bit. The
 * zzb dispatcher supplies schema, new instances, builders and the default zzb; its schema array
 * names zzbay.class.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbbd extends zzgwm implements zzgxx {
    static final zzbbd zzb;

    /**
     * Bits: 0x1 zzf, 0x2 zzg, 0x4 zzh, 0x8 zzi, 0x10 zzj, 0x20 zzk, 0x40 zzl; the list zze has
     * none.
     */
    int zzd;
    zzgwv zze;
    int zzf;
    int zzg;
    long zzh;
    String zzi;
    String zzj;
    long zzk;
    int zzl;

    static {
        zzbbd instance = new zzbbd();
        zzb = instance;
        zzgwm.zzaU(zzbbd.class, instance);
    }

    private zzbbd() {
        zze = zzgwm.zzaN();
        // One decoded value seeds both string fields, so a fresh instance has zzi and zzj equal
        // until a setter changes one.
        String ref = decrypt_string.decrypt(new int[]{1139});
        zzi = ref;
        zzj = ref;
    }

    public static zzbaz zza() {
        return (zzbaz) zzb.zzaA();
    }

    static void access$30300(zzbbd message, Iterable iterable) {
        zzgwv list = message.zze;
        // When zzc() reports false the list is first replaced by zzaO's result; zzgun.zzav then
        // adds the iterable's items to it.
        if (!list.zzc()) {
            message.zze = zzgwm.zzaO(list);
        }
        zzgun.zzav(iterable, message.zze);
    }

    static void access$30400(zzbbd message, int value) {
        message.zzd |= 1;
        message.zzf = value;
    }

    static void access$30500(zzbbd message, int value) {
        message.zzd |= 2;
        message.zzg = value;
    }

    static void access$30600(zzbbd message, long value) {
        message.zzd |= 4;
        message.zzh = value;
    }

    static void access$30700(zzbbd message, String value) {
        // getClass() throws NullPointerException on null before the bit or field changes;
        // access$30800 does the same for zzj.
        value.getClass();
        message.zzd |= 8;
        message.zzi = value;
    }

    static void access$30800(zzbbd message, String value) {
        value.getClass();
        message.zzd |= 0x10;
        message.zzj = value;
    }

    static void access$30900(zzbbd message, long value) {
        message.zzd |= 0x20;
        message.zzk = value;
    }

    static void access$31000(zzbbd message, int value) {
        message.zzd |= 0x40;
        message.zzl = value;
    }

    // 按操作码分派消息操作
    // Dispatches message operations by operation code
    @Override
    protected final Object zzb(int method, Object arg1, Object arg2) {
        // method - 1 maps op 1 to case 0; op 2 and unknown codes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                String info = decrypt_string.decrypt(new int[]{
                    35116, 45, 36, 44, 45, 45, 36, 36, 44, 45, 44, 45, 55, 46, 104744,
                    44, 47, 104744,
                    45, 40, 104750,
                    46, 41, 104740,
                    47, 42, 104740,
                    40, 43, 104750,
                    41, 36, 104744,
                    42
                });
                // zzbay.class sits at a fixed position among the decoded strings, and the array
                // goes to zzaR with info as built.
                Object[] params = {
                    decrypt_string.decrypt(new int[]{28469, 79, 79, 81}),
                    decrypt_string.decrypt(new int[]{11152, 234, 234, 245}),
                    zzbay.class,
                    decrypt_string.decrypt(new int[]{18345, 211, 211, 207}),
                    decrypt_string.decrypt(new int[]{30517, 79, 79, 82}),
                    decrypt_string.decrypt(new int[]{1189, 223, 223, 205}),
                    decrypt_string.decrypt(new int[]{8890, 192, 192, 211}),
                    decrypt_string.decrypt(new int[]{45277, 167, 167, 183}),
                    decrypt_string.decrypt(new int[]{43890, 8, 8, 25}),
                    decrypt_string.decrypt(new int[]{34280, 146, 146, 132}),
                };
                return zzgwm.zzaR(zzb, info, params);
            case 3:
                return new zzbbd();
            case 4:
                return new zzbaz(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
