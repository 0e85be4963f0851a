/*
 * Groups the context, a handler executor and a permission checker as public final fields fixed at
 * construction. getExecutor returns that same executor instance.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.norrezo.metrica.core.api.executors.IHandlerExecutor;

class ServiceDependencies {

    public final Context context;
    public final IHandlerExecutor handlerExecutor;
    public final PermissionChecker dependency;

    ServiceDependencies(
            final Context context,
            final IHandlerExecutor handlerExecutor,
            final PermissionChecker dependency
    ) {
        this.context = context;
        this.handlerExecutor = handlerExecutor;
        this.dependency = dependency;
    }

    /** The handler executor, as the location module's parts ask for it. */
    public IHandlerExecutor getExecutor() {
        return handlerExecutor;
    }
}
