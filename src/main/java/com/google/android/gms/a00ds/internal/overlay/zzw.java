/*
 * Drives a loader created from a Context and relays the outcomes as named events to an attached
 * view object. zzk or zza creates the loader and sets the ready flag, zzj attaches a view and
 * submits a request, and zzg, zzb and zzc each send a follow-up request built from a stored
 * identifier, all passing the one listener made by zzm. zzi takes a result, records its identifier
 * and maps its code to an event. Every event, including errors from zzf, is queued by zze on a
 * shared background executor and delivered to whatever view zzc holds when the task runs.
 */
package com.google.android.gms.a00ds.internal.overlay;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbmx;
import com.google.android.gms.internal.ads.zzcca;
import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.internal.ads.zzfrr;
import com.google.android.gms.internal.ads.zzfrs;
import com.google.android.gms.internal.ads.zzfrt;
import com.google.android.gms.internal.ads.zzfru;
import com.google.android.gms.internal.ads.zzfsd;
import com.google.android.gms.internal.ads.zzfsf;
import com.google.android.gms.internal.ads.zzfsg;
import com.google.android.gms.internal.ads.zzfsh;
import com.google.android.gms.internal.ads.zzfsi;
import com.google.android.gms.internal.ads.zzftc;

import java.util.HashMap;
import java.util.Map;

public final class zzw {
    /**
     * Loader set in zzk; null until zzk obtains one, and every loader call below is guarded either
     * by a null check or by zze_2 together with a null check.
     */
    private zzfrt zzd = null;
    /**
     * Identifier copied from a result in zzi while flag zzkD is off; only non-empty values are
     * stored, it is cleared by result code 8157, and zzl and zzc use it as the fallback
     * identifier.
     */
    private String zza = null;
    /**
     * Identifier copied from the request in zzj while flag zzkD is on; zzl and zzc prefer it when
     * that flag is on and the string is non-empty.
     */
    private String zzb = null;
    /**
     * Set true only when zzk ends with a non-null loader; while it is false, zzg, zzb and zzc only
     * log, and result code 8157 resets it.
     */
    private boolean zze_2 = false;
    /**
     * Event target read inside each queued task rather than when the task is queued, so replacing
     * it in zzj or zza redirects events that are still waiting.
     */
    private zzcgv zzc = null;
    private zzfsg zzf;

    final void zzd(String event) {
        // Convenience form that sends the event with an empty, mutable parameter map.
        this.zze(event, new HashMap());
    }

    // Delivers the event to the attached view on the background executor.
    final void zze(final String event, final Map params) {
        zzcca.zze.execute(new Runnable() {
            @Override
            public final void run() {
                zzbmx sender;
                // An event queued while no view is attached is silently dropped, unless a view is
                // attached by the time the task runs.
                if ((sender = zzw.this.zzc) != null) {
                    sender.zzd(event, params);
                }

            }
        });
    }

    /**
     * Result codes: 8152, 8153 and 8155 each send one fixed event; 8157 clears state and sends
     * nothing; 8160 to 8162 send one event carrying the code as text, e.g. code 8161 gives a
     * parameter value of "8161"; any other code sends nothing.
     */
    final void zzi(zzfsf result) {
        // An empty identifier never overwrites zza, and while flag zzkD is on zza is left alone
        // because zzb from the request is used instead.
        if (!TextUtils.isEmpty(result.zzb()) && !(Boolean) zzba.zzc().zza(zzbdc.zzkD)) {
            this.zza = result.zzb();
        }

        switch (result.zza()) {
            case 8152:
                this.zzd(decrypt_string.decrypt(new int[]{44418, 237, 236, 206, 207, 198, 205, 244, 231, 240, 238, 227, 251, 205, 242, 231, 236, 231, 230}));
                break;
            case 8153:
                this.zzd(decrypt_string.decrypt(new int[]{59600, 191, 190, 156, 157, 148, 159, 166, 181, 162, 188, 177, 169, 147, 188, 185, 179, 187, 181, 180}));
                break;
            case 8155:
                this.zzd(decrypt_string.decrypt(new int[]{39219, 92, 93, 127, 126, 119, 124, 69, 86, 65, 95, 82, 74, 112, 95, 92, 64, 86}));
                break;
            case 8157:
                // Drops both identifiers and marks the object unready, so zzg, zzb and zzc only
                // log until zzk succeeds again; the loader in zzd is kept.
                this.zzb = null;
                this.zza = null;
                this.zze_2 = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                Map params;
                (params = new HashMap()).put(decrypt_string.decrypt(new int[]{34345, 76, 91, 91, 70, 91}), String.valueOf(result.zza()));
                this.zze(decrypt_string.decrypt(new int[]{30032, 63, 62, 28, 29, 20, 31, 38, 53, 34, 60, 49, 41, 22, 49, 57, 60, 53, 52, 4, 63, 31, 32, 53, 62}), params);
                break;
        }

    }

    /**
     * Logs the message, then forwards it with the reason to the view as an error event. The null
     * check only avoids building the map, and zze checks zzc again when the task runs.
     */
    final void zzf(String message, String reason) {
        com.google.android.gms.a00ds.internal.util.zze.zza(message);
        if (this.zzc != null) {
            Map params;
            (params = new HashMap()).put(decrypt_string.decrypt(new int[]{29703, 106, 98, 116, 116, 102, 96, 98}), message);
            params.put(decrypt_string.decrypt(new int[]{36880, 113, 115, 100, 121, 127, 126}), reason);
            this.zze(decrypt_string.decrypt(new int[]{32742, 137, 136, 163, 148, 148, 137, 148}), params);
        }

    }

    /**
     * Takes this object's lock. Returns false without touching zze_2 when zzftc.zza rejects the
     * context. A NullPointerException from zzfru.zza is logged and reported, and zzd then keeps
     * its previous value, so a loader created by an earlier call still lets this call succeed.
     */
    public final boolean zzk(Context context) {
        synchronized (this) {
            if (!zzftc.zza(context)) {
                return false;
            }

            try {
                this.zzd = zzfru.zza(context);
            } catch (NullPointerException e) {
                com.google.android.gms.a00ds.internal.util.zze.zza(decrypt_string.decrypt(new int[]{10750, 187, 140, 140, 145, 140, 222, 157, 145, 144, 144, 155, 157, 138, 151, 144, 153, 222, 178, 179, 186, 222, 177, 136, 155, 140, 146, 159, 135, 222, 141, 155, 140, 136, 151, 157, 155}));
                com.google.android.gms.a00ds.internal.zzt.zzo().zzw(e, decrypt_string.decrypt(new int[]{1586, 126, 83, 65, 70, 127, 91, 94, 87, 118, 87, 94, 91, 68, 87, 64, 75, 125, 68, 87, 64, 94, 83, 75, 28, 80, 91, 92, 86, 126, 83, 65, 70, 127, 91, 94, 87, 118, 87, 94, 91, 68, 87, 64, 75, 97, 87, 64, 68, 91, 81, 87}));
            }

            // Covers both a null result from zzfru.zza and a failed first attempt that left zzd
            // null.
            if (this.zzd == null) {
                this.zze_2 = false;
                return false;
            }

            this.zzm();
            this.zze_2 = true;
            return true;
        }
    }

    // Lazily creates the listener handed to the loader.
    private final void zzm() {
        if (this.zzf == null) {
            this.zzf = new zzv(this);
        }

    }

    /**
     * A null view only reports an error and leaves the previous zzc in place. Otherwise
     * initialization runs only while zze_2 is false, so an object that is already ready reuses its
     * loader.
     */
    public final void zzj(zzcgv webView, zzfsd request) {
        String message;
        String reason;
        if (webView == null) {
            message = decrypt_string.decrypt(new int[]{21185, 160, 165, 150, 164, 163, 183, 168, 164, 182, 225, 172, 168, 178, 178, 168, 175, 166});
            reason = decrypt_string.decrypt(new int[]{43582, 81, 80, 114, 115, 122, 109, 86, 81, 73});
            this.zzf(message, reason);
        } else {
            this.zzc = webView;
            // Short-circuit: zzk is called only when not yet ready, and if it fails the request is
            // dropped after the error is reported.
            if (!this.zze_2 && !this.zzk(webView.getContext())) {
                message = decrypt_string.decrypt(new int[]{43791, 67, 66, 75, 64, 121, 106, 125, 99, 110, 118, 47, 97, 96, 123, 47, 109, 96, 122, 97, 107});
                reason = decrypt_string.decrypt(new int[]{13507, 172, 173, 156, 179, 175, 162, 186, 156, 176, 183, 172, 177, 166, 156, 161, 170, 173, 167});
                this.zzf(message, reason);
            } else {
                if ((Boolean) zzba.zzc().zza(zzbdc.zzkD)) {
                    // Remembered so that later zzg, zzb and zzc calls can name this request
                    // through zzl and zzc.
                    this.zzb = request.zzg();
                }

                // Idempotent, so every loader call receives the same listener instance.
                this.zzm();
                zzfrt loader = this.zzd;
                if (loader != null) {
                    loader.zzd(request, this.zzf);
                }

            }
        }
    }

    /**
     * Picks the identifier in order: zzb when flag zzkD is on and zzb is non-empty, else zza when
     * non-null, else an error is reported and the request is built with no identifier. Since zza
     * is only filled while the flag is off and zzb only while it is on, a steady flag selects the
     * source.
     */
    private final zzfsi zzl() {
        zzfsh builder = zzfsi.zzc();
        if ((Boolean) zzba.zzc().zza(zzbdc.zzkD) && !TextUtils.isEmpty(this.zzb)) {
            builder.zza(this.zzb);
        } else {
            if (this.zza != null) {
                builder.zzb(this.zza);
            } else {
                this.zzf(decrypt_string.decrypt(new int[]{10804, 121, 93, 71, 71, 93, 90, 83, 20, 71, 81, 71, 71, 93, 91, 90, 20, 64, 91, 95, 81, 90, 20, 85, 90, 80, 27, 91, 70, 20, 85, 68, 68, 125, 80}), decrypt_string.decrypt(new int[]{38586, 213, 212, 246, 247, 254, 207, 202, 222, 219, 206, 223}));
            }
        }

        return builder.zzc();
    }

    /**
     * Sends the zzl request through loader.zzc and then queues a fixed event; when not ready it
     * only logs.
     */
    public final void zzg() {
        if (this.zze_2 && this.zzd != null) {
            this.zzd.zzc(this.zzl(), this.zzf);
            String event = decrypt_string.decrypt(new int[]{31427, 172, 173, 143, 142, 135, 140, 181, 166, 177, 175, 162, 186, 134, 187, 179, 162, 173, 167});
            this.zzd(event);
        } else {
            com.google.android.gms.a00ds.internal.util.zze.zza(decrypt_string.decrypt(new int[]{48769, 205, 224, 242, 245, 204, 232, 237, 228, 197, 228, 237, 232, 247, 228, 243, 248, 161, 239, 238, 245, 161, 226, 238, 239, 239, 228, 226, 245, 228, 229}));
        }

    }

    /**
     * Same pattern as zzg, but it calls loader.zza and queues a different event.
     */
    public final void zzb() {
        if (this.zze_2 && this.zzd != null) {
            this.zzd.zza(this.zzl(), this.zzf);
            String event = decrypt_string.decrypt(new int[]{2739, 220, 221, 255, 254, 247, 252, 197, 214, 193, 223, 210, 202, 240, 220, 223, 223, 210, 195, 192, 214});
            this.zzd(event);
        } else {
            com.google.android.gms.a00ds.internal.util.zze.zza(decrypt_string.decrypt(new int[]{38816, 236, 193, 211, 212, 237, 201, 204, 197, 228, 197, 204, 201, 214, 197, 210, 217, 128, 206, 207, 212, 128, 195, 207, 206, 206, 197, 195, 212, 197, 196}));
        }

    }

    /**
     * Unlike zzj, this always calls zzk, so zzfru.zza runs again on every call. The view is stored
     * first so that the error or success event reaches it. Re-entering the lock inside zzk works
     * because Java monitors are reentrant.
     */
    public final void zza(zzcgv webView, Context context) {
        synchronized (this) {
            this.zzc = webView;
            if (!this.zzk(context)) {
                String message = decrypt_string.decrypt(new int[]{18440, 93, 102, 105, 106, 100, 109, 40, 124, 103, 40, 106, 97, 102, 108});
                String reason = decrypt_string.decrypt(new int[]{58628, 107, 106, 91, 116, 104, 101, 125, 91, 119, 112, 107, 118, 97, 91, 102, 109, 106, 96});
                this.zzf(message, reason);
            } else {
                Map params;
                (params = new HashMap()).put(decrypt_string.decrypt(new int[]{57898, 75, 73, 94, 67, 69, 68}), decrypt_string.decrypt(new int[]{7315, 245, 246, 231, 240, 251, 204, 240, 252, 254, 227, 255, 246, 231, 246, 247}));
                this.zze(decrypt_string.decrypt(new int[]{47947, 36, 37, 20, 59, 39, 42, 50, 20, 56, 63, 36, 57, 46, 20, 41, 34, 37, 47}), params);
            }
        }

    }

    /**
     * Uses the same identifier priority as zzl but builds a zzfrr request for loader.zzb. Unlike
     * zzg and zzb, it queues no event afterwards.
     */
    public final void zzc() {
        if (this.zze_2 && this.zzd != null) {
            zzfrr builder = zzfrs.zzc();
            if ((Boolean) zzba.zzc().zza(zzbdc.zzkD) && !TextUtils.isEmpty(this.zzb)) {
                builder.zza(this.zzb);
            } else {
                if (this.zza != null) {
                    builder.zzb(this.zza);
                } else {
                    this.zzf(decrypt_string.decrypt(new int[]{32715, 134, 162, 184, 184, 162, 165, 172, 235, 184, 174, 184, 184, 162, 164, 165, 235, 191, 164, 160, 174, 165, 235, 170, 165, 175, 228, 164, 185, 235, 170, 187, 187, 130, 175}), decrypt_string.decrypt(new int[]{19595, 228, 229, 199, 198, 207, 254, 251, 239, 234, 255, 238}));
                }
            }

            this.zzd.zzb(builder.zzc(), this.zzf);
        } else {
            com.google.android.gms.a00ds.internal.util.zze.zza(decrypt_string.decrypt(new int[]{9820, 16, 61, 47, 40, 17, 53, 48, 57, 24, 57, 48, 53, 42, 57, 46, 37, 124, 50, 51, 40, 124, 63, 51, 50, 50, 57, 63, 40, 57, 56}));
        }

    }
}
