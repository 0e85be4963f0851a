/*
 * Describes one report upload. The Builder gathers app ids, URL parts, headers, timing and
 * collaborators. build() fills any missing executor, context, fetcher, dispatcher and retry
 * policy, and the ReportRequest it returns copies them. dispatch() then runs on that executor: the
 * fetcher turns the request into RequestParams, and the ReportHandler dispatcher sends them.
 * build() stores its defaults back into the builder, and each request keeps that builder, so
 * rebuilding from getBuilder() reuses the same executor and handlers.
 */
package com.meldabex.msdk.foundation.same.report;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.MBridgeConstans;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.entity.CampaignEx;
import com.meldabex.msdk.foundation.same.net.DefaultRetryPolicy;
import com.meldabex.msdk.foundation.same.net.RetryPolicy;
import com.meldabex.msdk.foundation.same.net.params.RequestParams;
import com.meldabex.msdk.foundation.tools.ConfigStore;
import com.meldabex.msdk.foundation.tools.Logger2;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ReportRequest implements Serializable {

    /**
     * The string map filled by Builder.addHeaders; getHeaders hands out this same map instance.
     */
    private final ConcurrentHashMap<String, String> headers;
    private final Executor executor;
    private final CampaignEx campaign;
    private final String requestId;
    private final String appId;
    private final String appKey;
    /**
     * True only when Builder.setTimeout was called before build; isAsync returns this flag.
     */
    private final boolean async;
    private final long timeout;
    private final ConcurrentHashMap<String, Object> extras;
    /**
     * 数据处理
     */
    final Fetcher fetcher;
    /**
     * 上报器
     */
    final ReportHandler dispatcher;
    final Context context;
    private final String url;
    private final String endpoint;
    private final String category;
    private final String version;
    private boolean reported;
    /**
     * Start time in epoch milliseconds, taken when the builder was created unless
     * Builder.setTag(long) replaced it. ReportRegistry.update subtracts two of these to get a
     * timeout.
     */
    private final long duration;
    /**
     * Changed only through setTag after construction; it is null until then.
     */
    private String tag;
    private final boolean secure;
    private final RetryPolicy client;
    private String referrer;

    /**
     * Kept for getBuilder and hashCode. The builder stays mutable, so later builder changes affect
     * requests built afterwards but not the fields already copied here.
     */
    private final Builder builder;

    /**
     * 上报回调
     */
    public interface Listener {
        void onSuccess(ReportRequest request);

        void onFailure(ReportRequest request, int code, String message);
    }

    /**
     * Copies each builder field at this moment. The builder's object map lands in extras, and its
     * string map, which addHeaders fills, lands in headers.
     */
    public ReportRequest(Builder builder) {
        this.builder = builder;
        this.appId = builder.appId;
        this.appKey = builder.appKey;
        this.requestId = builder.requestId;
        this.executor = builder.executor;
        this.extras = builder.headers;
        this.headers = builder.defaults;
        this.fetcher = builder.fetcher;
        this.dispatcher = builder.dispatcher;
        this.timeout = builder.timeout;
        this.async = builder.timeoutSet;
        this.context = builder.context;
        this.url = builder.url;
        this.endpoint = builder.endpoint;
        this.category = builder.category;
        this.version = builder.version;
        this.secure = builder.secure;
        this.client = builder.client;
        this.campaign =builder.campaign;
        this.duration = builder.duration;
        this.reported = builder.reported;
        this.referrer = builder.referrer;
    }

    /**
     * 创建构造者
     */
    public static Builder newBuilder(String appId, String appKey) {
        // Passes this string as requestId; the Builder replaces an empty requestId with a random
        // UUID. Both map-capacity arguments are 1.
        String requestId = decrypt_string.decrypt(new int[]{55060});
        int priority = 1;
        int type = 1;
        return new Builder(appId, appKey, requestId, priority, type);
    }

    public final Builder getBuilder() {
        return builder;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * 分发请求
     */
    public final void dispatch() {
        ReportRequest request = this;
        Listener listener = null;
        // The work runs on the request's executor, so dispatch returns at once. With the default
        // single-thread executor, requests built from one builder run in call order.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                String logMessage;
                String logTag = decrypt_string.decrypt(new int[]{35121, 114, 94, 92, 92, 94, 95, 99, 84, 65, 94, 67, 69});
                if (request == null) {
                    logMessage = decrypt_string.decrypt(new int[]{56342, 100, 115, 102, 121, 100, 98, 83, 96, 115, 120, 98, 54, 127, 101, 54, 120, 99, 122, 122, 54, 55, 55, 55});
                    Logger2.debug(logTag, logMessage);
                    return;
                }

                // A missing fetcher or dispatcher ends the task after a debug log, and nothing is
                // sent.
                Fetcher build = request.fetcher;
                if (build == null) {
                    logMessage = decrypt_string.decrypt(new int[]{41890, 198, 199, 193, 205, 208, 195, 214, 199, 130, 203, 209, 130, 204, 215, 206, 206, 130, 131, 131, 131});
                    Logger2.debug(logTag, logMessage);
                    return;
                }

                ReportHandler loadReport = request.dispatcher;
                if (loadReport == null) {
                    logMessage = decrypt_string.decrypt(new int[]{47977, 27, 12, 25, 6, 27, 29, 73, 0, 26, 73, 7, 28, 5, 5, 73, 72, 72, 72});
                    Logger2.debug(logTag, logMessage);
                    return;
                }

                Exception e;
                try {
                    // fetch may throw. Any exception from fetch or handle is caught below, so it
                    // never escapes to the executor thread.
                    RequestParams params = build.fetch(request);
                    // A null result means there is nothing to send; it is logged only in debug
                    // builds.
                    if (params != null) {
                        loadReport.handle(request.context, listener, request, params);
                    } else {
                        if (MBridgeConstans.DEBUG) {
                            logMessage = decrypt_string.decrypt(new int[]{37039, 221, 202, 222, 218, 202, 220, 219, 255, 206, 221, 206, 194, 220, 143, 198, 220, 143, 193, 218, 195, 195, 143, 142, 142, 142});
                            Logger2.debug(logTag, logMessage);
                        }

                        if (listener != null) {
                            int code = 0;
                            logMessage = decrypt_string.decrypt(new int[]{36104, 122, 109, 121, 125, 109, 123, 124, 88, 105, 122, 105, 101, 123, 40, 97, 123, 40, 102, 125, 100, 100});
                            listener.onFailure(request, code, logMessage);
                        }
                    }
                } catch (Exception ec) {
                    e = ec;
                    // Errors are logged only when MBridgeConstans.DEBUG is set.
                    if (MBridgeConstans.DEBUG) {
                        logMessage = decrypt_string.decrypt(new int[]{19368, 218, 205, 216, 199, 218, 220, 136, 205, 218, 218, 199, 218});
                        Logger2.error(logTag, logMessage, e);
                    }

                    if (listener != null) {
                        int code = 0;
                        String message = e.getMessage();
                        listener.onFailure(request, code, message);
                    }
                }
            }
        };
        executor.execute(runnable);
    }

    public final Executor getExecutor() {
        return this.executor;
    }

    public final Context getContext() {
        return this.context;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getReferrer() {
        return this.referrer;
    }

    public final String getEndpoint() {
        return this.endpoint;
    }

    public final String getVersion() {
        return this.version;
    }

    public final String getAppId() {
        return appId;
    }

    public final boolean isReported() {
        return reported;
    }

    public final boolean isSecure() {
        return secure;
    }

    public final RetryPolicy getClient() {
        return this.client;
    }

    public final ConcurrentHashMap<String, String> getHeaders() {
        return this.headers;
    }

    public final long getTimeout() {
        return this.timeout;
    }

    public final boolean isAsync() {
        return this.async;
    }

    public final String getTag() {
        return tag;
    }

    public final long getDuration() {
        return duration;
    }

    @Override
    public final int hashCode() {
        return builder.hashCode();
    }

    /**
     * 构造者
     */
    public static final class Builder {

        /**
         * Sized by BufferSizer from the constructor's type argument; it becomes the request's
         * extras map.
         */
        private final ConcurrentHashMap<String, Object> headers;
        /**
         * Filled by addHeaders and exposed through ReportRequest.getHeaders.
         */
        private final ConcurrentHashMap<String, String> defaults;
        private final String requestId;
        private final String appKey;
        private long duration;
        private String appId;
        private String url;
        private String endpoint;
        private String category;
        private String version;
        private RetryPolicy client;
        private Executor executor;
        private Context context;
        private Fetcher fetcher;
        private ReportHandler dispatcher;
        private long timeout;
        private boolean timeoutSet = false;
        private boolean secure;
        private boolean reported;
        private CampaignEx campaign;
        private String referrer;
        /**
         * A random UUID per builder; together with requestId it makes equals and hashCode tell
         * builder instances apart.
         */
        private final String extras;

        /**
         * The string fields start from one shared decrypt_string result. The start time is taken
         * at construction, and both map capacities come from BufferSizer.computeCapacity.
         */
        public Builder(String appId, String appKey, String requestId, int type, int token) {
            String defaultStr = decrypt_string.decrypt(new int[]{19866});
            url = defaultStr;
            endpoint = defaultStr;
            category = defaultStr;
            version = defaultStr;

            secure = false;
            reported = false;
            referrer = defaultStr;

            this.appId = appId;
            this.appKey = appKey;

            // Example: null or "" yields a fresh random UUID string, while any non-empty id is
            // kept as given.
            if (TextUtils.isEmpty(requestId)) {
                this.requestId = UUID.randomUUID().toString();
            } else {
                this.requestId = requestId;
            }

            // Every request built from this builder shares this start time unless setTag(long)
            // changes it.
            this.duration = System.currentTimeMillis();
            this.extras = UUID.randomUUID().toString();

            headers = new ConcurrentHashMap<>(BufferSizer.computeCapacity(type));
            defaults = new ConcurrentHashMap<>(BufferSizer.computeCapacity(token));
        }


        /**
         * Also sets timeoutSet, which becomes the request's isAsync value. ReportRegistry.update
         * calls this with a time difference.
         */
        public final Builder setTimeout(long timeout) {
            this.timeout = timeout;
            timeoutSet = true;
            return this;
        }

        public final Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public final Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * A null or empty map does nothing. Null entries and entries with an empty key or value
         * are skipped, and a later entry for an existing key overwrites it.
         */
        public final Builder addHeaders(Map<String, String> map) {
            if (map == null || map.isEmpty()) {
                return this;
            }


            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry != null && !TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    // Only this one key has its value written to the debug log before it is
                    // stored.
                    String watchedKey = decrypt_string.decrypt(new int[]{59044, 198});
                    if (entry.getKey().equals(watchedKey)) {
                        String value = entry.getValue();
                        String logTag = decrypt_string.decrypt(new int[]{1366, 21, 57, 59, 59, 57, 56, 4, 51, 38, 57, 36, 34});
                        Logger2.debug(logTag, value);
                    }
                    defaults.put(entry.getKey(), entry.getValue());
                }
            }
            return this;
        }

        public final Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public final Builder setSecure(boolean secure) {
            this.secure = secure;
            return this;
        }


        /**
         * Fills any missing collaborator and stores it in the builder's own field, so a second
         * build() reuses the same executor, fetcher, dispatcher and policy instead of creating new
         * ones.
         */
        public final ReportRequest build() {
            if (executor == null) {
                ThreadFactory factory = new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable runnable) {
                        String threadName = decrypt_string.decrypt(new int[]{26025, 196, 203, 132, 202, 198, 196, 196, 198, 199, 132, 219, 204, 217, 198, 219, 221, 132, 221, 193, 219, 204, 200, 205});
                        return new Thread(runnable, threadName);
                    }
                };
                // One thread runs every task dispatched through this executor, in submission
                // order; its thread name comes from decrypt_string.
                executor = Executors.newSingleThreadExecutor(factory);
            }

            if (context == null) {
                context = SdkState.getInstance().getContext();
            }

            if (fetcher == null) {
                // ReportRequestBuilder is the default Fetcher.
                fetcher = new ReportRequestBuilder();
            }

            if (dispatcher == null) {
                String key = decrypt_string.decrypt(new int[]{40556, 9, 51, 24, 51, 0});
                String section = decrypt_string.decrypt(new int[]{7137, 140, 132, 149, 147, 136, 130, 146});
                // The global int, which defaults to 0, is passed as the default for the scoped
                // lookup. A result of 1 selects ReportSender2; any other value selects
                // ReportSender.
                int ret = ConfigStore.getInstance().getInt(key, 0);
                ret = ConfigStore.getInstance().getScopedInt(section, key, ret);
                dispatcher = ret == 1 ? new ReportSender2() : new ReportSender();
            }

            if (client == null) {
                // The default policy is a DefaultRetryPolicy built with 30000 and 1.
                int timeout = 30000;
                int requestId = 1;
                client = new DefaultRetryPolicy(timeout, requestId);
            }

            return new ReportRequest(this);
        }

        /**
         * Overwrites the start timestamp that becomes duration; the request's tag string is set
         * separately through ReportRequest.setTag.
         */
        public final Builder setTag(long token) {
            duration = token;
            return this;
        }

        public final Builder setUrl(String url) {
            this.url = url;
            return this;
        }


        public final Builder setReported(boolean isReported) {
            this.reported = isReported;
            return this;
        }

        public final Builder setReferrer(String referrer) {
            this.referrer = referrer;
            return this;
        }

        public final Builder setEndpoint(String endpoint) {
            this.endpoint = endpoint;
            return this;
        }

        public final Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o != null && ReportRequest.Builder.class == o.getClass()) {
                ReportRequest.Builder builder = (ReportRequest.Builder) o;
                return Objects.equals(this.requestId, builder.requestId) && Objects.equals(extras, builder.extras);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Hashes the same two fields that equals compares, keeping the two methods consistent.
            return Objects.hash(requestId, extras);
        }
    }
}
