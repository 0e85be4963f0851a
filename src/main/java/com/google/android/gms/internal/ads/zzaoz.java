/*
 * Message class holding an int zzd and two nested messages, a zzapb in zze and a zzape in zzf. It
 * is registered as a default instance in the static block. zzb uses the same operation codes as
 * zzaou and returns a zzaoy builder for code 4.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzaoz extends zzgwm implements zzgxx {
    static final zzaoz zzb = new zzaoz();
    private int zzd;
    private zzapb zze;
    private zzape zzf;

    static {
        zzgwm.zzaU(zzaoz.class, zzb);
    }

    /**
     * Assigns nothing, so zze and zzf stay null until they are set.
     */
    private zzaoz() {
    }

    @Override
    protected final Object zzb(int i, Object arg, Object arg2) {
        int operation = i - 1;
        if (operation == 0) {
            return (byte) 1;
        }
        if (operation == 2) {
            zzaoz instance = zzb;
            Object[] objects = new Object[3];
            objects[0] = decrypt_string.decrypt(new int[]{21021, 103, 103, 121});
            objects[1] = decrypt_string.decrypt(new int[]{44878, 52, 52, 43});
            objects[2] = decrypt_string.decrypt(new int[]{62169, 163, 163, 191});
            // Three decoded entries go to zzaR with the decoded descriptor; unlike zzaow and
            // zzapb, no verifier object is passed.
            return zzgwm.zzaR(instance, decrypt_string.decrypt(new int[] { 59236, 101, 102, 100, 101, 101, 102, 102, 100, 100, 100, 101, 128877, 100, 102, 128877, 101 }), objects);
        }
        if (operation == 3) {
            return new zzaoz();
        }
        if (operation == 4) {
            return new zzaoy();
        }
        // Code 1 and any value outside 0 and 2 to 5 fall through to null.
        if (operation != 5) {
            return null;
        }
        return zzb;
    }
}
