/*
 * Turns ad callbacks into named zzfjd events and hands them to a zzfje logger. zzd stamps each
 * event with request, config and session data. Three gates decide what reports: zzg, read once at
 * construction, guards zza, zzb and zzc; the cached device-id pattern match in zzf() guards zzi
 * and zzj; and zzd.zzaj guards clicks. onAdClicked and zzq go through zze, which picks either the
 * zzeep sink or direct logging, while the rest always log directly.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.common.decrypt_string;

import java.util.regex.Pattern;

public final class zzecq implements zzdcz, com.google.android.gms.a00ds.internal.client.zza, zzczb, zzcyl {
    /**
     * Cached zzf() result. It is null until first computed, then kept for the life of the
     * instance, false included.
     */
    private Boolean zzf;
    private final Context zza;
    private final zzffg zzb;
    private final zzfeh zzc;
    private final zzfdu zzd;
    private final zzeep zze;
    private final boolean zzg;
    private final zzfje zzh;
    private final String zzi;

    public zzecq(Context context, zzffg requestInfo, zzfeh adRequest, zzfdu adConfig,
                 zzeep eventSink, zzfje logger, String sessionId) {
        this.zza = context;
        this.zzb = requestInfo;
        this.zzc = adRequest;
        this.zzd = adConfig;
        this.zze = eventSink;
        zzbcu testDeviceFlag = zzbdc.zzgQ;
        // The flag is unboxed once into a primitive, so later changes to zzgQ never affect this
        // instance, and a null flag value would throw here.
        this.zzg = (Boolean) com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(testDeviceFlag);
        this.zzh = logger;
        this.zzi = sessionId;
    }

    /**
     * Every event gets the session id. The ad info key (zzu) is added only when it is not empty,
     * and the extra device, time and fixed fields only when zzd.zzaj is set.
     */
    private final zzfjd zzd(String name) {
        zzfjd event = zzfjd.zzb(name);
        event.zzh(zzc, null);
        event.zzf(zzd);
        String sessionId = this.zzi;
        event.zza(decrypt_string.decrypt(new int[]{28749,63,40,60,56,40,62,57,18,36,41}), sessionId);
        // The ad info key (a text, as zzejr reads it) goes only when it is not empty.
        if (!zzd.zzu.isEmpty()) {
            String id = zzd.zzu;
            event.zza(decrypt_string.decrypt(new int[]{33240,185,182,187,182}), id);
        }
        if (zzd.zzaj) {
            Context context = this.zza;
            // One of two fixed labels, chosen by whether zzo().zzz returns true for this context.
            String deviceLabel = com.google.android.gms.a00ds.internal.zzt.zzo().zzz(context)?decrypt_string.decrypt(new int[]{14827,132,133,135,130,133,142}):decrypt_string.decrypt(new int[]{6711,88,81,81,91,94,89,82});
            event.zza(decrypt_string.decrypt(new int[]{20680,172,173,190,161,171,173,151,171,167,166,166,173,171,188,161,190,161,188,177}), deviceLabel);
            String currentTimeMillis = String.valueOf(com.google.android.gms.a00ds.internal.zzt.zzB().currentTimeMillis());
            event.zza(decrypt_string.decrypt(new int[]{8392,173,190,173,166,188,151,188,161,165,173,187,188,169,165,184}), currentTimeMillis);
            event.zza(decrypt_string.decrypt(new int[]{3550,177,184,184,178,183,176,187,129,191,186}), decrypt_string.decrypt(new int[]{947,130}));
        }
        return event;
    }

    /**
     * With zzd.zzaj set, zzh.zza serialises the event and it is stored in the zzeep sink as a
     * zzeer with the current time, the id at zzc.zzb.zzb.zzb and the value 2; otherwise zzh.zzb
     * logs it.
     */
    private final void zze(zzfjd event) {
        if (zzd.zzaj) {
            String data = zzh.zza(event);
            zzeer tracked = new zzeer(com.google.android.gms.a00ds.internal.zzt.zzB().currentTimeMillis(), zzc.zzb.zzb.zzb, data, 2);
            zze.zzd(tracked);
            // Without this return the event would also be logged directly and take both routes.
            return;
        }
        zzh.zzb(event);
    }

    // Lazily evaluates the configured pattern against the device id and caches the result.
    private final boolean zzf() {
        // Double-checked: the unlocked read skips the lock once a value is cached, and the
        // re-check inside stops two threads from both computing it.
        if (zzf==null) {
            synchronized (this) {
                if (zzf==null) {
                    zzbcu deviceIdPatternFlag = zzbdc.zzbr;
                    String pattern = (String)(com.google.android.gms.a00ds.internal.client.zzba.zzc().zza(deviceIdPatternFlag));
                    com.google.android.gms.a00ds.internal.zzt.zzp();
                    Context context = this.zza;
                    String id = null;
                    try {
                        id = com.google.android.gms.a00ds.internal.util.zzt.zzp(context);
                    }
                    catch (RemoteException e) {
                    }
                    boolean matches = false;
                    // A null pattern, or an id left null by a swallowed RemoteException, yields
                    // false, which is cached like any other result.
                    if (pattern!=null && id!=null) {
                        try {
                            // The whole id must match. An invalid pattern throws
                            // PatternSyntaxException, a RuntimeException, so it is caught below.
                            matches = Pattern.matches(pattern,id);
                        }
                        catch (RuntimeException e) {
                            zzcaw errorLogger = com.google.android.gms.a00ds.internal.zzt.zzo();
                            String message = decrypt_string.decrypt(new int[]{5763,192,240,234,194,224,247,234,236,237,240,207,234,240,247,230,237,230,241,173,234,240,211,226,247,247,230,241,237,206,226,247,224,235,230,231});
                            // After reporting, the cached result stays false, so a bad pattern
                            // disables zzi, zzj and the pattern half of zzq.
                            errorLogger.zzw(e,message);
                        }
                    }
                    zzf = matches;
                }
            }
        }
        return zzf;
    }

    @Override
    public final void onAdClicked() {
        // Clicks report only with zzaj set, so zze always sends them to the zzeep sink.
        if (!zzd.zzaj) {
            return;
        }
        zzfjd event = zzd(decrypt_string.decrypt(new int[]{51056,19,28,25,19,27}));
        zze(event);
    }

    @Override
    public final void zza(com.google.android.gms.a00ds.internal.client.zze error) {
        if (!zzg) {
            return;
        }
        int code = error.zza;
        String message = error.zzb;
        String domain = error.zzc;
        String source = decrypt_string.decrypt(new int[]{16288,195,207,205,142,199,207,207,199,204,197,142,193,206,196,210,207,201,196,142,199,205,211,142,193,196,211});
        // If the outer domain equals the fixed source text and a cause from another domain is
        // present, the cause's code and message are reported instead. For example, outer code 3
        // wrapping cause code 0 reports 0.
        if (domain.equals(source)) {
            com.google.android.gms.a00ds.internal.client.zze cause = error.zzd;
            if (cause!=null && !cause.zzc.equals(source)) {
                com.google.android.gms.a00ds.internal.client.zze cause2 = error.zzd;
                code = cause2.zza;
                message = cause2.zzb;
            }
        }
        // The message is mapped through zzb.zza, and a null result leaves out the message key.
        String normalizedMessage = this.zzb.zza(message);
        zzfjd event = zzd(decrypt_string.decrypt(new int[]{51952,153,150,132,131}));
        event.zza(decrypt_string.decrypt(new int[]{23033,139,156,152,138,150,151}), decrypt_string.decrypt(new int[]{32661,244,241,244,229,225,240,231}));
        // Negative codes are dropped: -1 adds no code key, while 0 is kept.
        if (code >= 0) {
            event.zza(decrypt_string.decrypt(new int[]{48058,219,200,223,217}), String.valueOf(code));
        }
        if (normalizedMessage!=null) {
            event.zza(decrypt_string.decrypt(new int[]{61585,240,227,244,244,242}), normalizedMessage);
        }
        // Logged directly, so this event never reaches the zzeep sink even when zzaj is set.
        zzh.zzb(event);
    }

    @Override
    public final void zzb() {
        if (!zzg) {
            return;
        }
        zzfje log = this.zzh;
        String name = decrypt_string.decrypt(new int[]{11413,252,243,225,230});
        zzfjd event = zzd(name);
        event.zza(decrypt_string.decrypt(new int[]{13376,50,37,33,51,47,46}), decrypt_string.decrypt(new int[]{5882,152,150,149,153,145,159,158}));
        log.zzb(event);
    }

    @Override
    public final void zzc(zzdif error) {
        if (!zzg) {
            return;
        }
        zzfjd event = zzd(decrypt_string.decrypt(new int[]{18722,75,68,86,81}));
        event.zza(decrypt_string.decrypt(new int[]{24721,227,244,240,226,254,255}), decrypt_string.decrypt(new int[]{11242,143,146,137,143,154,158,131,133,132}));
        // TextUtils.isEmpty treats null and empty alike, so either one leaves out the message key.
        if (!TextUtils.isEmpty(error.getMessage())) {
            String message = error.getMessage();
            event.zza(decrypt_string.decrypt(new int[]{35925,56,38,50}), message);
        }
        zzh.zzb(event);
    }

    @Override
    public final void zzi() {
        if (!zzf()) {
            return;
        }
        String name = decrypt_string.decrypt(new int[]{56394,43,46,43,58,62,47,56,21,57,34,37,61,36});
        zzfjd event = zzd(name);
        zzh.zzb(event);
    }

    @Override
    public final void zzj() {
        if (!zzf()) {
            return;
        }
        String name = decrypt_string.decrypt(new int[]{301,76,73,76,93,89,72,95,114,68,64,93,95,72,94,94,68,66,67});
        zzfjd event = zzd(name);
        zzh.zzb(event);
    }

    @Override
    public final void zzq() {
        // zzf() runs first, so the pattern is checked and cached even when zzaj alone would allow
        // the event. A failed match with zzaj set goes to the sink via zze; a match with zzaj
        // unset is logged directly.
        if (!zzf() && !zzd.zzaj) {
            return;
        }
        zzfjd event = zzd(decrypt_string.decrypt(new int[]{18061,228,224,253,255,232,254,254,228,226,227}));
        zze(event);
    }
}
