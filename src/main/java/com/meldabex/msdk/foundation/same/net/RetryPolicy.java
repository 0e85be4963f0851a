package com.meldabex.msdk.foundation.same.net;

import com.meldabex.msdk.foundation.same.net.error.NetError;

/**
 * 定义重试策略，分别有当前超时时间，重试次数，超时时间增加因子
 */
public interface RetryPolicy {

    /**
     * 返回超时时间
     */
    public int getCurrentTimeout();

    /**
     * 返回当前延时时间
     */
    public int getBackoffDelay();

    /**
     * 返回设置的batoff因子
     */
    public int getBackoffFactor();

    /**
     * 返回最大重试次数
     */
    public int getMaxRetryCount();

    /**
     * 返回当前已经重试的次数
     */
    public int getRetryLimit();

    /**
     * 返回当前重试的次数
     */
    public int getCurrentRetries();

    /**
     * 判断是否满足重试条件
     * @param error error
     */
    public boolean shouldRetry(NetError error);
}
