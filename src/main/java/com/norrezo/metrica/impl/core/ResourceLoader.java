/*
 * Resolves an Android resource by name and type within the app's own package and passes its
 * numeric id to a subclass's createFromId to build the value.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.content.res.Resources;

public abstract class ResourceLoader<T> {
    protected final Context context;
    private final String resourceName;
    private final String resourceType;

    public ResourceLoader(Context context, String resourceName, String resourceType) {
        this.context = context;
        this.resourceName = resourceName;
        this.resourceType = resourceType;
    }

    public T load() {
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier(resourceName, resourceType, context.getPackageName());
        // getIdentifier returns 0 when no such resource exists, and load then returns null without
        // calling createFromId.
        if (identifier != 0) {
            try {
                return createFromId(identifier);
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }

    protected abstract T createFromId(int id);
}
