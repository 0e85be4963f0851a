/*
 * Reports whether a dimension resource, found by a name, type and package decoded at runtime,
 * exists and has a positive pixel size. A null context gives false, and so does any failure, which
 * is logged.
 */
package com.meldabex.msdk.foundation.tools;

import android.content.Context;
import android.content.res.Resources;

import com.common.decrypt_string;

public class DimenResourceChecker {
    private static String logTag = "DomainSameTool";

    public static boolean hasDimenResource(Context context) {
        if (context == null) {
            return false;
        }
        try {
            Resources resources = context.getResources();
            String resourceName = decrypt_string.decrypt(new int[]{6613,187,180,163,188,178,180,161,188,186,187,138,183,180,167,138,189,176,188,178,189,161});
            String resourceType = decrypt_string.decrypt(new int[]{20246,114,127,123,115,120});
            String resourcePackage = decrypt_string.decrypt(new int[]{11062,87,88,82,68,89,95,82});
            // getIdentifier returns 0 when no such resource exists. getDimensionPixelSize then
            // throws Resources.NotFoundException, which the catch turns into false.
            if (resources.getDimensionPixelSize(resources.getIdentifier(resourceName, resourceType, resourcePackage)) > 0) {
                return true;
            }
        } catch (Throwable t) {
            Logger2.logException(logTag, t.getMessage(), t);
        }
        return false;
    }
}
