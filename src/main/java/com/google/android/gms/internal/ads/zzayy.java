/*
 * Singleton check of whether an int names one of the zzayz constants: codes 0 to 11 each map to
 * one constant, and any other code, negatives included, gives false. zzazb passes this checker in
 * its field layout.
 */
package com.google.android.gms.internal.ads;

final class zzayy implements zzgwq {

    static final zzgwq zza = new zzayy();

    private zzayy() {
    }

    /**
     * The switch picks a constant only to test it against null, so 7 maps to zzh and passes, while
     * 12 falls to default and fails.
     */
    @Override
    public final boolean zza(int code) {
        zzayz level;

        switch (code) {
            case 0:
                level = zzayz.zza;
                break;
            case 1:
                level = zzayz.zzb;
                break;
            case 2:
                level = zzayz.zzc;
                break;
            case 3:
                level = zzayz.zzd;
                break;
            case 4:
                level = zzayz.zze;
                break;
            case 5:
                level = zzayz.zzf;
                break;
            case 6:
                level = zzayz.zzg;
                break;
            case 7:
                level = zzayz.zzh;
                break;
            case 8:
                level = zzayz.zzi;
                break;
            case 9:
                level = zzayz.zzj;
                break;
            case 10:
                level = zzayz.zzk;
                break;
            case 11:
                level = zzayz.zzl;
                break;
            default:
                level = null;
                break;
        }

        return level != null;
    }
}
