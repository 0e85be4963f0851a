/*
 * Message type with two strings, three longs and a zzd presence mask. A single default instance
 * zzb is registered with zzgwm when the class loads. New builders (zze), parsers (zzh, zzi) and
 * the zzb(int, ...) dispatcher all start from that instance, while the getters read the fields
 * directly.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzavf extends zzgwm implements zzgxx {
    static final zzavf zzb = new zzavf();
    long zzg;
    /**
     * Presence mask written by zzave: 1 for zze, 2 for zzf, 4 for zzg, 8 for zzh and 16 for zzi.
     */
    int zzd;
    String zze;
    String zzf;
    long zzi;
    long zzh;

    /**
     * Both strings start from the same decoded value, so zzf begins equal to zze's default.
     */
    private zzavf() {
        this.zze = decrypt_string.decrypt(new int[]{50103});
        this.zzf = this.zze;
    }

    public static zzave zze() {
        return (zzave) zzb.zzaA();
    }

    public static zzavf zzg() {
        return zzb;
    }

    /**
     * Parses input against the shared default instance zzb, and parse failures surface as zzgwy.
     * zzi does the same but also passes a registry.
     */
    public static zzavf zzh(zzgve input) throws zzgwy {
        return (zzavf) zzgwm.zzaE(zzb, input);
    }

    public static zzavf zzi(zzgve input, zzgvy registry) throws zzgwy {
        return (zzavf) zzgwm.zzaG(zzb, input, registry);
    }

    public final long zza() {
        return this.zzh;
    }

    // Dispatches on the requested operation (initialization flag, schema, new instance, builder, default instance).
    @Override
    protected final Object zzb(int method, Object arg, Object extra) {
        // Subtracting 1 maps method numbers 1, 3, 4, 5 and 6 to cases 0, 2, 3, 4 and 5. Case 0
        // returns the byte 1, case 2 builds the schema from an info string and six field names,
        // case 3 gives a new empty message, case 4 a new builder, and case 5 the shared default.
        // Methods 2, 7 and any other value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzgwm.zzaR(zzb,decrypt_string.decrypt(new int[]{2463,158,154,159,158,158,154,154,159,159,159,158,72087,159,157,72087,158,156,72092,157,155,72092,156,154,72092,155}), new Object[]{decrypt_string.decrypt(new int[]{38004,14,14,16}), decrypt_string.decrypt(new int[]{2048,122,122,101}), decrypt_string.decrypt(new int[]{32826,64,64,92}), decrypt_string.decrypt(new int[]{54343,61,61,32}), decrypt_string.decrypt(new int[]{35087,117,117,103}), decrypt_string.decrypt(new int[]{50766,52,52,39})});
            case 3:
                return new zzavf();
            case 4:
                return new zzave((zzavd) null);
            case 5:
                return zzb;
            case 6:
            default:
                return null;
        }
    }

    public final long zzc() {
        return this.zzg;
    }

    public final long zzd() {
        return this.zzi;
    }

    public final String zzj() {
        return this.zzf;
    }

    public final String zzk() {
        return this.zze;
    }

    static {
        // Runs at class load, so the default is registered before zze, zzh or zzi can use it.
        zzgwm.zzaU(zzavf.class, zzb);
    }
}
