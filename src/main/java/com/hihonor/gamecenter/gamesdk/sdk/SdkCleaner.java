/*
 * Ends sessions by broadcasting the session-end action to the app's own package, then deletes the
 * files directly inside the downloads folder under the app's files directory and logs how many
 * were removed.
 */
package com.hihonor.gamecenter.gamesdk.sdk;

import android.content.Context;
import android.content.Intent;

import com.hihonor.gamecenter.fallback.core.session.DialogSession;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import org.jetbrains.annotations.NotNull;

import java.io.File;

/**
 * Cleans the SDK up: every session ends (the session-end broadcast), and the downloaded packages
 * are deleted.
 */
public final class SdkCleaner {
    @NotNull
    public static final SdkCleaner INSTANCE = new SdkCleaner();

    private SdkCleaner() {
    }

    public final void clean(@NotNull Context context) {
        context.sendBroadcast(new Intent(DialogSession.ACTION_SESSION_END).setPackage(context.getPackageName()));
        // listFiles gives null when the folder is missing or is not a directory, which the check
        // below treats as nothing to delete.
        File[] files = new File(context.getFilesDir(), "downloads").listFiles();
        int deleted = 0;
        if (files != null) {
            for (File file : files) {
                if (file.delete()) {
                    deleted++;
                }
            }
        }
        SDKLog.INSTANCE.i("SdkCleaner", "cleaned, " + deleted + " downloads deleted");
    }
}
