/*
 * Builds one configured RestClient, entirely inside the constructor, from settings collected by
 * the nested Builder. The constructor copies the builder's fields and sets up a RequestHelper with
 * context, timeout, config name and log level. It then initializes the network layer and lets
 * buildClient assemble the underlying NetClient with its chain of interceptors. After that it adds
 * the caller's converter and call wrapper factories to the RestClient builder, with the default
 * converter factory last. Once built, the instance has no setters and getClient only returns that
 * RestClient.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.client;

import android.content.Context;

import com.hihonor.gamecenter.fallback.core.network.http.ecdh.EcdhRequestEncryptor;
import com.hihonor.gamecenter.fallback.core.network.http.grs.GrsConfig;
import com.hihonor.gamecenter.fallback.core.network.http.init.NetworkInitializer;
import com.hihonor.gamecenter.fallback.core.network.http.interceptor.AuthInterceptor;
import com.hihonor.gamecenter.fallback.core.network.http.interceptor.EncryptionInterceptor;
import com.hihonor.gamecenter.fallback.core.network.http.interceptor.GrsInterceptor;
import com.hihonor.gamecenter.fallback.core.network.http.interceptor.LogInterceptor;
import com.hihonor.gamecenter.fallback.core.network.http.interceptor.RawLogInterceptor;
import com.hihonor.gamecenter.fallback.core.network.http.request.RequestEncryptor;
import com.hihonor.gamecenter.fallback.core.network.http.request.RequestHelper;
import com.hihonor.gamecenter.fallback.core.network.http.request.RequestSigner;
import com.hihonor.net.rest.BodyConverter;
import com.hihonor.net.rest.CallWrapper;
import com.hihonor.net.rest.RestClient;
import com.hihonor.net.rest.converter.defaults.DefaultConverterFactory;
import com.hihonor.net.tls.handshake.NetClient;
import com.hihonor.net.tls.handshake.RequestInterceptor;
import com.hihonor.net.tls.handshake.logging.LoggingInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpClient {
    private final Context appContext;
    private final RequestHelper requestHelper;
    private final boolean cacheEnabled;
    private final boolean retryOnFailure;
    /**
     * Value 0 means no encryption interceptor is added. Any other value adds an
     * EncryptionInterceptor, and only 3 also gives it an ECDH encryptor.
     */
    private final int encryptionMode;
    private final List<RequestInterceptor> interceptors;
    private final List<BodyConverter.Factory> networkInterceptors;
    private final List<CallWrapper.Factory> eventListeners;
    private final HostnameVerifier hostnameVerifier;
    private final SSLSocketFactory sslSocketFactory;
    private final X509TrustManager trustManager;
    private final LoggingInterceptor.Level logLevel;
    private final GrsConfig grsConfig;
    /**
     * Assigned once, as the last step of the constructor.
     */
    private RestClient client;

    // Only encryption mode 3 uses a request encryptor.
    private final RequestEncryptor createEncryptionInterceptor() {
        if (this.encryptionMode != 3) {
            return null;
        }
        return new EcdhRequestEncryptor(this.requestHelper);
    }

    /**
     * True only for Level.BODY, so a null level behaves like NONE. The result is passed to
     * whichever encryption or logging interceptor buildClient adds.
     */
    private boolean isBodyLogging() {
        LoggingInterceptor.Level level = this.logLevel;
        if (level == null) {
            return false;
        }
        return level == LoggingInterceptor.Level.BODY;
    }

    /**
     * If the builder carries its own NetClient.Builder, the default timeouts, TLS and hostname
     * settings below are skipped entirely and only interceptors are added to it. Interceptors are
     * added in a fixed order: GRS, then auth and signing, then caller interceptors, then exactly
     * one encryption or logging interceptor.
     */
    private NetClient buildClient(Builder builder) {
        NetClient.Builder clientBuilder = builder.clientBuilder;
        if (clientBuilder == null) {
            clientBuilder = new NetClient.Builder();
            // Connect, read and write timeouts all default to 10 seconds here. The builder's
            // timeout value goes only to RequestHelper in the constructor.
            long timeoutSeconds = 10L;
            TimeUnit timeUnit = TimeUnit.SECONDS;
            clientBuilder.connectTimeout(timeoutSeconds, timeUnit).readTimeout(timeoutSeconds, timeUnit).writeTimeout(timeoutSeconds, timeUnit).retryOnConnectionFailure(true);
            SSLSocketFactory socketFactory = this.sslSocketFactory;
            // The two-argument form is used when a trust manager is present. A trust manager
            // without a socket factory is ignored.
            if (socketFactory != null && this.trustManager != null) {
                clientBuilder.sslSocketFactory(socketFactory, this.trustManager);
            } else if (socketFactory != null) {
                clientBuilder.sslSocketFactory(socketFactory);
            }
            HostnameVerifier hostnameVerifier = this.hostnameVerifier;
            if (hostnameVerifier != null) {
                clientBuilder.hostnameVerifier(hostnameVerifier);
            }
        }
        // The GRS interceptor depends on cacheEnabled, so disableCache also keeps it out. It
        // receives the builder's base URL and the same RequestHelper.
        if (this.cacheEnabled) {
            clientBuilder.addInterceptor(new GrsInterceptor(this.appContext, builder.baseUrl, this.grsConfig, this.requestHelper));
        }
        // With authMode 0, both AuthInterceptor and the signer are added. With 1, only the signer
        // is added. Any other value adds neither.
        if (builder.authMode == 0) {
            clientBuilder.addInterceptor(new AuthInterceptor());
            clientBuilder.addInterceptor(new RequestSigner.SignInterceptor(this.appContext, this.requestHelper.getBaseUrl()));
        } else if (builder.authMode == 1) {
            clientBuilder.addInterceptor(new RequestSigner.SignInterceptor(this.appContext, this.requestHelper.getBaseUrl()));
        }
        List<RequestInterceptor> interceptorList = this.interceptors;
        if (interceptorList != null && !interceptorList.isEmpty()) {
            for (RequestInterceptor interceptor : this.interceptors) {
                clientBuilder.addInterceptor(interceptor);
            }
        }
        // Exactly one of the three branches runs. For example, encryptionMode 3 gives the
        // EncryptionInterceptor an EcdhRequestEncryptor, while modes 1 or 2 pass it null from
        // createEncryptionInterceptor. Mode 0 with authMode 0 falls through to LogInterceptor.
        if (this.encryptionMode != 0) {
            clientBuilder.addInterceptor(new EncryptionInterceptor(createEncryptionInterceptor(), true, isBodyLogging()));
        } else if (builder.authMode == 1) {
            clientBuilder.addInterceptor(new RawLogInterceptor(isBodyLogging()));
        } else {
            clientBuilder.addInterceptor(new LogInterceptor(isBodyLogging()));
        }
        return clientBuilder.build();
    }

    public final RestClient getClient() {
        return this.client;
    }

    /**
     * builder.context must be non-null, because getApplicationContext is called on it straight
     * away.
     */
    private HttpClient(Builder builder) {
        this.appContext = builder.context.getApplicationContext();
        this.requestHelper = new RequestHelper();
        this.interceptors = builder.interceptors;
        this.networkInterceptors = builder.networkInterceptors;
        this.eventListeners = builder.eventListeners;
        this.hostnameVerifier = builder.hostnameVerifier;
        this.sslSocketFactory = builder.sslSocketFactory;
        this.trustManager = builder.trustManager;
        this.cacheEnabled = builder.cacheEnabled;
        this.logLevel = builder.logLevel;
        this.retryOnFailure = builder.retryOnFailure;
        this.encryptionMode = builder.encryptionMode;
        this.grsConfig = builder.grsConfig;
        // The helper is configured before buildClient because the GRS and encryption interceptors
        // built there receive this same RequestHelper instance.
        this.requestHelper.setContext(this.appContext);
        this.requestHelper.setTimeout(builder.timeout);
        this.requestHelper.setConfigName(builder.configName);
        this.requestHelper.setLogLevel(builder.logLevel);
        // Called with the caller's context rather than the application context, and before any
        // NetClient is built.
        NetworkInitializer.init(builder.context);
        NetClient netClient = buildClient(builder);
        RestClient.Builder restBuilder = new RestClient.Builder();
        String baseUrl = builder.baseUrl;
        restBuilder.baseUrl(baseUrl);
        this.requestHelper.setBaseUrl(baseUrl);
        restBuilder.client(netClient);
        // Despite the field name, these entries are BodyConverter factories for the RestClient,
        // not NetClient interceptors.
        if (this.networkInterceptors != null && !this.networkInterceptors.isEmpty()) {
            for (BodyConverter.Factory factory : this.networkInterceptors) {
                // The default converter factory is always added last below.
                if (!(factory instanceof DefaultConverterFactory)) {
                    restBuilder.addConverterFactory(factory);
                }
            }
        }
        List<CallWrapper.Factory> listeners = this.eventListeners;
        if (listeners != null && !listeners.isEmpty()) {
            for (CallWrapper.Factory listener : this.eventListeners) {
                restBuilder.addCallWrapperFactory(listener);
            }
        }
        // Added exactly once, after the caller's factories, whether or not the caller supplied a
        // DefaultConverterFactory of their own.
        restBuilder.addConverterFactory(DefaultConverterFactory.create());
        this.client = restBuilder.build();
    }

    /**
     * Defaults are encryption mode 0, cache and the GRS interceptor on, authMode 0, log level NONE
     * and retry off. Each setter returns this so calls can be chained. The HttpClient keeps
     * references to this builder's lists rather than its own lists.
     */
    public static class Builder {
        private LoggingInterceptor.Level logLevel = LoggingInterceptor.Level.NONE;
        private Context context;
        private HostnameVerifier hostnameVerifier;
        private NetClient.Builder clientBuilder;
        private boolean retryOnFailure;
        private SSLSocketFactory sslSocketFactory;
        private X509TrustManager trustManager;
        private String baseUrl;
        private GrsConfig grsConfig;
        private List<RequestInterceptor> interceptors;
        private List<BodyConverter.Factory> networkInterceptors;
        private List<CallWrapper.Factory> eventListeners;
        private boolean cacheEnabled;
        private int authMode;
        private int encryptionMode;
        private long timeout;
        private String configName;

        public Builder(Context context) {
            this.context = context;
            this.encryptionMode = 0;
            this.cacheEnabled = true;
            this.authMode = 0;
            this.retryOnFailure = false;
        }

        /**
         * This also drops the GRS interceptor, which buildClient adds only while this flag is
         * true.
         */
        public Builder disableCache() {
            this.cacheEnabled = false;
            return this;
        }

        public Builder setGrsConfig(GrsConfig grsConfig) {
            this.grsConfig = grsConfig;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * See the encryptionMode field for what 0, 3 and other values select.
         */
        public Builder setEncryptionMode(int encryptionMode) {
            this.encryptionMode = encryptionMode;
            return this;
        }

        /**
         * The list is created on the first add, so it stays null until then. Duplicates are kept,
         * and entries go into the NetClient in insertion order.
         */
        public Builder addInterceptor(RequestInterceptor interceptor) {
            if (this.interceptors == null) {
                this.interceptors = new ArrayList();
            }
            this.interceptors.add(interceptor);
            return this;
        }

        /**
         * Any DefaultConverterFactory added here is skipped by the constructor, which appends its
         * own.
         */
        public Builder addNetworkInterceptor(BodyConverter.Factory factory) {
            if (this.networkInterceptors == null) {
                this.networkInterceptors = new ArrayList();
            }
            this.networkInterceptors.add(factory);
            return this;
        }

        /**
         * A null level is accepted. isBodyLogging treats it the same as NONE.
         */
        public Builder setLogLevel(LoggingInterceptor.Level logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        /**
         * Each call builds a new HttpClient with its own NetClient and RestClient.
         */
        public HttpClient build() {
            return new HttpClient(this);
        }
    }
}
