/*
 * Records one request outcome as an event. When flag zziv is on, the event goes into a zzfje event
 * store; otherwise it goes through a zzdtp report builder. Both paths write the same fields:
 * latency, status, error code and formatted message for failures, and ad-info values found through
 * zzdrh by the request's zzu.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

import javax.annotation.Nullable;

public final class zzejr {

    private final zzffg zza;

    private final zzdrh zzb;

    private final zzdtp zzc;

    private final zzfje zzd;

    public zzejr(zzffg messageFormatter, zzdrh adInfoSource, zzdtp reportFactory, zzfje eventStore) {
        this.zza = messageFormatter;
        this.zzb = adInfoSource;
        this.zzc = reportFactory;
        this.zzd = eventStore;
    }

    public final void zza(zzfdy adSlot, zzfdu requestInfo, int status, @Nullable zzefz failure, long latency) {
        // The flag is read on each call, so the path can change between calls.
        boolean useEventStore = ((Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(zzbdc.zziv)).booleanValue();
        String adInfoSecondaryKey = decrypt_string.decrypt(new int[]{35541, 180, 177, 180, 165, 161, 176, 167, 138, 166, 163});
        String adInfoPrimaryKey = decrypt_string.decrypt(new int[]{62652, 221, 216, 221, 204, 200, 217, 206, 227, 202});
        String errorMessageKey = decrypt_string.decrypt(new int[]{37307, 218, 201, 222, 222, 216});
        String adInfoKey = decrypt_string.decrypt(new int[]{4022, 215, 216, 213, 216});
        String errorCodeKey = decrypt_string.decrypt(new int[]{63927, 214, 197, 210, 212});
        String statusKey = decrypt_string.decrypt(new int[]{52371, 224, 240});
        String latencyKey = decrypt_string.decrypt(new int[]{32140, 237, 232, 237, 252, 248, 233, 254, 211, 224});
        String eventName = decrypt_string.decrypt(new int[]{46852, 101, 96, 101, 116, 112, 97, 118, 91, 119, 112, 101, 112, 113, 119});
        if (useEventStore) {
            // On this path the event name is given when the event is created.
            zzfjd event = zzfjd.zzb(eventName);
            event.zzg(adSlot);
            event.zzf(requestInfo);
            event.zza(latencyKey, String.valueOf(latency));
            event.zza(statusKey, Integer.toString(status));
            // failure is null for successes and for throwables that are not zzefz, and then no
            // error fields are written.
            if (failure != null) {
                event.zza(errorCodeKey, Integer.toString(failure.zzb().zza));
                // The message passes through zzffg first and is left out if that returns null.
                String message = this.zza.zza(failure.getMessage());
                if (message != null) {
                    event.zza(errorMessageKey, message);
                }
            }
            // With no ad info for this zzu, no ad-info fields are written; each of the two zzbsd
            // values is also optional.
            zzdrg adInfo = this.zzb.zzb(requestInfo.zzu);
            if (adInfo != null) {
                event.zza(adInfoKey, adInfo.zza);
                zzbsd primary = adInfo.zzb;
                if (primary != null) {
                    event.zza(adInfoPrimaryKey, primary.toString());
                }
                zzbsd secondary = adInfo.zzc;
                if (secondary != null) {
                    event.zza(adInfoSecondaryKey, secondary.toString());
                }
            }
            this.zzd.zzb(event);
            // Returning here keeps the report builder from also emitting the same outcome.
            return;
        }
        zzdto builder = this.zzc.zza();
        builder.zze(adSlot);
        builder.zzd(requestInfo);
        // The builder path has no event name slot, so the name is stored under an extra key.
        builder.zzb(decrypt_string.decrypt(new int[]{8372, 213, 215, 192, 221, 219, 218}), eventName);
        builder.zzb(latencyKey, String.valueOf(latency));
        builder.zzb(statusKey, Integer.toString(status));
        if (failure != null) {
            builder.zzb(errorCodeKey, Integer.toString(failure.zzb().zza));
            String message = this.zza.zza(failure.getMessage());
            if (message != null) {
                builder.zzb(errorMessageKey, message);
            }
        }
        zzdrg adInfo = this.zzb.zzb(requestInfo.zzu);
        if (adInfo != null) {
            builder.zzb(adInfoKey, adInfo.zza);
            zzbsd primary = adInfo.zzb;
            if (primary != null) {
                builder.zzb(adInfoPrimaryKey, primary.toString());
            }
            zzbsd secondary = adInfo.zzc;
            if (secondary != null) {
                builder.zzb(adInfoSecondaryKey, secondary.toString());
            }
        }
        // Nothing is emitted until zzg is called, after all fields are set.
        builder.zzg();
    }
}
