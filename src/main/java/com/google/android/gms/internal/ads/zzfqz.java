package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.IOException;

/**
 * The app's stored signal programs (zzfpp reads them: their ids in the preferences
 * "signal_programs", their files in the program folder of that name); one store per process
 * (zzj). zzcov clears them: zzk the files, zzl the ids. A step that cannot finish throws.
 */
public final class zzfqz {
    private static zzfqz zza;
    private final Context zzb;

    private zzfqz(Context context) {
        this.zzb = context;
    }

    public static synchronized zzfqz zzj(Context context) {
        if (zza == null) {
            zza = new zzfqz(context.getApplicationContext());
        }
        return zza;
    }

    public final void zzk() throws IOException {
        zzfra.zzm(this.zzb.getDir("signal_programs", Context.MODE_PRIVATE));
    }

    public final void zzl() throws IOException {
        if (!this.zzb.getSharedPreferences("signal_programs", Context.MODE_PRIVATE).edit().clear().commit()) {
            throw new IOException("Could not clear the signal program ids");
        }
    }
}
