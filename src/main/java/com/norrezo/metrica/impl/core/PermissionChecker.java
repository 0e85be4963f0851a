/*
 * Checks three fixed permissions. Each check first asks the current StringFilter whether that
 * permission name may be checked at all. Only names it accepts are passed to
 * PermissionUtils.isGranted with the given context.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.common.decrypt_string;

public class PermissionChecker {

    private StringFilter provider;

    public PermissionChecker(StringFilter provider) {
        this.provider = provider;
    }

    /**
     * Replaces the filter. Later checks use the new filter at once.
     */
    public void setProvider(StringFilter provider) {
        this.provider = provider;
    }


    public boolean isFirstPermissionGranted(Context context) {
        String permission = decrypt_string.decrypt(new int[]{31691, 170, 165, 175, 185, 164, 162, 175, 229, 187, 174, 185, 166,
                162, 184, 184, 162, 164, 165, 229, 138, 136, 136, 142, 152, 152, 148, 136, 132, 138, 153, 152, 142, 148,
                135, 132, 136, 138, 159, 130, 132, 133});
        // A name the filter rejects counts as not granted, and the system is never asked. The
        // other two checks follow this same pattern with their own names.
        if (!this.provider.accepts(permission)) {
            return false;
        } else {
            return PermissionUtils.isGranted(context, permission);
        }
    }

    public boolean isSecondPermissionGranted(Context context) {
        String permission = decrypt_string.decrypt(new int[]{43710, 223, 208, 218, 204, 209, 215, 218, 144, 206, 219, 204, 211,
                215, 205, 205, 215, 209, 208, 144, 236, 251, 255, 250, 225, 238, 246, 241, 240, 251, 225, 237, 234, 255,
                234, 251});
        if (!this.provider.accepts(permission)) {
            return false;
        } else {
            return PermissionUtils.isGranted(context, permission);
        }
    }

    public boolean isThirdPermissionGranted(Context context) {
        String permission = decrypt_string.decrypt(new int[]{58386, 115, 124, 118, 96, 125, 123, 118, 60, 98, 119, 96, 127, 123,
                97, 97, 123, 125, 124, 60, 83, 81, 81, 87, 65, 65, 77, 69, 91, 84, 91, 77, 65, 70, 83, 70, 87});
        if (!this.provider.accepts(permission)) {
            return false;
        } else {
            return PermissionUtils.isGranted(context, permission);
        }
    }
}
