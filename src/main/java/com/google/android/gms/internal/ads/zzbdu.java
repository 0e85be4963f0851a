/*
 * Records timing entries and key-value pairs under the lock object zzc. zze appends one zzbdr
 * entry linked to a parent, often the root made by zzf. zza drains the entry list into a
 * "label.delta" string. When the zzbO flag read through zzba is on, zza also builds a second
 * string that groups labels by parent start time, converted to wall-clock millis. zzd merges
 * values into the insertion-ordered map using a merger looked up by key, and zzb hands out that
 * map.
 */
package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import com.common.decrypt_string;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.ParametersAreNonnullByDefault;

@Deprecated
@ParametersAreNonnullByDefault
public final class zzbdu {
    /**
     * zzbdr entries appended by zze and emptied by every zza call; it is only touched while
     * holding zzc.
     */
    private final List zza = new LinkedList<>();
    /**
     * Insertion-ordered, so the two entries put by the constructor come first when the map is
     * iterated.
     */
    private final Map zzb = new LinkedHashMap<>();
    private final Object zzc = new Object();

    /**
     * Only value is stored, under the second key; flag and text are not read.
     */
    public zzbdu(boolean flag, String text, String value) {
        zzb.put(decrypt_string.decrypt(new int[]{39681, 96, 98, 117, 104, 110, 111}),
                decrypt_string.decrypt(new int[]{64779, 102, 106, 96, 110, 84, 124, 125}));
        zzb.put(decrypt_string.decrypt(new int[]{18454, 119, 114, 73, 112, 121, 100, 123, 119, 98}), value);
    }

    /**
     * Root entry stamped with the current elapsed realtime, with no label and no parent; it is
     * meant to be passed to zze as the parent.
     */
    public static final zzbdr zzf() {
        return new zzbdr(com.google.android.gms.a00ds.internal.zzt.zzB().elapsedRealtime(), null, null);
    }

    public final zzbdt zza() {
        zzbcu enableGroup = zzbdc.zzbO;
        // Read once before taking the lock, so one zza call sees a single flag value for both the
        // loop and the grouping pass.
        boolean booleanValue = (Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(enableGroup);
        StringBuilder builder = new StringBuilder();
        Map map = new HashMap<>();
        synchronized (zzc) {
            for (zzbdr entry : (List<zzbdr>) this.zza) {
                long time = entry.zza();
                String label = entry.zzc();
                zzbdr parent = entry.zzb();
                // Entries without a parent or with a time of zero or less are left out of both
                // outputs. Example: parent at 1000 and entry "x" at 1250 appends "x.250,".
                if (parent != null && time > 0L) {
                    long parentTime = parent.zza();
                    builder.append(label);
                    builder.append('.');
                    builder.append(time - parentTime);
                    builder.append(',');
                    if (booleanValue) {
                        // Group labels that share the same start time
                        if (!map.containsKey(parent.zza())) {
                            // The group key is the parent's start time. The first label creates
                            // the group and continue skips the append. Later labels under the same
                            // start time append "+label", giving for example "a+b".
                            long startTime = parent.zza();
                            StringBuilder group = new StringBuilder(label);
                            map.put(startTime, group);
                            continue;
                        }
                        ((StringBuilder) map.get(parent.zza())).append('+').append(label);
                    }
                }
            }
            // Clearing inside the lock means each recorded entry appears in at most one zza
            // result.
            this.zza.clear();
            String groups = null;
            if (!TextUtils.isEmpty(null)) {
                builder.append((String) null);
            } else if (builder.length() > 0) {
                // Removes the comma left after the last "label.delta" pair.
                builder.setLength(builder.length() - 1);
            }
            StringBuilder groupBuilder = new StringBuilder();
            if (booleanValue) {
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    groupBuilder.append((CharSequence) entry.getValue());
                    groupBuilder.append('.');
                    // Example: start at elapsed 1000, current elapsed 5000 and currentTimeMillis
                    // 900000 give 900000 + (1000 - 5000) = 896000.
                    long longValue = (Long) entry.getKey();
                    // Convert the elapsed-realtime start into wall-clock time
                    groupBuilder.append(com.google.android.gms.a00ds.internal.zzt.zzB().currentTimeMillis()
                            + (longValue - com.google.android.gms.a00ds.internal.zzt.zzB().elapsedRealtime()));
                    groupBuilder.append(',');
                }
                if (groupBuilder.length() > 0) {
                    groupBuilder.setLength(groupBuilder.length() - 1);
                }
                // When the flag is off, groups stays null and zzbdt receives null as its second
                // argument.
                groups = groupBuilder.toString();
            }
            return new zzbdt(builder.toString(), groups);
        }
    }

    /**
     * Returns the internal map itself, so callers see later zzd merges; the zzg() result is
     * discarded here.
     */
    public final Map zzb() {
        synchronized (zzc) {
            com.google.android.gms.a00ds.internal.zzt.zzo().zzg();
            return zzb;
        }
    }

    public final void zzc(zzbdu other) {
        synchronized (zzc) {
            return;
        }
    }

    /**
     * A null or empty value, or a null settings object, leaves the map unchanged. Otherwise the
     * merger for the key combines the current value, which is null if the key is absent, with the
     * new value and replaces the entry.
     */
    public final void zzd(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            zzbdk settings = com.google.android.gms.a00ds.internal.zzt.zzo().zzg();
            if (settings != null) {
                synchronized (zzc) {
                    zzbdq merger = settings.zza(key);
                    Map headers = this.zzb;
                    headers.put(key, merger.zza((String) headers.get(key), value));
                    return;
                }
            }
        }
    }

    /**
     * Always returns true and adds exactly one entry; names needs at least one element, otherwise
     * names[0] throws ArrayIndexOutOfBoundsException.
     */
    public final boolean zze(zzbdr parent, long time, String... names) {
        synchronized (zzc) {
            // Only the first name is recorded
            for (int i = 0; i <= 0; i++) {
                zzbdr entry = new zzbdr(time, names[i], parent);
                zza.add(entry);
            }
            return true;
        }
    }
}
