/*
 * Record of one tracked request: a label, a detail string, a mutable status and latency, and an
 * optional error code. toString joins these with a fixed separator for zzejp.zzg. Status and
 * latency stay mutable so a callback can update an entry in place.
 */
package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import com.common.decrypt_string;

final class zzejo {
    final String zza;

    final String zzb;

    /**
     * Values set in the shown code: MAX_VALUE for registered, 7 for in flight, 8 for marked, 0 for
     * success, and 1 to 6 for failure kinds.
     */
    int zzc;

    /**
     * Starts at 0 until a callback writes the measured latency.
     */
    long zzd;

    final Integer zze;

    zzejo(String label, String detail, int status, long latency, Integer errorCode) {
        this.zza = label;
        this.zzb = detail;
        this.zzc = status;
        this.zzd = latency;
        this.zze = errorCode;
    }

    @Override
    public final String toString() {
        int status = this.zzc;
        long latency = this.zzd;
        String label = this.zza;
        String separator = decrypt_string.decrypt(new int[]{36561, 255});
        StringBuilder sb = new StringBuilder(String.valueOf(label));
        sb.append(separator);
        sb.append(status);
        sb.append(separator);
        sb.append(latency);
        String result = sb.toString();
        // The detail is appended only when non-null and non-empty.
        if (!TextUtils.isEmpty(this.zzb)) {
            StringBuilder sb2 = new StringBuilder(result);
            sb2.append(separator);
            sb2.append(this.zzb);
            result = sb2.toString();
        }
        // The error code is added only when flag zzbA is on, the code is non-null and the detail
        // is non-empty. For example, label "x", status 3, latency 50 and an empty detail give "x",
        // 3 and 50 joined by the separator, with the code dropped.
        if (!((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzbA)).booleanValue() || this.zze == null || TextUtils.isEmpty(this.zzb)) {
            return result;
        }
        StringBuilder sb3 = new StringBuilder(result);
        sb3.append(separator);
        sb3.append(this.zze);
        return sb3.toString();
    }
}
