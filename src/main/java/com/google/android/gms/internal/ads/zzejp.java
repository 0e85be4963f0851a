/*
 * Tracks the state of each ad request in an insertion-ordered map keyed by zzfdu. zzk stamps a
 * start time and registers placeholders, and zzf marks an item in flight and attaches a zzejn
 * callback. That callback later writes the outcome into the map, and zzm can mark an item with
 * status 8. zzi and zzj measure elapsed time since the last zzk or zzl call; zzi also sets a
 * finished flag that stops further callback writes and zzm marks. Every method that touches state
 * synchronizes on this object, and zzejn locks it too.
 */
package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.google.android.gms.common.util.Clock;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class zzejp {
    private final Clock zza;

    private final zzejr zzb;

    /**
     * Read once at construction from flag zzgR; it decides whether callbacks log through zzejr.
     */
    private final boolean zze;

    /**
     * Start time set by zzk or zzl; it stays 0 if neither runs.
     */
    private long zzi;

    private final zzega zzf;

    private final zzfla zzc;

    /**
     * Insertion order fixes the order of zzg's output. Putting an existing key again replaces the
     * value but keeps its position.
     */
    private final LinkedHashMap zzd = new LinkedHashMap();

    /**
     * Last measured span, written by zzi and zzj and read by zza.
     */
    private long zzh;

    /**
     * Set by zzi; the shown code never clears it.
     */
    private boolean zzg;

    public zzejp(Clock clock, zzejr logger, zzega listener, zzfla eventBus) {
        this.zza = clock;
        this.zzb = logger;
        this.zze = ((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zzgR)).booleanValue();
        this.zzf = listener;
        this.zzc = eventBus;
    }

    /**
     * These static accessors let zzejn reach private state; zzejn calls them while holding this
     * object's lock.
     */
    static zzega zzb(zzejp tracker) {
        return tracker.zzf;
    }

    static zzejr zzc(zzejp tracker) {
        return tracker.zzb;
    }

    static zzfla zzd(zzejp tracker) {
        return tracker.zzc;
    }

    static Clock zze(zzejp tracker) {
        return tracker.zza;
    }

    static LinkedHashMap zzh(zzejp tracker) {
        return tracker.zzd;
    }

    static boolean zzn(zzejp tracker) {
        return tracker.zze;
    }

    static boolean zzo(zzejp tracker) {
        return tracker.zzg;
    }

    static boolean zzp(zzejp tracker, zzfdu adItem) {
        return tracker.zzq(adItem);
    }

    /**
     * Returns 0 until zzi or zzj has run.
     */
    public final long zza() {
        long elapsed;
        synchronized (this) {
            elapsed = this.zzh;
        }
        return elapsed;
    }

    /**
     * Items with a null zzx are not tracked, and the future is returned unchanged. The callback
     * runs on executor zzcca.zzf.
     */
    final ListenableFuture zzf(zzfeh requestContext, zzfdu adItem, ListenableFuture future, zzfkw responseData) {
        synchronized (this) {
            zzfdy adSlot = requestContext.zzb.zzb;
            long startedAt = this.zza.elapsedRealtime();
            String requestId = adItem.zzx;
            if (requestId != null) {
                // status 7 stays until the callback records the outcome
                this.zzd.put(adItem, new zzejo(requestId, adItem.zzag, 7, 0L, null));
                zzgbb.zzr(future, new zzejn(this, startedAt, adSlot, adItem, requestId, responseData, requestContext), zzcca.zzf);
            }
        }
        return future;
    }

    /**
     * Joins each entry's toString with a fixed separator, in map order.
     */
    public final String zzg() {
        synchronized (this) {
            ArrayList descriptions = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) this.zzd.entrySet()) {
                zzejo requestEntry = (zzejo) entry.getValue();
                // entries registered by zzk and never started are left out
                if (requestEntry.zzc != Integer.MAX_VALUE) {
                    descriptions.add(requestEntry.toString());
                }
            }
            return TextUtils.join(decrypt_string.decrypt(new int[]{37185, 30}), descriptions);
        }
    }

    public final void zzi(zzfdu adItem) {
        synchronized (this) {
            // If zzk and zzl never ran, zzi is 0, and this stores the raw clock reading.
            this.zzh = this.zza.elapsedRealtime() - this.zzi;
            // A null item is allowed; the listener is then skipped, but the finished flag is still
            // set.
            if (adItem != null) {
                this.zzf.zze(adItem);
            }
            this.zzg = true;
        }
    }

    public final void zzj() {
        synchronized (this) {
            this.zzh = this.zza.elapsedRealtime() - this.zzi;
        }
    }

    public final void zzk(List adItems) {
        synchronized (this) {
            this.zzi = this.zza.elapsedRealtime();
            Iterator it = adItems.iterator();
            while (it.hasNext()) {
                zzfdu adItem = (zzfdu) it.next();
                // Items with a null or empty zzx are skipped here. zzf skips only null, so an
                // empty zzx is still tracked there.
                if (!TextUtils.isEmpty(adItem.zzx)) {
                    // An existing entry for the same item is overwritten, so calling zzk again
                    // resets its status.
                    this.zzd.put(adItem, new zzejo(adItem.zzx, adItem.zzag, Integer.MAX_VALUE, 0L, null));
                }
            }
        }
    }

    public final void zzl() {
        synchronized (this) {
            this.zzi = this.zza.elapsedRealtime();
        }
    }

    /**
     * True only when an entry exists and its status is 8.
     */
    private final boolean zzq(zzfdu adItem) {
        synchronized (this) {
            zzejo requestEntry = (zzejo) this.zzd.get(adItem);
            if (requestEntry == null) {
                return false;
            }
            return requestEntry.zzc == 8;
        }
    }

    public final void zzm(zzfdu adItem) {
        synchronized (this) {
            zzejo requestEntry = (zzejo) this.zzd.get(adItem);
            if (requestEntry != null) {
                // Once the finished flag is set, marks are ignored. Items without an entry are
                // ignored at any time.
                if (this.zzg) {
                    return;
                }
                requestEntry.zzc = 8;
            }
        }
    }
}
