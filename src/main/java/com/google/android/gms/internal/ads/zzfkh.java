/*
 * Collects builders and uploads their snapshots in batches after a quiet period. zza queues a
 * builder, stamps its end time and reschedules this Runnable, so every new entry pushes the flush
 * back. run and zzg then copy the shared values held here into each queued builder, hand each zzl
 * snapshot to zzfkk.zzb and empty the queue. Every method does nothing while the zzbeo.zzc flag is
 * off, and all of them synchronize on this.
 */
package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.AdFormat;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.a00ds.internal.client.zze;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class zzfkh implements Runnable {

    /**
     * Builders waiting for the next flush, in the order they were added.
     */
    private final List zza = new ArrayList();
    private final zzfkk zzb;
    /**
     * Pending scheduled flush, which is cancelled whenever a new one replaces it.
     */
    private Future zzg;

    /**
     * Applied at flush only to rows whose zzk is false, so a value a row already has wins.
     */
    private String zzd;
    /**
     * Holds only strings that passed zzfkg.zze.
     */
    private String zzc;
    private zze zzf;
    /**
     * At flush, this response takes precedence over zzf; the parcel is used only when no response
     * was set.
     */
    private zzfeg zze;
    /**
     * The value 2 means "not set": at flush it leaves each row's own type alone.
     */
    private int zzh = 2;

    zzfkh(zzfkk eventUploader) {
        this.zzb = eventUploader;
    }

    @Override
    public final void run() {
        synchronized (this) {
            zzg();
        }
    }

    public final zzfkh zza(zzfjw requestBuilder2) {
        synchronized (this) {
            if (((Boolean) zzbeo.zzc.zze()).booleanValue()) {
                List list = this.zza;
                // The end time is stamped on queueing, not at upload.
                requestBuilder2.zzi();
                list.add(requestBuilder2);
                Future future = this.zzg;
                if (future != null) {
                    future.cancel(false);
                }
                ScheduledExecutorService scheduledExecutorService = zzcca.zzd;
                // Debounce example: with zziC at 100 ms and three builders added 40 ms apart, each
                // add cancels the previous schedule. Only one flush runs, 100 ms after the third
                // add.
                int intValue = ((Integer) zzba.zzc().zza(zzbdc.zziC)).intValue();
                this.zzg = scheduledExecutorService.schedule(this, intValue, TimeUnit.MILLISECONDS);
            }
        }
        return this;
    }

    public final zzfkh zzb(String str) {
        synchronized (this) {
            if (((Boolean) zzbeo.zzc.zze()).booleanValue()) {
                // A string that fails the pattern check leaves the earlier zzc in place.
                if (zzfkg.zze(str)) {
                    this.zzc = str;
                }
            }
        }
        return this;
    }

    public final zzfkh zzc(zze adConfigParcel) {
        synchronized (this) {
            if (((Boolean) zzbeo.zzc.zze()).booleanValue()) {
                this.zzf = adConfigParcel;
            }
        }
        return this;
    }

    public final zzfkh zzd(ArrayList arrayList) {
        synchronized (this) {
            if (((Boolean) zzbeo.zzc.zze()).booleanValue()) {
                // The checks run in a fixed order and the first hit wins. A list holding both
                // AdFormat.BANNER.name() and AdFormat.NATIVE.name() therefore yields 3. If nothing
                // matches, zzh keeps its previous value.
                if (arrayList.contains(decrypt_string.decrypt(new int[]{3690, 8, 11, 4, 4, 15, 24}))) {
                    this.zzh = 3;
                }
                else if (arrayList.contains(AdFormat.BANNER.name())) {
                    this.zzh = 3;
                }
                else if (arrayList.contains(decrypt_string.decrypt(new int[]{59724, 37, 34, 56, 41, 62, 63, 56, 37, 56, 37, 45, 32}))) {
                    this.zzh = 4;
                }
                else if (arrayList.contains(AdFormat.INTERSTITIAL.name())) {
                    this.zzh = 4;
                }
                else if (arrayList.contains(decrypt_string.decrypt(new int[]{45256, 166, 169, 188, 161, 190, 173}))) {
                    this.zzh = 8;
                }
                else if (arrayList.contains(AdFormat.NATIVE.name())) {
                    this.zzh = 8;
                }
                else if (arrayList.contains(decrypt_string.decrypt(new int[]{8971, 121, 110, 124, 106, 121, 111, 110, 111}))) {
                    this.zzh = 5;
                }
                else if (arrayList.contains(AdFormat.REWARDED.name())) {
                    this.zzh = 5;
                }
                else if (arrayList.contains(decrypt_string.decrypt(new int[]{47490, 227, 242, 242, 221, 237, 242, 231, 236, 221, 227, 230}))) {
                    this.zzh = 7;
                }
                else if (arrayList.contains(decrypt_string.decrypt(new int[]{12431, 253, 234, 248, 238, 253, 235, 234, 235, 208, 230, 225, 251, 234, 253, 252, 251, 230, 251, 230, 238, 227}))) {
                    this.zzh = 6;
                }
                else if (arrayList.contains(AdFormat.REWARDED_INTERSTITIAL.name())) {
                    this.zzh = 6;
                }
            }
        }
        return this;
    }

    public final zzfkh zze(String str) {
        synchronized (this) {
            if (((Boolean) zzbeo.zzc.zze()).booleanValue()) {
                this.zzd = str;
            }
        }
        return this;
    }

    public final zzfkh zzf(zzfeg configResponse2) {
        synchronized (this) {
            if (((Boolean) zzbeo.zzc.zze()).booleanValue()) {
                this.zze = configResponse2;
            }
        }
        return this;
    }

    public final void zzg() {
        synchronized (this) {
            if (((Boolean) zzbeo.zzc.zze()).booleanValue()) {
                Future future = this.zzg;
                // A direct call, as from zzfke, makes the pending scheduled run unnecessary, so
                // that run is cancelled.
                if (future != null) future.cancel(false);

                for (zzfjw row : (List<zzfjw>) this.zza) {
                    int i = this.zzh;

                    // Rows keep their own request type unless a type other than 2 was set here.
                    if (i != 2) row.zzm(i);

                    if (!TextUtils.isEmpty(this.zzc)) row.zze(this.zzc);

                    if (!TextUtils.isEmpty(this.zzd) && !row.zzk()) row.zzd(this.zzd);

                    zzfeg configResponse2 = this.zze;

                    // The response and the parcel are never both applied; the response wins.
                    if (configResponse2 != null) {
                        row.zzb(configResponse2);
                    } else {
                        zze adConfigParcel = this.zzf;
                        if (adConfigParcel != null) {
                            row.zza(adConfigParcel);
                        }
                    }
                    // For a zzfjy row, zzl returns null if it already produced a snapshot, so a
                    // builder queued twice hands null to the uploader the second time.
                    this.zzb.zzb(row.zzl());
                }
                // Only the queue is cleared. zzc, zzd, zze, zzf and zzh persist, so they also
                // apply to later batches.
                this.zza.clear();
            }
        }
    }

    /**
     * This type is applied to every row at the next flush, unless the value is 2.
     */
    public final zzfkh zzh(int requestType) {
        synchronized (this) {
            if (((Boolean) zzbeo.zzc.zze()).booleanValue()) {
                this.zzh = requestType;
            }
        }
        return this;
    }
}
