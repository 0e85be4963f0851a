package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

/**
 * Accepts any non-null item while the main reporter's component reports (its switch is on);
 * filterSource must be a MainReporterComponent, or the cast throws.
 */
public class FilterAdapter implements AppInfoFilter {

    private final ModuleComponent filterSource;

    public FilterAdapter(ModuleComponent filterSource) {
        this.filterSource = filterSource;
    }

    @Override
    public boolean accept(@NonNull AppInfo tf) {
        return tf != null && ((MainReporterComponent) filterSource).getConfigHolder().isActive();
    }
}
