/*
 * Holds process-wide report state: the host stamped into new reports, a lazily loaded config entry
 * and one shared OkHttpClient. Callers get a ReportInfo from createInfo, fill it, and pass it to
 * report, which copies it and runs a ReportTask on the network pool. updateHost can switch the
 * stamped host to the configured report host, which only affects later createInfo calls.
 */
package com.meldabex.msdk.foundation.same.net.stack;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.meldabex.msdk.cache.ConfigCache;
import com.meldabex.msdk.cache.EntryFields;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.executor.ExecutorPools;
import com.meldabex.msdk.foundation.same.net.cache.HostConfig;
import com.meldabex.msdk.foundation.same.net.dns.MBDns;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

public final class ReportUploader {

    private OkHttpClient httpClient = null;
    /**
     * 人工打点的host，可能来源于配置
     */
    private String host = decrypt_string.decrypt(new int[]{38809});

    /**
     * Loaded on the first updateHost call for the current app key and not reloaded once it is
     * non-null.
     */
    private EntryFields config;

    private ReportUploader() {
    }

    public static ReportUploader getInstance() {
        return ReportUploader.SingletonHolder.INSTANCE;
    }

    public final void report(final ReportInfo info) {
        if (info == null) {
            return;
        }
        // Because of the copy, the caller can reuse or change its ReportInfo after this returns
        // without affecting the queued task; a null info is ignored.
        ReportTask task = new ReportTask(this,ReportInfo.copy(info));
        ExecutorPools.getNetworkPool().execute(task);
    }

    /**
     * Returns true only when url starts with the configured report host and that host differs from
     * HostConfig's analyticsHost. For example, config host h, url h plus a path, and analytics
     * host a sets host to h. An empty url, a missing config or any exception returns false and
     * leaves host unchanged.
     */
    public final boolean updateHost(String url) {
        if (!TextUtils.isEmpty(url)) {
            try {
                if (this.config == null) {
                    this.config = ConfigCache.getInstance().getConfigOrDefault(SdkState.getInstance().getAppKey());
                }
                if (this.config != null) {
                    String configHost = this.config.getReportHost();
                    String analyticsHost = HostConfig.getInstance().analyticsHost;
                    if (!TextUtils.isEmpty(configHost) && url.startsWith(configHost) &&
                            !TextUtils.equals(configHost, analyticsHost)) {
                        this.host = configHost;
                        return true;
                    }
                }
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public final OkHttpClient getHttpClient() {
        // Locking on this makes concurrent first callers share one client instead of each building
        // its own.
        synchronized (this) {
            if (this.httpClient == null) {
               Dispatcher dispatcher = new Dispatcher();
               // Allows up to 50 concurrent requests per host and 256 in total; the pool keeps up
               // to 32 idle connections for 5 minutes.
               dispatcher.setMaxRequestsPerHost(50);
               dispatcher.setMaxRequests(256);
               OkHttpClient.Builder builder = new OkHttpClient.Builder();
               builder.readTimeout(100L, TimeUnit.SECONDS);
               builder.connectTimeout(60L, TimeUnit.SECONDS);
               builder.writeTimeout(60L, TimeUnit.SECONDS);
               builder.connectionPool(new ConnectionPool(32, 5L, TimeUnit.MINUTES));
               builder.dispatcher(dispatcher);
               builder.eventListener(new EventListener(){});
               // Host names are resolved through MBDns instead of OkHttp's default system
               // resolver.
               builder.dns(new MBDns());
               this.httpClient = builder.build();
            }
            return this.httpClient;
        }
    }

    public final ReportInfo createInfo() {
        ReportInfo info = new ReportInfo();
        // Stamps the current host, so infos created before an updateHost keep the old value.
        info.host = host;
        return info;
    }

    static final class SingletonHolder {

        static final ReportUploader INSTANCE = new ReportUploader();
    }

    public final static class ReportInfo implements Serializable {
        public int code;

        /**
         * 标题
         */
        public String title;
        /***
         * 域名
         */
        public String host;

        /**
         * startTime is set to 0 here; the constructor sets the other fields, giving every String
         * field the same decoded default.
         */
        public long startTime = 0;
        public long endTime;
        public String url;
        public String sessionId;
        public long duration;
        public String source;
        public String path;
        public long count;

        public ReportInfo() {
            String defaultValue = decrypt_string.decrypt(new int[]{36883});
            url = defaultValue;
            title = defaultValue;
            source = defaultValue;
            host = defaultValue;
            duration = 0L;
            sessionId = defaultValue;
            endTime = 0L;
            path = defaultValue;
            count = 0L;
        }

        /**
         * Copies each field one by one; ori must be non-null, because its fields are read without
         * a check.
         */
        public static ReportInfo copy(final ReportInfo ori) {
            ReportInfo target = new ReportInfo();
            target.code = ori.code;
            target.title = ori.title;
            target.host = ori.host;
            target.startTime = ori.startTime;
            target.endTime = ori.endTime;
            target.url = ori.url;
            target.sessionId = ori.sessionId;
            target.duration = ori.duration;
            target.source = ori.source;
            target.path = ori.path;
            target.count = ori.count;
            return target;
        }
    }
}
