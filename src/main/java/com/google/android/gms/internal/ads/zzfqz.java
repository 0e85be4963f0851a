package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.IOException;

/**
 * The app's stored signal programs (zzfpp reads them: their ids in the preferences
 * "signal_programs", their files in the program folder of that name; zzj gives the app's).
 * zzcov clears them: zzk the files, zzl the ids. A step that cannot finish throws.
 */
public final class zzfqz {
    private final Context zzb;

    private zzfqz(Context context) {
        this.zzb = context;
    }

    public static zzfqz zzj(Context context) {
        return new zzfqz(context.getApplicationContext());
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
