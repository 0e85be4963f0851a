/*
 * Immutable description of a library: its name, a flag, its type and whether the process is
 * 64-bit.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

class LibraryInfo {

    @NonNull
    public final String name;

    public final boolean flag;

    @NonNull
    public final LibraryType type;

    public final boolean is64Bit;

    LibraryInfo(@NonNull String name, boolean flag, @NonNull LibraryType nameSource) {
        // Process.is64Bit exists only from API 23. The short-circuit && keeps it from being called
        // on older releases, which are reported as not 64-bit.
        this(name,
                flag,
                nameSource,
                CommonUtils.isSdkAtLeast(23) && android.os.Process.is64Bit());
    }

    LibraryInfo(@NonNull String name, boolean flag, @NonNull LibraryType originObject, boolean is64Bit) {
        this.name = name;
        this.flag = flag;
        this.type = originObject;
        this.is64Bit = is64Bit;
    }
}
