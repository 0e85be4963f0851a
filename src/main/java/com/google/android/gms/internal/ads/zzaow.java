/*
 * Message class with many string and long fields. Its int zzd gains one bit per setter that has
 * run. The static access methods are called by the zzaos builder. Each writes one field and ORs in
 * a bit, and most reject null through getClass(). zza() creates a builder from the default
 * instance. zzb switches on the same operation codes as zzaou and supplies a sixteen-entry schema
 * that includes zzaou.class and the zzaov verifier.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzaow extends zzgwm implements zzgxx {
    static final zzaow zzb = new zzaow();
    String zze;
    long zzf;
    String zzg;
    String zzh;
    String zzi;
    private long zzj;
    private long zzk;
    private long zzm;
    private String zzn;
    /**
     * The shown setters use bit 1 for zze, 2 for zzf, 4 for zzg, 8 for zzh, 16 for zzi, 1024 for
     * zzo and 2048 for zzq; OR keeps bits set earlier.
     */
    int zzd;
    private String zzl;
    int zzq;
    String zzo;
    private zzgwv zzp;

    static {
        zzgwm.zzaU(zzaow.class, zzb);
    }

    private zzaow() {
        // All seven string fields share one decoded value; zzp gets its start value from
        // zzgwm.zzaN().
        String str = decrypt_string.decrypt(new int[]{2163});
        zze = str;
        zzg = str;
        zzh = str;
        zzi = str;
        zzl = str;
        zzn = str;
        zzo = str;
        zzp = zzgwm.zzaN();
    }

    /**
     * The result is cast to zzaos, the builder type that operation 4 creates.
     */
    public static zzaos zza() {
        return (zzaos) zzb.zzaA();
    }

    static void access$30500(zzaow message, String value) {
        // getClass() on null throws NullPointerException, so a null value is rejected before zzd
        // or zzh change.
        value.getClass();
        message.zzd |= 8;
        message.zzh = value;
    }

    static void access$30800(zzaow message, String value) {
        value.getClass();
        message.zzd |= 1;
        message.zze = value;
    }

    static void access$30300(zzaow message, long value) {
        // Going through the local has the same effect as zzd |= 2; any long is accepted with no
        // range check.
        int i = message.zzd | 2;
        message.zzd = i;
        message.zzf = value;
    }

    static void access$30600(zzaow message, String value) {
        message.zzd |= 16;
        message.zzi = value;
    }

    static void access$30400(zzaow message, String value) {
        value.getClass();
        message.zzd |= 4;
        message.zzg = value;
    }

    static void access$30700(zzaow message, String value) {
        message.zzd |= 1024;
        message.zzo = value;
    }

    static void access$30900(zzaow message, int value) {
        // Stores the argument minus one, so 3 becomes 2 and 1 becomes 0. An argument of 0 stores
        // -1, and Integer.MIN_VALUE wraps to Integer.MAX_VALUE.
        message.zzq = value - 1;
        message.zzd |= 2048;
    }

    @Override
    protected final Object zzb(int i, Object arg, Object arg2) {
        int operation = i - 1;
        if (operation == 0) {
            return (byte) 1;
        }
        if (operation == 2) {
            zzgwq verifier = zzaov.zza;
            zzaow instance = zzb;
            // There are sixteen entries: decoded strings, with zzaou.class at index 13 and the
            // zzaov.zza verifier last; they go to zzaR beside the decoded descriptor in this
            // order.
            Object[] objects = new Object[16];
            objects[0] = decrypt_string.decrypt(new int[] { 44367, 53, 53, 43 });
            objects[1] = decrypt_string.decrypt(new int[] { 4139, 81, 81, 78 });
            objects[2] = decrypt_string.decrypt(new int[] { 20002, 88, 88, 68 });
            objects[3] = decrypt_string.decrypt(new int[] { 5335, 173, 173, 176 });
            objects[4] = decrypt_string.decrypt(new int[] { 28898, 152, 152, 138 });
            objects[5] = decrypt_string.decrypt(new int[] { 13393, 43, 43, 56 });
            objects[6] = decrypt_string.decrypt(new int[] { 14811, 161, 161, 177 });
            objects[7] = decrypt_string.decrypt(new int[] { 53298, 72, 72, 89 });
            objects[8] = decrypt_string.decrypt(new int[] { 46418, 40, 40, 62 });
            objects[9] = decrypt_string.decrypt(new int[] { 28685, 119, 119, 96 });
            objects[10] = decrypt_string.decrypt(new int[] { 49933, 119, 119, 99 });
            objects[11] = decrypt_string.decrypt(new int[] { 48023, 237, 237, 248 });
            objects[12] = decrypt_string.decrypt(new int[] { 2954, 240, 240, 250 });
            objects[13] = zzaou.class;
            objects[14] = decrypt_string.decrypt(new int[] { 13566, 132, 132, 143 });
            objects[15] = verifier;
            return zzgwm.zzaR(instance, decrypt_string.decrypt(new int[] { 64724, 213, 217, 212, 213, 213, 217, 217, 212, 213, 212, 213, 126172, 212, 214, 126166, 213, 215, 126172, 214, 208, 126172, 215, 209, 126172, 208, 210, 126166, 209, 211, 126166, 210, 220, 126172, 211, 221, 126166, 220, 222, 126172, 221, 223, 126172, 222, 216, 207, 217, 124120, 223 }), objects);
        }
        if (operation == 3) {
            return new zzaow();
        }
        if (operation == 4) {
            // Operation 4 yields the zzaos builder that zza() casts to.
            return new zzaos();
        }
        if (operation != 5) {
            return null;
        }
        return zzb;
    }
}
