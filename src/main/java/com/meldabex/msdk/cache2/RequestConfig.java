/*
 * Immutable settings for the event cache, made only through the nested Builder. Each setter
 * replaces an out-of-range value with its default instead of rejecting it, so a chain of setters
 * never fails. build copies every builder field into public final fields. When
 * LogConfig.debugEnabled is set, build first logs a missing fallback, listener or transport. It
 * still returns a config even when these are missing, so users of the fields must handle nulls.
 */
package com.meldabex.msdk.cache2;

import android.util.Log;

import com.common.decrypt_string;

/**
 * 上报缓存框架配置
 */

public final class RequestConfig {

    public final int cacheSize,          // 缓存文档数
            retryCount,         // 上报失败重试次数
            timeoutMillis;      // 超时时间(毫秒)

    public final int mode;           // 请求模式

    public final int batchSize;      // 批量上报阈值

    /**
     * Seven days is 604800000 ms, which fits in an int; the int type caps this at about 24.8 days.
     */
    public final int maxAgeMillis;   //  过期多少毫秒(默认 7天)

    public final RequestTarget transport;

    public final EventSender fallback;

    public final ResponseParser listener;

    public final EventFilter executor;


    /**
     * Private so instances come only from Builder.build; later setter calls on the same builder do
     * not change a config that is already built.
     */
    private RequestConfig(Builder builder) {

        this.cacheSize = builder.cacheSize;

        this.timeoutMillis = builder.timeoutMillis;

        this.mode = builder.mode;

        this.retryCount = builder.retryCount;


        this.batchSize = builder.batchSize;

        this.maxAgeMillis = builder.maxAgeMillis;


        this.transport = builder.transport;

        this.fallback = builder.fallback;

        this.listener = builder.listener;

        this.executor = builder.executor;


    }

    public static final class Builder {

        private int cacheSize = 50;
        private int timeoutMillis = 15 * 1000;

        private int mode = 0;
        private int retryCount = 2;        // 重试次数


        private int batchSize = 50;        // 批量阈值
        /**
         * 7*24*60*60*1000 is computed in int arithmetic and equals 604800000 with no overflow.
         */
        private int maxAgeMillis = 7 * 24 * 60 * 60 * 1000; // 7 天

        private RequestTarget transport;

        private EventSender fallback;

        private ResponseParser listener;

        private EventFilter executor;


        public Builder setCacheSize(int size) {
            // Zero or a negative size falls back to 50.
            cacheSize = size > 0 ? size : 50;
            return this;
        }

        /**
         * Mode and transport are only set together, so one cannot be changed without the other.
         */
        public Builder setModeAndTransport(int mode, RequestTarget transport){
            this.mode=mode;
            this.transport=transport;
            return this;
        }

        public Builder setFallback(EventSender targetTransition) {
            this.fallback=targetTransition;
            return this;
        }


        public Builder setExecutor(EventFilter executor) {
            this.executor=executor;
            return this;
        }

        public Builder setListener(ResponseParser requestCallback) {
            this.listener=requestCallback;
            return this;
        }



        public RequestConfig build() {

            String tag = decrypt_string.decrypt(new int[] {0x46B2, 0xE6, 0xC0, 0xD3, 0xD1, 0xD9, 0xFF, 0xD3, 0xDC, 0xD3, 0xD5, 0xD7, 0xC0});


            if (NetUtils.isNull(fallback) && LogConfig.debugEnabled)
                Log.e(tag, decrypt_string.decrypt(new int[] {0xAAB, 0xCF, 0xCE, 0xC8, 0xC4, 0xD9, 0xCA, 0xDF, 0xCE, 0x8B, 0xC8, 0xCA, 0xC5, 0x8B, 0xC5, 0xC4, 0xDF, 0x8B, 0xC9, 0xCE, 0x8B, 0xC5, 0xDE, 0xC7, 0xC7}));


            if (NetUtils.isNull(listener)&& LogConfig.debugEnabled)
                Log.e(tag, decrypt_string.decrypt(new int[] {0x402D, 0x5F, 0x48, 0x5E, 0x5D, 0x42, 0x43, 0x5E, 0x48, 0x65, 0x4C, 0x43, 0x49, 0x41, 0x48, 0x5F, 0xD, 0x4E, 0x4C, 0x43, 0xD, 0x43, 0x42, 0x59, 0xD, 0x4F, 0x48, 0xD, 0x43, 0x58, 0x41, 0x41}));


            // The || short-circuits, so getTransport is not called when transport is null; both
            // cases only log.
            if ((NetUtils.isNull( transport)
                    ||NetUtils.isNull( transport.getTransport()))&& LogConfig.debugEnabled)
                Log.e(tag, decrypt_string.decrypt(new int[] {0x2CEE, 0x80, 0x8B, 0x9A, 0x99, 0x81, 0x9C, 0x85, 0xBD, 0x9A, 0x8F, 0x8D, 0x85, 0xAD, 0x81, 0x80, 0x88, 0x87, 0x89, 0xCE, 0x81, 0x9C, 0xCE, 0x9D, 0x9A, 0x8F, 0x8D, 0x85, 0xCE, 0x8D, 0x8F, 0x80, 0xCE, 0x80, 0x81, 0x9A, 0xCE, 0x8C, 0x8B, 0xCE, 0x80, 0x9B, 0x82, 0x82}));

        return new RequestConfig(this);

        }

        public Builder setTimeoutMillis(int i) {
            // Zero is kept as a valid timeout; only negative values revert to 15000.
            timeoutMillis = i >= 0 ? i : 15000;
            return this;
        }

        public Builder setRetryCount(int i) {
            // Zero also reverts to 2, so this setter cannot turn retries off.
            retryCount = i > 0 ? i : 2;
            return this;
        }

        public Builder setBatchSize(int i) {
            // Zero is accepted as a batch size; only negative values revert to 50.
            batchSize = i >= 0 ? i : 50;
            return this;
        }

        public Builder setMaxAgeMillis(int i) {
            // Negative values revert to the 7-day default; zero is kept.
            maxAgeMillis = i >= 0 ? i : 7 * 24 * 60 * 60 * 1000;
            return this;
        }
    }
}
