package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

/**
 * Whether the device's user is unlocked: before that (direct boot) the library's storage can't be
 * opened, so ServiceFactory2 falls back to the no-op API.
 */
public class UserUnlockChecker {

    public boolean isUserUnlocked(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return true;
        }
        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return userManager == null || userManager.isUserUnlocked();
    }
}
