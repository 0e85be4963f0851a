/*
 * Holds the current countdown in a static field and replaces it on each start, cancelling the
 * previous one first. The timer reports to TickListener every second. On completion,
 * FinishListener runs SdkCleaner and clears the field through the static getter and setter here.
 */
package com.hihonor.gamecenter.gamesdk.sdk.countdown;

import com.common.decrypt_string;
import com.hihonor.gamecenter.gamesdk.sdk.common.CountdownTimer;
import com.hihonor.gamecenter.gamesdk.sdk.logger.SDKLog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import shared.lang.internal.Checks;

public final class CountdownManager {
    @NotNull
    public static final CountdownManager INSTANCE = new CountdownManager();
    /**
     * getSimpleName gives the class's own name, and both listeners read it through getTag.
     */
    private static final String TAG = CountdownManager.class.getSimpleName();
    @Nullable
    private static CountdownTimer timer;

    public static final String getTag() {
        return TAG;
    }

    public static final void setTimer(@Nullable CountdownTimer countdownTimer) {
        timer = countdownTimer;
    }

    @Nullable
    public static final CountdownTimer getTimer() {
        return timer;
    }

    private CountdownManager() {
    }

    /**
     * Seconds become milliseconds through long arithmetic: 30 gives a 30000 ms timer with ticks
     * 1000 ms apart. The product overflows only beyond Long.MAX_VALUE / 1000 seconds.
     */
    public final void startCountdown(long seconds) {
        SDKLog log = SDKLog.INSTANCE;
        Checks.checkValueNotNull((Object) TAG, decrypt_string.decrypt(new int[]{6953, 125, 104, 110}));
        log.d(TAG, decrypt_string.decrypt(new int[]{10482, 145, 157, 135, 156, 134, 182, 157, 133, 156, 166, 155, 159, 151, 210, 155, 129, 210, 134, 155, 159, 151, 210, 207}) + seconds);
        // Reading into a local first lets the null check and the cancel act on one value.
        CountdownTimer countdownTimer = timer;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // The builder chain ends with start(), and the timer it returns is stored as the new
        // shared timer.
        timer = new CountdownTimer().setMillisInFuture(seconds * 1000).setInterval(1000).setOnTickListener(new CountdownManager$TickListener()).setOnFinishListener(new CountdownManager$FinishListener()).start();
    }
}
