/*
 * Defines a message type holding the nested messages zzbca, zzbce, zzbcg, zzbci, zzbbt, zzbcc and
 * zzbby, plus a zzbbn, several ints and one long. zzb answers numbered requests from zzgwm with a
 * schema, a new instance, a zzbbq builder or the shared default. The static block creates and
 * registers that default when the class initializes, which happens before any instance exists to
 * receive a request.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzbbr extends zzgwm implements zzgxx {
    /**
     * Single default instance; zzb returns it for request 6 and passes it to zzaR when the schema
     * is built.
     */
    static final zzbbr zzb;
    private int zzd;
    private zzbca zze;
    private zzbce zzf;
    private zzbcg zzg;
    private zzbci zzh;
    private zzbbt zzi;
    private zzbcc zzj;
    private zzbby zzk;
    private int zzl;
    private int zzm;
    private zzbbn zzn;
    private int zzo;
    private int zzp;
    private int zzq;
    private int zzr;
    private int zzs;
    private long zzt;

    private zzbbr() {}

    @Override
    protected final Object zzb(int i, Object obj, Object obj2) {
        // Same numbering as the sibling messages: an i of 3 gives the schema built from the
        // seventeen entries below, 4 a new zzbbr, 5 a zzbbq builder, 6 the default, 1 the byte 1,
        // and anything else null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                // Message schema: field names, then the encoded layout.
                Object[] objects = {decrypt_string.decrypt(new int[]{24072, 114, 114, 108}),
                        decrypt_string.decrypt(new int[]{11212, 182, 182, 169}),
                        decrypt_string.decrypt(new int[]{15254, 236, 236, 240}),
                        decrypt_string.decrypt(new int[]{48076, 182, 182, 171}),
                        decrypt_string.decrypt(new int[]{47786, 208, 208, 194}),
                        decrypt_string.decrypt(new int[]{24839, 125, 125, 110}),
                        decrypt_string.decrypt(new int[]{42381, 247, 247, 231}),
                        decrypt_string.decrypt(new int[]{824, 66, 66, 83}),
                        decrypt_string.decrypt(new int[]{11514, 128, 128, 150}),
                        decrypt_string.decrypt(new int[]{4491, 241, 241, 230}),
                        decrypt_string.decrypt(new int[]{43066, 64, 64, 84}),
                        decrypt_string.decrypt(new int[]{36576, 154, 154, 143}),
                        decrypt_string.decrypt(new int[]{25612, 118, 118, 124}),
                        decrypt_string.decrypt(new int[]{25793, 187, 187, 176}),
                        decrypt_string.decrypt(new int[]{45216, 218, 218, 210}),
                        decrypt_string.decrypt(new int[]{53109, 15, 15, 6}),
                        decrypt_string.decrypt(new int[]{27392, 122, 122, 116})};
                return zzgwm.zzaR(zzb,
                        decrypt_string.decrypt(new int[]{53480, 233, 248, 232, 233, 237, 252, 248, 232, 232, 232, 237,
                        114913, 232, 238, 114913, 233, 239, 114913, 234, 224, 114913, 235, 225, 114913, 236, 226,
                        114913, 237, 227, 114913, 238, 228, 114924, 239, 229, 114924, 224, 230, 114913, 225, 231,
                        114924, 226, 248, 114924, 227, 249, 114924, 228, 250, 114924, 229, 251, 114924, 230, 252,
                        114923, 231}), objects);
            }
            if (i2 != 3) {
                if (i2 == 4) {
                    return new zzbbq(null);
                }
                if (i2 != 5) {
                    return null;
                }
                return zzb;
            }
            return new zzbbr();
        }
        return (byte) 1;
    }

    static {
        // The default is stored in zzb before zzaU is called, so zzb is already non-null when the
        // class is registered.
        zzbbr message = new zzbbr();
        zzb = message;
        zzgwm.zzaU(zzbbr.class, message);
    }
}
