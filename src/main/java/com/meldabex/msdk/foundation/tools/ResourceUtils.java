/*
 * Finds a resource id in the app's own package from a name and a type, such as "drawable". It
 * returns 0 when any argument is null or no such resource exists.
 */
package com.meldabex.msdk.foundation.tools;

import android.content.Context;
import android.content.res.Resources;

/**
 * Looks up the app's resources by name and type (0 when there is none).
 */
public class ResourceUtils {
    public static int getIdentifier(Context context, String name, String type) {
        if (context == null || name == null || type == null) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**
     * Same result as getIdentifier, including 0 when nothing is found.
     */
    public static int getResourceId(Context context, String name, String type) {
        return getIdentifier(context, name, type);
    }

    public static Resources getResources(Context context) {
        return context == null ? null : context.getResources();
    }
}
