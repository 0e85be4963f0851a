package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

/**
 * Accepts any non-null item while the service is not disabled; filterSource must be a
 * ServiceLocator4, or the cast throws.
 */
public class FilterAdapter implements AppInfoFilter {

    private final ProviderSource filterSource;

    public FilterAdapter(ProviderSource filterSource) {
        this.filterSource = filterSource;
    }

    @Override
    public boolean accept(@NonNull AppInfo tf) {
        return tf != null && !((ServiceLocator4) filterSource).getServiceState().isDisabled();
    }
}
