package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * The signal engine's own stores (names chosen here: the files name none), the app's (zzi);
 * zzcov clears them: zzj the engine's cache folder, zzk its preferences (flag zzcN), zzl its work
 * folder (flag zzcO). A step that cannot finish throws.
 */
public final class zzfra {
    private final Context zzb;

    private zzfra(Context context) {
        this.zzb = context;
    }

    public static zzfra zzi(Context context) {
        return new zzfra(context.getApplicationContext());
    }

    public final void zzj() throws IOException {
        zzm(new File(this.zzb.getCacheDir(), "signal_engine"));
    }

    public final void zzk() throws IOException {
        if (!this.zzb.getSharedPreferences("signal_engine", Context.MODE_PRIVATE).edit().clear().commit()) {
            throw new IOException("Could not clear the signal engine's settings");
        }
    }

    public final void zzl() throws IOException {
        zzm(this.zzb.getDir("signal_engine", Context.MODE_PRIVATE));
    }

    /** Deletes what a folder holds, the folder staying. */
    static void zzm(File folder) throws IOException {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                zzm(file);
            }
            if (!file.delete()) {
                throw new IOException("Could not delete " + file);
            }
        }
    }
}
