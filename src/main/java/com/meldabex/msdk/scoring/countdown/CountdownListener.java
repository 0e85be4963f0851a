package com.meldabex.msdk.scoring.countdown;

/**
 * 倒计时回调
 */
public interface CountdownListener {

    /**
     * 计时结束
     */
    void onFinish();

    /**
     * 每个间隔回调一次
     *
     * @param millisUntilFinished 距离结束的剩余毫秒数
     */
    void onTick(long millisUntilFinished);

}
