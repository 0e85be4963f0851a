/*
 * Starts the one-shot query that BindConnection performs by binding to an external service from
 * the application context. The intent gets an action, is adjusted by IntentHelper.prepareIntent,
 * and is bound together with a new BindConnection; the bind result is only logged.
 */
package com.hihonor.gamecenter.gamesdk.sdk.binding;

import android.content.Intent;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.sdk.AppContextProvider;
import com.hihonor.gamecenter.gamesdk.sdk.common.IntentHelper;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import org.jetbrains.annotations.NotNull;

public final class ServiceStarter {
    @NotNull
    public static final ServiceStarter INSTANCE = new ServiceStarter();

    private ServiceStarter() {
    }

    /**
     * Each call binds a new BindConnection, so two calls start two separate bindings that each
     * unbind themselves after their query. Flag 1 is Context.BIND_AUTO_CREATE. A false result is
     * logged and not retried.
     */
    public final void start() {
        Intent intent = new Intent(decrypt_string.decrypt(new int[]{32837, 38, 42, 40, 107, 45, 44, 45, 42, 43, 42, 55, 107, 36, 43, 33, 55, 42, 44, 33, 107, 40, 40, 54, 107, 6, 13, 4, 11, 11, 0, 9, 26, 22, 0, 23, 19, 12, 6, 0}));
        IntentHelper.INSTANCE.prepareIntent(intent, decrypt_string.decrypt(new int[]{43052, 79, 67, 65, 2, 68, 69, 68, 67, 66, 67, 94, 2, 69, 72}));
        boolean bindService = AppContextProvider.INSTANCE.getSAppContext().bindService(intent, new BindConnection(), 1);
        SDKLog.INSTANCE.i(decrypt_string.decrypt(new int[]{4546, 141, 160, 182, 163, 171, 172, 143, 143, 145, 151, 182, 171, 174, 177}), decrypt_string.decrypt(new int[]{36304, 178, 185, 190, 180, 240, 189, 189, 163, 240, 163, 181, 162, 166, 185, 179, 181, 240, 162, 181, 163, 165, 188, 164, 234, 240}) + bindService);
    }
}
