/*
 * Holds many strings, lists, nested values and flags, and zzd is a bitmask of which single fields
 * have been set. The static access methods are the write path: most check their argument, store it
 * and set its bit, while the list adders first make sure the target list may be added to. Three
 * getters read zzm, zzg and zzk back. zzb serves numbered operations, and it keeps a cached byte
 * zzK that index 0 returns and that an otherwise unhandled index rewrites.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import java.util.List;

public final class zzhcl extends zzgwm implements zzgxx {
    static final zzhcl zzb = new zzhcl();
    private zzhaw zzB;
    private zzhao zzD;
    private zzhbp zzF;
    private int zzG;
    private long zzJ;
    int zzd;
    int zze;
    private int zzf;
    zzhas zzj;
    zzhby zzn;
    private boolean zzo;
    private boolean zzr;
    private boolean zzs;
    zzhcg zzu;
    private boolean zzv;
    private zzhck zzz;
    /**
     * Starts at 2, which differs from the 0 and 1 that zzb later stores, so index 0 of zzb returns
     * 2 until the cache is first written.
     */
    private byte zzK = 2;
    String zzg;
    String zzh;
    private String zzi;
    zzgwv zzk;
    private zzgwv zzl;
    String zzm;
    private zzgwv zzp;
    private String zzq;
    private zzgve zzt;
    private String zzw;
    zzgwv zzx;
    zzgwv zzy;
    private zzgwv zzA;
    private String zzC;
    private zzgwv zzE;
    private zzgwv zzH;
    private zzgwv zzI;

    static {
        zzgwm.zzaU(zzhcl.class, zzb);
    }

    /**
     * Each later string copies an earlier one: zzm and zzq copy zzi, zzw copies zzq and zzC copies
     * zzw. All eight strings therefore share one decrypted value, and moving any of these lines
     * above its source would leave that field null.
     */
    private zzhcl() {
        String defaultValue = decrypt_string.decrypt(new int[]{22351});
        this.zzg = defaultValue;
        this.zzh = defaultValue;
        this.zzi = defaultValue;
        this.zzk = zzgwm.zzaN();
        this.zzl = zzgwm.zzaN();
        this.zzm = zzi;
        this.zzp = zzgwm.zzaN();
        this.zzq = zzi;
        this.zzt = zzgve.zzb;
        this.zzw = zzq;
        this.zzx = zzgwm.zzaN();
        this.zzy = zzgwm.zzaN();
        this.zzA = zzgwm.zzaN();
        this.zzC = zzw;
        this.zzE = zzgwm.zzaN();
        this.zzH = zzgwm.zzaN();
        this.zzI = zzgwm.zzaN();
    }

    /**
     * Takes the result of zzaA on the default instance and casts it to zzhaq, the type that index
     * 4 of zzb constructs.
     */
    public static zzhaq zza() {
        return (zzhaq) zzb.zzaA();
    }

    static void access$30300(zzhcl message, String value) {
        // getClass() throws NullPointerException on a null value before zzd or zzg change, so a
        // failed call leaves the object as it was.
        value.getClass();
        message.zzd |= 4;
        message.zzg = value;
    }

    static void access$30400(zzhcl message, String value) {
        value.getClass();
        message.zzd |= 8;
        message.zzh = value;
    }

    static void access$30500(zzhcl message, zzhas value) {
        value.getClass();
        message.zzj = value;
        message.zzd |= 0x20;
    }

    /**
     * An add only reaches zzk after zzc() is true for it. Otherwise zzk is first replaced by
     * zzgwm.zzaO(list). A null element is rejected by getClass() before the list is touched.
     */
    static void access$30600(zzhcl message, zzhce element) {
        element.getClass();
        zzgwv list = message.zzk;
        if (!list.zzc()) {
            message.zzk = zzgwm.zzaO(list);
        }
        message.zzk.add(element);
    }

    static void access$30700(zzhcl message, String value) {
        message.zzd |= 0x40;
        message.zzm = value;
    }

    /**
     * Clears bit 0x40 and puts back the default instance's zzm, so calling access$30700 and then
     * this method leaves the field as a new instance has it.
     */
    static void access$30800(zzhcl message) {
        message.zzd &= ~0x40;
        message.zzm = zzb.zzm;
    }

    static void access$30900(zzhcl message, zzhby value) {
        value.getClass();
        message.zzn = value;
        message.zzd |= 0x80;
    }

    static void access$31000(zzhcl message, zzhcg value) {
        value.getClass();
        message.zzu = value;
        message.zzd |= 0x2000;
    }

    /**
     * Uses the same replace-then-write step as access$30600, but hands the whole iterable to
     * zzgun.zzav with zzx. access$31200 does the same for zzy.
     */
    static void access$31100(zzhcl message, Iterable iterable) {
        zzgwv list = message.zzx;
        if (!list.zzc()) {
            message.zzx = zzgwm.zzaO(list);
        }
        zzgun.zzav(iterable, message.zzx);
    }

    static void access$31200(zzhcl message, Iterable iterable) {
        zzgwv list = message.zzy;
        if (!list.zzc()) {
            message.zzy = zzgwm.zzaO(list);
        }
        zzgun.zzav(iterable, message.zzy);
    }

    /**
     * Stores one less than it is given, so a value of 3 is kept as 2 in zze, and marks bit 1.
     */
    static void access$31300(zzhcl message, int value) {
        message.zze = value - 1;
        message.zzd |= 1;
    }

    public final String zzd() {
        return this.zzm;
    }

    public final String zze() {
        return this.zzg;
    }

    /**
     * Returns the zzk list object itself. Later additions through access$30600 show up in a list
     * obtained here only if zzk was not replaced in between.
     */
    public final List zzf() {
        return this.zzk;
    }

    @Override
    protected final Object zzb(int operation, Object argument, Object secondArgument) {
        int operationIndex = operation - 1;
        // Index 0 skips this whole block and returns zzK at the end. The nested checks route
        // indexes 2, 3, 4 and 5, and leave index 1 and any other value to update the cache.
        if (operationIndex != 0) {
            int uninitialized = 0;
            if (operationIndex != 2) {
                if (operationIndex != 3) {
                    if (operationIndex != 4) {
                        if (operationIndex != 5) {
                            // Remembers whether the message was found initialized.
                            this.zzK = argument != null ? (byte) 1 : (byte) uninitialized;
                            return null;
                        }
                        return zzhcl.zzb;
                    }
                    return new zzhaq(null);
                }
                return new zzhcl();
            }
            // The three verifiers and several classes sit between the string entries of fieldInfo.
            // Entries are positional, so inserting, dropping or reordering one shifts what zzaR
            // receives at every later index.
            zzgwq enumVerifier = zzhbz.zza;
            zzgwq secondEnumVerifier = zzhap.zza;
            zzgwq thirdEnumVerifier = zzhci.zza;
            zzhcl defaultInstance = zzhcl.zzb;
            Object[] fieldInfo = {decrypt_string.decrypt(new int[]{2528, 154, 154, 132}),
                    decrypt_string.decrypt(new int[]{11367, 29, 29, 0}),
                    decrypt_string.decrypt(new int[]{58894, 116, 116, 102}),
                    decrypt_string.decrypt(new int[]{16694, 76, 76, 95}),
                    decrypt_string.decrypt(new int[]{65468, 198, 198, 215}), zzhce.class,
                    decrypt_string.decrypt(new int[]{13635, 57, 57, 44}),
                    decrypt_string.decrypt(new int[]{8540, 38, 38, 44}),
                    decrypt_string.decrypt(new int[]{43551, 101, 101, 110}),
                    decrypt_string.decrypt(new int[]{40200, 114, 114, 122}),
                    decrypt_string.decrypt(new int[]{27691, 81, 81, 88}),
                    decrypt_string.decrypt(new int[]{61995, 81, 81, 78}), enumVerifier,
                    decrypt_string.decrypt(new int[]{41913, 195, 195, 223}), secondEnumVerifier,
                    decrypt_string.decrypt(new int[]{53452, 182, 182, 166}),
                    decrypt_string.decrypt(new int[]{50208, 90, 90, 77}),
                    decrypt_string.decrypt(new int[]{3692, 22, 22, 2}),
                    decrypt_string.decrypt(new int[]{37547, 209, 209, 223}),
                    decrypt_string.decrypt(new int[]{20951, 173, 173, 187}), zzhcp.class,
                    decrypt_string.decrypt(new int[]{63242, 112, 112, 127}),
                    decrypt_string.decrypt(new int[]{29813, 15, 15, 3}),
                    decrypt_string.decrypt(new int[]{20246, 108, 108, 97}),
                    decrypt_string.decrypt(new int[]{12934, 252, 252, 254}),
                    decrypt_string.decrypt(new int[]{20734, 132, 132, 135}),
                    decrypt_string.decrypt(new int[]{59077, 191, 191, 191}),
                    decrypt_string.decrypt(new int[]{5500, 6, 6, 61}), zzhcv.class,
                    decrypt_string.decrypt(new int[]{54120, 18, 18, 42}),
                    decrypt_string.decrypt(new int[]{6119, 157, 157, 164}),
                    decrypt_string.decrypt(new int[]{62053, 31, 31, 33}),
                    decrypt_string.decrypt(new int[]{21426, 200, 200, 247}), zzhba.class,
                    decrypt_string.decrypt(new int[]{41805, 55, 55, 11}),
                    decrypt_string.decrypt(new int[]{18337, 219, 219, 230}), thirdEnumVerifier,
                    decrypt_string.decrypt(new int[]{292, 94, 94, 108}), zzhbs.class,
                    decrypt_string.decrypt(new int[]{28303, 245, 245, 198}), zzhbv.class,
                    decrypt_string.decrypt(new int[]{15948, 54, 54, 6})};
            return zzgwm.zzaR(defaultInstance, decrypt_string.decrypt(new int[]{6654, 255, 222, 254, 255, 255, 222, 222, 254, 247, 255, 255, 68086, 252, 252, 68086, 253, 253, 68086, 250, 250, 73189, 251, 68089, 246, 248, 228, 249, 68086, 247, 246, 68089, 244, 247, 68089, 245, 244, 66034, 254, 245, 66034, 255, 242, 68087, 251, 243, 68086, 248, 240, 68087, 249, 241, 68084, 242, 238, 229, 239, 68087, 243, 236, 68089, 240, 237, 68086, 241, 234, 228, 235, 228, 232, 68087, 238, 233, 229, 230, 68087, 239, 231, 68086, 236, 228, 68087, 237, 229, 229, 226, 68087, 234, 227, 66034, 235, 224, 229, 225, 229, 222, 68092, 232}), fieldInfo);
        }
        return this.zzK;
    }
}
