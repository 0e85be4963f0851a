/*
 * Wraps Android's CountDownTimer in a builder-style controller. Callers set a listener, an
 * interval and a total duration, then call start; the timer is created once from those settings,
 * and its inner subclass forwards each tick and the finish to the listener. Settings changed after
 * the first start take effect only after stop, which cancels the timer and discards it.
 */
package com.meldabex.msdk.scoring.countdown;

import android.os.CountDownTimer;

/**
 * 倒计时控制器
 */
public final class CountdownController {

    private TickingTimer timer;
    private long intervalMillis;
    private long baseMillis = 0;
    private CountdownListener listener;


    public final CountdownController setListener(CountdownListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置回调间隔，负数时使用 1000 毫秒
     *
     * @param intervalMillis 毫秒
     */
    public final CountdownController setInterval(long intervalMillis) {
        // Only negative values are replaced by 1000; zero is kept, and start then handles it.
        this.intervalMillis = intervalMillis < 0 ? 1000 : intervalMillis;
        return this;
    }

    /**
     * 设置倒计时总时长
     *
     * @param seconds 总时长（毫秒）
     */
    public final CountdownController setBaseMillis(long seconds) {
        // Passed to CountDownTimer as the total duration in milliseconds.
        this.baseMillis = seconds;
        return this;
    }

    /**
     * 启动倒计时，尚未创建时先按当前设置创建
     */
    public final void start() {
        // An existing timer is restarted as it is, without picking up new settings or a new
        // listener.
        if (timer == null) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            // A zero interval becomes base + 1000. For example, with a base of 3000 and an
            // interval of 0, the interval becomes 4000, which is longer than the whole countdown.
            intervalMillis = intervalMillis > 0 ? intervalMillis : (1000 + baseMillis);
            timer = new TickingTimer(baseMillis, intervalMillis);
            timer.bindListener(listener);
        }

        // CountDownTimer.start() begins the countdown again from the full duration.
        timer.start();
    }

    /**
     * 停止并释放倒计时
     */
    public final void stop() {
        // Setting the timer to null makes the next start build a new timer from the current
        // settings.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * 将计时回调转发给监听器的定时器
     */
    private static final class TickingTimer extends CountDownTimer {

        /**
         * Bound once, when the timer is created. A null listener makes both callbacks do nothing.
         */
        private CountdownListener listener;

        public TickingTimer(long seconds, long intervalMillis) {
            super(seconds, intervalMillis);
        }


        final void bindListener(CountdownListener listener) {
            this.listener = listener;
        }


        @Override
        public final void onFinish() {
            if (listener != null) {
                listener.onFinish();
            }
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            if (listener != null) {
                listener.onTick(millisUntilFinished);
            }
        }
    }

}
