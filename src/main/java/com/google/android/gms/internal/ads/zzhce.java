/*
 * Defines a message that zzhcd fills: an int zze, strings zzf and zzk, a zzhbg sub-message zzg, an
 * int zzl and a string list zzm, with zzd holding presence bits. Static access$ methods do the
 * writes. Each sets its bit (1, 2, 4 or 0x40), except the list append, which sets none. zza() and
 * zze() read back the list size and zzf. zzb serves the runtime and caches its initialization
 * result in zzn.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzhce extends zzgwm implements zzgxx {
    static final zzhce zzb = new zzhce();
    int zzd;
    int zze;
    zzhbg zzg;
    private zzhbk zzh;
    private int zzi;
    int zzl;
    /**
     * Starts at 2, which the default branch never writes, so case 1 reports 2 until that branch
     * runs.
     */
    private byte zzn = 2;
    String zzf;
    private zzgwr zzj;
    private String zzk;
    zzgwv zzm;

    private zzhce() {
        // zzf and zzk share one decoded string, and both list fields come from factories, so none
        // of these is null.
        String empty = decrypt_string.decrypt(new int[]{29019});
        this.zzf = empty;
        this.zzj = zzgwm.zzaJ();
        this.zzk = empty;
        this.zzm = zzgwm.zzaN();
    }

    public static zzhcd zzc() {
        // The result is cast to zzhcd, the type that case 5 returns.
        return (zzhcd) zzb.zzaA();
    }

    static {
        zzgwm.zzaU(zzhce.class, zzb);
    }

    static void access$30300(zzhce message, int value) {
        message.zzd |= 1;
        message.zze = value;
    }

    static void access$30400(zzhce message, String value) {
        value.getClass();
        message.zzd |= 2;
        message.zzf = value;
    }

    static void access$30500(zzhce message, zzhbg value) {
        // The null check comes first, so a null argument leaves both zzg and bit 4 untouched.
        value.getClass();
        message.zzg = value;
        message.zzd |= 4;
    }

    // Appends to the repeated field, copying it first if it is immutable.
    static void access$30600(zzhce message, String value) {
        value.getClass();
        zzgwv list = message.zzm;
        // The copy from zzaO replaces zzm before the add, so the value lands in the new list.
        if (!list.zzc()) {
            message.zzm = zzgwm.zzaO(list);
        }
        message.zzm.add(value);
    }

    // Stores the enum number, which is one less than the given value.
    static void access$30700(zzhce message, int value) {
        // For example, a value of 3 stores 2, and a zzd of 0x07 becomes 0x47; no other bits
        // change.
        message.zzl = value - 1;
        message.zzd |= 0x40;
    }

    public final int zza() {
        // Each access$30600 call raises this count by one.
        return this.zzm.size();
    }

    // Lite runtime dispatch: initialization flag, schema, new instance, builder, default instance.
    @Override
    protected final Object zzb(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return Byte.valueOf(this.zzn);
            case 3:
                // zzhcb.zza appears near the end of the object array, so its acceptance rests on
                // zzhcc.zza.
                return zzgwm.zzaR(zzb, decrypt_string.decrypt(new int[]{111, 110, 102, 111, 110, 110, 102, 102, 111, 109, 108, 110, 71019, 111, 109, 69735, 110, 108, 70758, 109, 107, 70758, 108, 106, 69739, 107, 105, 121, 104, 69735, 106, 103, 71779, 105, 102, 117}), new Object[]{decrypt_string.decrypt(new int[]{52925, 199, 199, 217}), decrypt_string.decrypt(new int[]{32311, 77, 77, 82}), decrypt_string.decrypt(new int[]{16874, 144, 144, 140}), decrypt_string.decrypt(new int[]{19419, 161, 161, 188}), decrypt_string.decrypt(new int[]{19374, 212, 212, 198}), decrypt_string.decrypt(new int[]{12682, 240, 240, 227}), decrypt_string.decrypt(new int[]{6178, 88, 88, 72}), decrypt_string.decrypt(new int[]{40959, 133, 133, 148}), decrypt_string.decrypt(new int[]{55341, 87, 87, 65}), zzhcb.zza, decrypt_string.decrypt(new int[]{5197, 55, 55, 32})});
            case 4:
                return new zzhce();
            case 5:
                return new zzhcd(null);
            case 6:
                return zzb;
            default:
                // For example, zzb(2, null, null) stores 0 in zzn, and a non-null arg0 stores 1.
                this.zzn = arg0 == null ? (byte) 0 : 1;
                return null;
        }
    }

    public final String zze() {
        // Holds the constructor's initial string until access$30400 replaces it.
        return this.zzf;
    }
}
