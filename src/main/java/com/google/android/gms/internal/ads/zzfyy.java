package com.google.android.gms.internal.ads;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

/**
 * Accepts the files whose names match the pattern (zzfov's library lookup).
 */
public final class zzfyy implements FileFilter {
    private final Pattern zza;

    public zzfyy(Pattern pattern) {
        this.zza = pattern;
    }

    @Override
    public final boolean accept(File file) {
        return this.zza.matcher(file.getName()).matches();
    }
}
