/*
 * Holds one message record of twelve scalar or nested fields plus a repeated int list zzj, with
 * zze as a bitmask of which of the twelve have been set. Static access$ setters each write one
 * field and, for the twelve, one bit; five of them take an enum number and store it minus one. The
 * matching getters pass the stored value through zzbad.zza and report 1 when that gives 0. The zzb
 * dispatcher gives the runtime its schema, fresh instances, zzbax builders and the shared default
 * zzd, which zzg() and zzi() start from.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import java.util.List;

public final class zzbay extends zzgwm implements zzgxx {
    /**
     * Converter handed to every list view that zzk() builds; as a field initializer it is set
     * before the static block below runs.
     */
    private static final zzgws zzb = new zzbaw();

    static final zzbay zzd;

    /**
     * Presence bits: 0x1 zzf, 0x2 zzg, 0x4 zzh, 0x8 zzi, 0x10 zzk, 0x20 zzl, 0x40 zzm, 0x80 zzn,
     * 0x100 zzo, 0x200 zzp, 0x400 zzq, 0x800 zzr; the list zzj has no bit.
     */
    int zze;
    long zzf;
    int zzg;
    long zzh;
    long zzi;
    zzbat zzk;
    int zzl;
    int zzm;
    int zzn;
    int zzo;
    int zzp;
    int zzq;
    long zzr;
    /**
     * Each instance starts with the list from zzaJ(); access$30900 replaces it before appending
     * when zzc() reports false.
     */
    zzgwr zzj = zzgwm.zzaJ();

    static {
        // zzd is assigned before zzaU receives the instance, so anything zzaU triggers already
        // sees a non-null zzd.
        zzbay instance = new zzbay();
        zzd = instance;
        zzgwm.zzaU(zzbay.class, instance);
    }

    private zzbay() {}

    // 枚举字段按传入值减一保存
    // Enum fields are stored as the given value minus one
    static void access$30200(zzbay message, int value) {
        // Example: passing 3 stores 2 in zzm and sets bit 0x40; zzt() later reads it back through
        // zzbad.zza.
        message.zzm = value - 1;
        message.zze |= 0x40;
    }

    static void access$30300(zzbay message, int value) {
        message.zzn = value - 1;
        message.zze |= 0x80;
    }

    static void access$30400(zzbay message, int value) {
        message.zzp = value - 1;
        message.zze |= 0x200;
    }

    public static zzbax zzg() {
        return (zzbax) zzd.zzaA();
    }

    /**
     * Parses the bytes against the default instance zzd; failures surface as the checked zzgwy.
     */
    public static zzbay zzi(byte[] data) throws zzgwy {
        return (zzbay) zzgwm.zzaF(zzd, data);
    }

    static void access$30600(zzbay message, long value) {
        message.zze |= 1;
        message.zzf = value;
    }

    static void access$30700(zzbay message, long value) {
        message.zze |= 4;
        message.zzh = value;
    }

    static void access$30800(zzbay message, long value) {
        message.zze |= 8;
        message.zzi = value;
    }

    /**
     * Appends each element's zza() number, not the element; a non-zzazn element throws
     * ClassCastException, and a null one throws NullPointerException after earlier elements are
     * already added.
     */
    static void access$30900(zzbay message, Iterable iterable) {
        zzgwr list = message.zzj;
        if (!list.zzc()) {
            // When zzc() reports false, the list is first replaced by zzaK's result, so the
            // appends below land in that new list.
            message.zzj = zzgwm.zzaK(list);
        }
        for (zzazn item : (Iterable<zzazn>) iterable) {
            message.zzj.zzh(item.zza());
        }
    }

    static void access$31000(zzbay message, zzbat value) {
        // Null throws NullPointerException before zzk or bit 0x10 changes, leaving the message as
        // it was.
        value.getClass();
        message.zzk = value;
        message.zze |= 0x10;
    }

    static void access$31100(zzbay message, int value) {
        message.zze |= 0x100;
        message.zzo = value;
    }

    static void access$31200(zzbay message, zzbbc value) {
        // A null value throws at value.zza() before bit 0x400 is set; only the number is kept, and
        // zzj() turns it back into a zzbbc.
        message.zzq = value.zza();
        message.zze |= 0x400;
    }

    static void access$31300(zzbay message, long value) {
        message.zze |= 0x800;
        message.zzr = value;
    }

    static void access$31400(zzbay message, int value) {
        message.zzg = value - 1;
        message.zze |= 2;
    }

    static void access$31500(zzbay message, int value) {
        message.zzl = value - 1;
        message.zze |= 0x20;
    }

    public final int zza() {
        return zzo;
    }

    // 按操作码分派消息操作
    // Dispatches message operations by operation code
    @Override
    protected final Object zzb(int method, Object arg1, Object arg2) {
        // method - 1 shifts the op codes so op 1 hits case 0; op 2 and codes above 6 fall to
        // default and return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // zzbac.zza fills several slots while zzazm.zza and zzbbb.zza appear once each, at
                // fixed positions among the decoded strings; the array goes to zzaR with info
                // exactly as built.
                zzgwq verifier = zzbac.zza;
                zzgwq itemVerifier = zzazm.zza;
                zzgwq valueVerifier = zzbbb.zza;
                zzbay defaultInstance = zzd;
                Object[] objects = {
                    decrypt_string.decrypt(new int[]{58492, 6, 6, 25}),
                    decrypt_string.decrypt(new int[]{55391, 37, 37, 57}),
                    decrypt_string.decrypt(new int[]{30812, 38, 38, 59}),
                    verifier,
                    decrypt_string.decrypt(new int[]{26327, 173, 173, 191}),
                    decrypt_string.decrypt(new int[]{7307, 241, 241, 226}),
                    decrypt_string.decrypt(new int[]{13846, 108, 108, 124}),
                    itemVerifier,
                    decrypt_string.decrypt(new int[]{26193, 43, 43, 58}),
                    decrypt_string.decrypt(new int[]{64218, 160, 160, 182}),
                    verifier,
                    decrypt_string.decrypt(new int[]{30995, 105, 105, 126}),
                    verifier,
                    decrypt_string.decrypt(new int[]{52589, 23, 23, 3}),
                    verifier,
                    decrypt_string.decrypt(new int[]{15366, 124, 124, 105}),
                    decrypt_string.decrypt(new int[]{61060, 254, 254, 244}),
                    verifier,
                    decrypt_string.decrypt(new int[]{40432, 138, 138, 129}),
                    valueVerifier,
                    decrypt_string.decrypt(new int[]{44088, 66, 66, 74}),
                };
                String info = decrypt_string.decrypt(new int[]{
                    10867, 114, 126, 115, 114, 114, 126, 126, 115, 114, 115, 114,
                    80497, 115, 113,
                    78463, 114, 112,
                    80497, 113, 119,
                    80497, 112, 118,
                    74349, 117,
                    80506, 119, 116,
                    78463, 118, 123,
                    78463, 117, 122,
                    78463, 116, 121,
                    80503, 123, 120,
                    78463, 122, 127,
                    78463, 121, 126,
                    80497, 120
                });
                return zzgwm.zzaR(defaultInstance, info, objects);
            case 3:
                // Op 4 yields an empty instance with its own zzj list; op 6 returns the shared zzd
                // itself.
                return new zzbay();
            case 4:
                return new zzbax(null);
            case 5:
                return zzd;
            default:
                return null;
        }
    }

    public final long zzc() {
        return zzi;
    }

    public final long zzd() {
        return zzh;
    }

    public final long zze() {
        return zzf;
    }

    public final zzbat zzf() {
        zzbat value = zzk;
        // An unset zzk reads as zzbat.zzd() instead of null; bit 0x10 in zze tells unset from set.
        return value == null ? zzbat.zzd() : value;
    }

    public final zzbbc zzj() {
        // A stored number that zzbbc.zzb maps to null reads as zzbbc.zza.
        zzbbc value = zzbbc.zzb(zzq);
        return value == null ? zzbbc.zza : value;
    }

    public final List zzk() {
        // Each call builds a new zzgwt view over zzj with the converter zzb.
        return new zzgwt(zzj, zzb);
    }

    public final int zzt() {
        // zzt, zzu, zzv, zzw and zzx share this shape for zzm, zzn, zzp, zzg and zzl: the stored
        // value goes through zzbad.zza, and a result of 0 is reported as 1.
        int value = zzbad.zza(zzm);
        return value == 0 ? 1 : value;
    }

    public final int zzu() {
        int value = zzbad.zza(zzn);
        return value == 0 ? 1 : value;
    }

    public final int zzv() {
        int value = zzbad.zza(zzp);
        return value == 0 ? 1 : value;
    }

    public final int zzw() {
        int value = zzbad.zza(zzg);
        return value == 0 ? 1 : value;
    }

    public final int zzx() {
        int value = zzbad.zza(zzl);
        return value == 0 ? 1 : value;
    }
}
