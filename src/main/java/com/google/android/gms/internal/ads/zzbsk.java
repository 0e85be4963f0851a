/*
 * Turns a request from an ad web view into an intent whose data is the calendar events content
 * URI. The constructor reads every value from the supplied map up front: three strings through zze
 * and two numbers through zzd. zzc requires a context and a positive zzbcm.zzb check before it
 * builds a confirmation dialog. That dialog's positive button, zzbsi, passes the intent from zzb
 * onward, and its negative button, zzbsj, reports through zzg. A missing context or a failed check
 * reports through zzg directly.
 */
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.impl.R;

import java.util.Map;

public final class zzbsk extends zzbss {
    /**
     * Number parsed by zzd in the constructor, -1 when absent or unparsable; zzb attaches it only
     * when it is above -1. zze below follows the same rule.
     */
    private final long zzd;
    private final Context zzb;
    /**
     * Raw request parameters; read only during construction, so later changes to the map do not
     * affect the intent.
     */
    private final Map zza;
    private final String zzc;
    private final long zze;
    private final String zzf;
    private final String zzg;

    public zzbsk(zzcgv adWebView, Map map) {
        super(adWebView, decrypt_string.decrypt(new int[]{12248, 187, 170, 189, 185, 172, 189, 155, 185, 180, 189, 182, 188, 185, 170, 157, 174, 189, 182, 172}));
        this.zza = map;
        // May be null; zzc treats a null context as a failure, and zzbsi reads it through the
        // static zza accessor.
        this.zzb = adWebView.zzi();
        this.zzc = zze(decrypt_string.decrypt(new int[]{16787, 247, 246, 224, 240, 225, 250, 227, 231, 250, 252, 253}));
        this.zzf = zze(decrypt_string.decrypt(new int[]{4023, 196, 194, 218, 218, 214, 197, 206}));
        this.zzd = zzd(decrypt_string.decrypt(new int[]{34324, 103, 96, 117, 102, 96, 75, 96, 125, 119, 127, 103}));
        this.zze = zzd(decrypt_string.decrypt(new int[]{26163, 86, 93, 87, 108, 71, 90, 80, 88, 64}));
        this.zzg = zze(decrypt_string.decrypt(new int[]{52927, 211, 208, 220, 222, 203, 214, 208, 209}));
    }

    static Context zza(zzbsk calendarEventHandler) {
        return calendarEventHandler.zzb;
    }

    /**
     * Returns the long under key, or -1 when the entry is missing or does not parse: "1500" gives
     * 1500, while "abc" lands in the catch and gives -1.
     */
    private final long zzd(String key) {
        long value = -1;
        String string = (String) this.zza.get(key);
        if (string == null) {
            return value;
        }
        try {
            value = Long.parseLong(string);
            return value;
        } catch (NumberFormatException ignore) {
            return value;
        }
    }

    /**
     * Falls back to a decoded default when the value is null or empty, so an empty map entry and a
     * missing one are treated alike.
     */
    private final String zze(String key) {
        return TextUtils.isEmpty((CharSequence) this.zza.get(key)) ? decrypt_string.decrypt(new int[]{9948}) : (String) this.zza.get(key);
    }

    /**
     * Builds a fresh intent on each call: a decoded action, the events content URI as data, the
     * three strings always, and each number only when its parse succeeded.
     */
    final Intent zzb() {
        Intent data = new Intent(decrypt_string.decrypt(new int[]{17318, 199, 200, 194, 212, 201, 207, 194, 136, 207, 200, 210, 195, 200, 210, 136, 199, 197, 210, 207, 201, 200, 136, 227, 226, 239, 242})).setData(CalendarContract.Events.CONTENT_URI);
        data.putExtra(decrypt_string.decrypt(new int[]{14363, 111, 114, 111, 119, 126}), this.zzc);
        data.putExtra(decrypt_string.decrypt(new int[]{46497, 196, 215, 196, 207, 213, 237, 206, 194, 192, 213, 200, 206, 207}), this.zzg);
        data.putExtra(decrypt_string.decrypt(new int[]{861, 57, 56, 46, 62, 47, 52, 45, 41, 52, 50, 51}), this.zzf);
        if (this.zzd > -1) {
            data.putExtra(decrypt_string.decrypt(new int[]{40592, 242, 245, 247, 249, 254, 196, 249, 253, 245}), this.zzd);
        }
        if (this.zze > -1) {
            data.putExtra(decrypt_string.decrypt(new int[]{23282, 151, 156, 150, 166, 155, 159, 151}), this.zze);
        }
        // NEW_TASK is required when an activity is started from a context that is not an Activity,
        // which the web view's context may be.
        data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return data;
    }

    public final void zzc() {
        AlertDialog.Builder builder;
        if (this.zzb == null) {
            zzg(decrypt_string.decrypt(new int[]{35510, 247, 213, 194, 223, 192, 223, 194, 207, 150, 213, 217, 216, 194, 211, 206, 194, 150, 223, 197, 150, 216, 217, 194, 150, 215, 192, 215, 223, 218, 215, 212, 218, 211, 152}));
            return;
        }
        com.google.android.gms.a00ds.internal.zzt.zzp();
        // This feature check gates the dialog; zzbsp gates its downloads with the zzc check of the
        // same class.
        if (new zzbcm(this.zzb).zzb()) {
            com.google.android.gms.a00ds.internal.zzt.zzp();
            builder = com.google.android.gms.a00ds.internal.util.zzt.zzJ(this.zzb);
            Resources resources = com.google.android.gms.a00ds.internal.zzt.zzo().zze();
            // Each label uses the resource string when zzo().zze() supplies Resources and a
            // decoded literal otherwise; the button labels reuse the s3 and s4 resources that
            // zzbsp's dialog uses.
            builder.setTitle(resources != null ? resources.getString(R.string.s5) : decrypt_string.decrypt(new int[]{33876, 23, 38, 49, 53, 32, 49, 116, 55, 53, 56, 49, 58, 48, 53, 38, 116, 49, 34, 49, 58, 32}));
            builder.setMessage(resources != null ? resources.getString(R.string.s6) : decrypt_string.decrypt(new int[]{50492, 125, 80, 80, 83, 75, 28, 125, 88, 28, 72, 83, 28, 95, 78, 89, 93, 72, 89, 28, 93, 28, 95, 93, 80, 89, 82, 88, 93, 78, 28, 89, 74, 89, 82, 72, 3}));
            builder.setPositiveButton(resources != null ? resources.getString(R.string.s3) : decrypt_string.decrypt(new int[]{11959, 246, 212, 212, 210, 199, 195}), new zzbsi(this));
            builder.setNegativeButton(resources != null ? resources.getString(R.string.s4) : decrypt_string.decrypt(new int[]{64750, 170, 139, 141, 130, 135, 128, 139}), new zzbsj(this));
            builder.create();
        } else {
            // Reached when the feature check fails; the request ends with this report and no
            // dialog.
            zzg(decrypt_string.decrypt(new int[]{17801, 221, 225, 224, 250, 169, 239, 236, 232, 253, 252, 251, 236, 169, 224, 250, 169, 231, 230, 253, 169, 232, 255, 232, 224, 229, 232, 235, 229, 236, 169, 230, 231, 169, 253, 225, 236, 169, 237, 236, 255, 224, 234, 236, 167}));
        }
    }
}
