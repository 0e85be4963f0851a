package com.norrezo.metrica.impl.core;

import android.content.Context;

/**
 * Creates {@link ReportCallback} instances.
 *
 * @param <C> The type of {@link ReportCallback} this factory creates.
 */
public interface ModuleFactory<C extends ReportCallback> {

    /**
     * Builds one callback from the context and the given collaborators.
     */
    C create(Context context, Provider2 callback,
             ConfigInfo configInfo, Context2 appInfo);
}
