/*
 * Logs each countdown tick with the time left, reported in whole seconds.
 */
package com.hihonor.gamecenter.gamesdk.sdk.countdown;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.sdk.common.CountdownTimer;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import shared.lang.internal.Checks;

public final class CountdownManager$TickListener implements CountdownTimer.TickListener {
    CountdownManager$TickListener() {
    }

    @Override
    public void onTick(long millisUntilFinished) {
        SDKLog log = SDKLog.INSTANCE;
        String tag = CountdownManager.getTag();
        Checks.checkValueNotNull((Object) tag, decrypt_string.decrypt(new int[]{43059, 103, 114, 116}));
        // Integer division truncates: 2500 ms left logs 2, and anything under 1000 ms logs 0.
        log.d(tag, decrypt_string.decrypt(new int[]{54248, 214, 214, 214, 214, 214, 214, 213, 213}) + (millisUntilFinished / 1000));
    }
}
