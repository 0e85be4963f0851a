/*
 * Wraps a Context to answer questions about what the device supports. It can tell whether any
 * activity resolves a given Intent, whether one fixed intent action with a fixed MIME type
 * resolves, and whether the zzbcl check holds together with a granted permission. The Context is
 * checked non-null at construction and kept for every later query.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

import com.common.decrypt_string;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.wrappers.Wrappers;

public final class zzbcm {
    private final Context zza;

    public zzbcm(Context context) {
        Preconditions.checkNotNull(context, decrypt_string.decrypt(new int[]{44228, 135, 171, 170, 176, 161, 188, 176, 228, 167, 165, 170, 228, 170, 171, 176, 228, 166, 161, 228, 170, 177, 168, 168}));
        this.zza = context;
    }

    public final boolean zza(Intent intent) {
        Preconditions.checkNotNull(intent, decrypt_string.decrypt(new int[]{476, 149, 178, 168, 185, 178, 168, 252, 191, 189, 178, 252, 178, 179, 168, 252, 190, 185, 252, 178, 169, 176, 176}));
        // Flags of 0 mean no extra matching options; a non-empty result list means at least one
        // activity can handle the intent.
        return !this.zza.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    public final boolean zzb() {
        // Builds the intent from a fixed action and sets a fixed MIME type, then reuses zza for
        // the resolution check.
        return zza(new Intent(decrypt_string.decrypt(new int[]{63581, 60, 51, 57, 47, 50, 52, 57, 115, 52, 51, 41, 56, 51, 41, 115, 60, 62, 41, 52, 50, 51, 115, 20, 19, 14, 24, 15, 9})).setType(decrypt_string.decrypt(new int[]{41196, 154, 130, 136, 194, 141, 130, 136, 158, 131, 133, 136, 194, 143, 153, 158, 159, 131, 158, 194, 136, 133, 158, 195, 137, 154, 137, 130, 152})));
    }

    public final boolean zzc() {
        // The && short-circuits, so the permission is checked only when the value zzch.zza returns
        // for zzbcl.zza is true. A result of 0 from checkCallingOrSelfPermission equals
        // PackageManager.PERMISSION_GRANTED.
        return ((Boolean) com.google.android.gms.a00ds.internal.util.zzch.zza(this.zza, zzbcl.zza)).booleanValue() && Wrappers.packageManager(this.zza).checkCallingOrSelfPermission(decrypt_string.decrypt(new int[]{48939, 74, 69, 79, 89, 68, 66, 79, 5, 91, 78, 89, 70, 66, 88, 88, 66, 68, 69, 5, 124, 121, 98, 127, 110, 116, 110, 115, 127, 110, 121, 101, 106, 103, 116, 120, 127, 100, 121, 106, 108, 110})) == 0;
    }
}
