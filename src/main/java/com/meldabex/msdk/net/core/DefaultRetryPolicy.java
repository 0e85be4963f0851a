/*
 * Retry policy that grows the timeout by a fixed multiplier on every retry and rethrows the error
 * once the retry count passes the maximum. The no-argument form uses 2500 ms, one retry and a
 * multiplier of 1.
 */
package com.meldabex.msdk.net.core;

import android.util.Log;

import com.common.decrypt_string;

/**
 * 请求失败后的默认重试策略
 */
public final class DefaultRetryPolicy implements RetryPolicy {

    /**
     * 当前的超时时间（以毫秒为单位）。
     */
    private int currentTimeout;

    /**
     * 到目前为止的当前重试次数。
     */
    private int retryCount;

    /**
     * 最大重试次数。
     */
    private final int maxRetries;

    /**
     * backoff multiplier for the policy.
     */
    private final float backoffMultiplier;

    /**
     * Constructs a new retry policy.
     *
     */
    public DefaultRetryPolicy() {
        this(2500, 1, 1f);
    }

    /**
     * 构造一个新的重试策略。
     * 初始超时
     * 超时前的最大重试次数。
     * 失败后应用于当前超时的乘数。
     **/
    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        currentTimeout = initialTimeoutMs;
        maxRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    /**
     * 返回当前的超时时间。
     * the current timeout in ms.
     */
    @Override
    public final int getCurrentTimeout() {
        return currentTimeout;
    }

    /**
     * 返回当前的重试次数。
     * the current retry count.
     */
    @Override
    public final int getCurrentRetryCount() {
        return retryCount;
    }


    /**
     * 记录一次重试并增加超时时间；超过最大重试次数时抛出错误。
     */
    @Override
    public final void retry(RequestError error) throws RequestError {

        Log.d(decrypt_string.decrypt(new int[] {0x6B06, 0x42, 0x63, 0x60, 0x67, 0x73, 0x6A, 0x72, 0x54, 0x63, 0x72, 0x74, 0x7F, 0x56, 0x69, 0x6A, 0x6F, 0x65, 0x7F}), decrypt_string.decrypt(new int[] {0x16EA, 0xD7, 0xD7, 0xD7, 0xD7, 0xD7, 0xD7, 0xD7, 0xD7, 0xD7, 0xD7, 0xD7, 0xD7, 0xD7, 0xCA, 0x98, 0x8F, 0x9E, 0x98, 0x93, 0xD0, 0xCA})+error);

        retryCount++;

        // Each call adds timeout times multiplier, truncated to int; with 2500 and 1f the timeout
        // goes 2500, 5000, 10000.
        currentTimeout += (int) (currentTimeout * backoffMultiplier);

        // The count is raised before this check, so with maxRetries 1 the first call passes and
        // the second throws. The timeout has already grown on the call that throws.
        if (!(retryCount <= maxRetries)) {

            throw error;

        }

    }

}
