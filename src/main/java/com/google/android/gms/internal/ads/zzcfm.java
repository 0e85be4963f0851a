/*
 * Collects zzhd data sources as they are handed over, then reads one header from each to find the
 * largest numeric value. zzb queues a source; zza processes and removes every queued source,
 * keeping the running maximum in zzb across calls.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class zzcfm {
    private final ArrayList zza = new ArrayList<>();
    /**
     * Running maximum, starting at 0 and never reset, so later calls can only keep or raise it.
     */
    private long zzb = 0;

    // Drains the collected sources and keeps the largest header value seen.
    final long zza() {
        Iterator it = this.zza.iterator();
        while (it.hasNext()) {
            for (Map.Entry entry : (Set<Map.Entry>) ((zzhd) it.next()).zze().entrySet()) {
                String headerName = decrypt_string.decrypt(new int[]{62290, 49, 61, 60, 38, 55, 60, 38, 127, 62, 55, 60, 53, 38, 58});
                // Names match ignoring case, and only the first value is parsed; a non-numeric
                // value or an empty list throws a RuntimeException that is swallowed, so that
                // entry is skipped. E.g. values 100 and then 80 leave zzb at 100.
                try {
                    if (headerName.equalsIgnoreCase((String) entry.getKey())) {
                        long parseLong = Long.parseLong((String) ((List) entry.getValue()).get(0));
                        this.zzb = Math.max(this.zzb, parseLong);
                    }
                } catch (RuntimeException e) {
                }
            }
            // Removing each source after it is read keeps it from being counted again on a later
            // call.
            it.remove();
        }
        return this.zzb;
    }

    final void zzb(zzhd source) {
        this.zza.add(source);
    }
}
