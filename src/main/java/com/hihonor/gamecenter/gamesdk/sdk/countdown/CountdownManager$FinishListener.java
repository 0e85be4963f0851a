/*
 * Handles the end of a countdown started by CountdownManager. It logs the event, runs SdkCleaner
 * against the application context, and then cancels and clears the shared timer held in
 * CountdownManager.
 */
package com.hihonor.gamecenter.gamesdk.sdk.countdown;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.sdk.AppContextProvider;
import com.hihonor.gamecenter.gamesdk.sdk.SdkCleaner;
import com.hihonor.gamecenter.gamesdk.sdk.common.CountdownTimer;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import shared.lang.internal.Checks;

public final class CountdownManager$FinishListener implements CountdownTimer.FinishListener {
    CountdownManager$FinishListener() {
    }

    @Override
    public void onFinish() {
        SDKLog log = SDKLog.INSTANCE;
        String tag = CountdownManager.getTag();
        Checks.checkValueNotNull((Object) tag, decrypt_string.decrypt(new int[]{45551, 187, 174, 168}));
        log.i(tag, decrypt_string.decrypt(new int[]{14687, 43, 54, 50, 58, 127, 25, 54, 49, 54, 44, 55}));
        SdkCleaner.INSTANCE.clean(AppContextProvider.INSTANCE.getSAppContext());
        CountdownTimer currentTimer = CountdownManager.getTimer();
        if (currentTimer != null) {
            currentTimer.cancel();
        }
        // With the shared field cleared, the next startCountdown finds no timer to cancel, and the
        // finished timer is no longer referenced from here.
        CountdownManager.setTimer((CountdownTimer) null);
    }
}
