/*
 * Receives zzfio-typed notifications and records them on a zzfjd. zzbI and zzd add a prefixed
 * message with a fixed value through zze, and zzbJ adds a prefixed message through zzd. When the
 * type was registered by a zzecy entry, a second record with that entry's name follows. zzbH
 * ignores its input.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class zzecz implements zzfiv {
    private final zzfjd zzc;
    private final Map zza;
    private final Map zzb;

    public zzecz(Set entries, zzfjd logger) {
        this.zzc = logger;
        // zza is keyed by each entry's first zzfio and zzb by its second; both store the entry's
        // name. A later entry with the same key overwrites an earlier one.
        zza = new HashMap<>();
        zzb = new HashMap<>();
        for (zzecy entry : (Set<zzecy>) entries) {
            zza.put(zzecy.zzb(entry), zzecy.zzc(entry));
            zzb.put(zzecy.zza(entry), zzecy.zzc(entry));
        }
    }

    @Override
    public final void zzbH(zzfio type, String message) {
    }

    @Override
    public final void zzbI(zzfio type, String message, Throwable error) {
        // String.valueOf turns a null message into the text null instead of throwing.
        String str = String.valueOf(message);
        zzfjd target = this.zzc;
        String tag = decrypt_string.decrypt(new int[]{1655,3,22,4,28,89}).concat(str);
        String value = decrypt_string.decrypt(new int[]{5315,165,237});
        target.zze(tag,value);
        // The name record is added only for types registered as an entry's second zzfio, and it
        // uses the same value as the message record.
        if (zzb.containsKey(type)) {
            zzfjd target2 = this.zzc;
            String nameStr = String.valueOf((String)zzb.get(type));
            target2.zze(decrypt_string.decrypt(new int[]{7349,217,212,215,208,217,155}).concat(nameStr),value);
        }
    }

    @Override
    public final void zzbJ(zzfio type, String message) {
        String str = String.valueOf(message);
        this.zzc.zzd(decrypt_string.decrypt(new int[]{51032,44,57,43,51,118}).concat(str));
        // This lookup uses the zza map, so only types given as an entry's first zzfio add the name
        // record.
        if (zza.containsKey(type)) {
            zzfjd target = this.zzc;
            String nameStr = String.valueOf((String)zza.get(type));
            target.zzd(decrypt_string.decrypt(new int[]{50107,215,218,217,222,215,149}).concat(nameStr));
        }
    }

    @Override
    public final void zzd(zzfio type, String message) {
        String str = String.valueOf(message);
        zzfjd target = this.zzc;
        String tag = decrypt_string.decrypt(new int[]{26248,252,233,251,227,166}).concat(str);
        String value = decrypt_string.decrypt(new int[]{18330,233,180});
        // Same shape as zzbI but with its own fixed value, and it also checks the zzb map.
        target.zze(tag,value);
        if (zzb.containsKey(type)) {
            zzfjd target2 = this.zzc;
            String nameStr = String.valueOf((String)zzb.get(type));
            target2.zze(decrypt_string.decrypt(new int[]{29460,120,117,118,113,120,58}).concat(nameStr),value);
        }
    }
}
