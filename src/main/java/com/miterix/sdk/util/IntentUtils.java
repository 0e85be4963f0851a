package com.miterix.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts activities from any context.
 */
public class IntentUtils {
    /**
     * Starts the intent's activity; false when none takes it.
     */
    public static boolean canStartIntent(Context context, Intent intent) {
        try {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
