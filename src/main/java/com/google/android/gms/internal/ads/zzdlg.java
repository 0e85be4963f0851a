package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

/**
 * The asset names under which the app's container (zzdmg.zzg) may hold the media view, in the order
 * native view assembly (zzdlk) tries them. The first-commit files give no names for them, so they
 * are the ones this build's containers use.
 */
public final class zzdlg {
    public static final List<String> zza = Collections.unmodifiableList(
            java.util.Arrays.asList("media_view", "media_view_secondary"));

    private zzdlg() {
    }
}
