/*
 * Singleton zzgwq whose zza accepts exactly the integers 0 through 4.
 */
package com.google.android.gms.internal.ads;

final class zzhaz implements zzgwq {
    static final zzgwq zza;

    static {
        zza = new zzhaz();
    }

    private zzhaz() {
    }

    @Override
    public final boolean zza(final int i) {
        // Any other value, such as 5 or -1, reaches default and leaves inRange false.
        boolean inRange = false;
        switch (i) {
            default:
                break;
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                inRange = true;
                break;
        }
        return inRange;
    }
}
