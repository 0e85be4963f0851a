/*
 * Owns the report configuration for one API key. It loads the config from
 * ReportConfig.ConfigStore, fills gaps at construction and rebuilds it from startup responses.
 * Every change runs through applyState, which updates the SerializedTask, saves to the store,
 * hands the config to ServiceLocator and posts a StateUpdateEvent. publishState then writes the
 * config into the SubscriptionRegistry handle and notifies that key's listeners. shouldUpdate
 * judges staleness, and getNetworkTask keeps a single pending task until handleResponse or
 * notifyFailure clears it.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.norrezo.metrica.coreutils.services.SystemTimeProvider;
import com.norrezo.metrica.coreutils.services.TimeProvider;
import com.norrezo.metrica.networktasks.api.NetworkTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public class StateManager {
    private final Context context;
    private final ParamsMatcher dataMatcher;
    private final EventBus eventBus;
    /**
     * Volatile, and also written under the instance lock; null means no request is pending.
     */
    private volatile NetworkTask networkTask;
    private final KeyValuePair environment;
    /**
     * Must be a SubscriptionRegistry.Handle, because publishState and notifyFailure cast it.
     */
    private final Marker2 stateHolder;
    private final ReportConfig.ConfigStore stateStore;
    private final SessionStorage2 hostInfo;
    private final TimeProvider timeProvider;
    private SerializedTask stateSource;

    StateManager(Context context, KeyValuePair environment, Marker2 stateHolder, ReportConfig.ConfigStore configStore,
                  ReportConfig initialConfig, DeviceIdProvider idProvider, SerializedTask persisted,
                  TimeProvider timeProvider, SessionStorage2 hostInfo, ParamsMatcher dataMatcher, String apiKey,
                  EventBus eventBus) {
        this.context = context;
        this.environment = environment;
        this.stateHolder = stateHolder;
        this.stateStore = configStore;
        this.stateSource = persisted;
        this.timeProvider = timeProvider;
        this.hostInfo = hostInfo;
        this.dataMatcher = dataMatcher;
        this.eventBus = eventBus;

        // initState must stay last, since it uses stateSource, stateStore, eventBus and
        // environment set above. It saves, posts an event and calls listeners before the
        // constructor returns.
        initState(idProvider, apiKey, initialConfig);
    }

    private StateManager(Context context, KeyValuePair environment, RequestData.Params arguments,
                         Marker2 stateHolder, ReportConfig.ConfigStore configStore, DeviceIdProvider idProvider,
                         TimeProvider timeProvider, SessionStorage2 hostInfo, ParamsMatcher dataMatcher,
                         EventBus eventBus) {

        // configStore.load() is read once and used both as the initial config and inside the
        // SerializedTask.
        this(context, environment, arguments, stateHolder, configStore, configStore.load(), idProvider, timeProvider,
                hostInfo, dataMatcher, eventBus);
    }

    private StateManager(Context context, KeyValuePair environment, RequestData.Params arguments, Marker2 stateHolder,
                         ReportConfig.ConfigStore configStore, ReportConfig initialConfig, DeviceIdProvider idProvider,
                         TimeProvider timeProvider, SessionStorage2 hostInfo, ParamsMatcher dataMatcher,
                         EventBus eventBus) {

        // The SerializedTask starts from the unfilled initial config; initState then replaces it
        // through applyState.
        this(context, environment, stateHolder, configStore, initialConfig, idProvider,
                new SerializedTask(new RequestData.State(context, environment.getKey()), initialConfig, arguments),
                timeProvider, hostInfo, dataMatcher,
                environment.getKey(), eventBus);
    }

    public StateManager(Context context, String apiKey, RequestData.Params arguments, Marker2 stateHolder) {

        // The public constructor uses the API key for both parts of the KeyValuePair and takes the
        // remaining collaborators from fresh instances or singletons.
        this(context, new KeyValuePair(apiKey, apiKey), arguments, stateHolder, new ReportConfig.ConfigStore(context),
                new DeviceIdProvider(context), new SystemTimeProvider(), ServiceLocator.getInstance().getIdentifiersProvider(),
                new ParamsMatcher(), EventBus.getInstance());
    }

    /**
     * Fills values the stored config lacks: this manager's API key when it is
     * empty, and the device id plus a fixed second value when the device id is empty. The result is
     * then persisted and published.
     */
    private void initState(DeviceIdProvider idProvider, String apiKey, ReportConfig initialConfig) {
        ReportConfig.ConfigBuilder builder = initialConfig.toBuilder();

        // For example, a stored config that already has a key and a token passes through
        // unchanged, but it is still saved and published.
        if (!ReportUtilsKt.isNotEmpty(initialConfig.getApiKey())) {
            builder = builder.setPackageName(apiKey);
        }

        // The device id is fetched even when the token is present and the id goes unused.
        String deviceId = idProvider.getDeviceId();
        ReportConfig.ConfigBuilder finalBuilder;

        if (!ReportUtilsKt.isNotEmpty(initialConfig.getToken())) {
            finalBuilder = builder.setToken(deviceId).setPackageNameValue(decrypt_string.decrypt(new int[]{58690}));
        } else {
            finalBuilder = builder;
        }

        initialConfig = finalBuilder.build();

        applyState(initialConfig);
        publishState(initialConfig);
    }

    private void publishState(ReportConfig newState) {
        String envKey = environment.getKey();
        SubscriptionRegistry.Handle handle = (SubscriptionRegistry.Handle) stateHolder;

        List<ResultListener2> snapshot;
        // The write and the copy of the listeners happen together under the registry's lock.
        // Listeners are then called on the copy without that lock, so one that subscribes or
        // unsubscribes during the call does not disturb the loop.
        synchronized (handle.a.b) {
            handle.a.c = newState;
            Collection<ResultListener2> listeners = handle.a.a.getValues(envKey);
            // With no listeners for the key, publishing amounts to the registry write alone.
            snapshot = listeners == null ? new ArrayList<>() : new ArrayList<>(listeners);
        }

        for (ResultListener2 listener : snapshot) {
            listener.onEvent(newState);
        }
    }

    private void applyState(ReportConfig newState) {
        // The lock is reentrant, so handleResponse and applyUpdate, which already hold it, can
        // call this.
        synchronized (this) {
            // The in-memory update comes first, so anything reacting to the saved config or the
            // posted event sees the new value through getState.
            this.stateSource.updateReportConfig(newState);
            this.stateStore.save(newState);
            ServiceLocator.getInstance().a(newState);
            this.eventBus.publish(new StateUpdateEvent(this.environment.getKey(), newState));
        }
    }

    public KeyValuePair getEnvironment() {
        return environment;
    }

    protected ReportConfig buildState(ProductsCallback request, RequestData requestData, Long serverTimestamp) {
        String bytes = JsonUtils.listToJsonString(requestData.C());
        Map<String, String> dataMac = requestData.B().b();

        String requestQuery = request.n();
        String storedQuery = this.stateSource.getConfig().getCookieValue();

        // When JsonUtils.hasOnlyIntegerValues rejects the response's query string, the stored one
        // is used if it passes; otherwise the value becomes null.
        if (!JsonUtils.hasOnlyIntegerValues(JsonUtils.parseQueryString(requestQuery))) {
            if (JsonUtils.hasOnlyIntegerValues(JsonUtils.parseQueryString(storedQuery))) {
                requestQuery = storedQuery;
            } else {
                requestQuery = null;
            }
        }

        String finalRequestQuery = requestQuery;

        String storedDeviceId = this.stateSource.getConfig().getToken();
        // The stored device id wins. The response's value is used only when the stored one is empty.
        String deviceId = TextUtils.isEmpty(storedDeviceId) ? request.i() : storedDeviceId;

        ReportConfig initialState = this.stateSource.getConfig();
        // The base comes from the response's feature flags. The API key and device info carry over
        // from the current config; the other fields come from the response, the request data or
        // the clock.
        ReportConfig.ConfigBuilder builder = new ReportConfig.ConfigBuilder(new StartupConfig.Builder(request.getFeatureFlags()))
                .setToken(deviceId)
                .setPackageNameValue(request.h())
                .setStartTime(this.timeProvider.currentTimeSeconds())
                .setPackageName(initialState.getApiKey())
                .setUserAgent(request.o())
                .setPlugins(request.G())
                .setTags(requestData.J())
                .setFeatureList(request.y())
                .setHosts(request.r())
                .setOrigin(request.x())
                .setAppKey(request.D())
                .setProxies(request.d())
                .setLocale(request.j())
                .setFilters(request.t())
                .setHeaders(request.getHeaders())
                .setDeviceIdValue(finalRequestQuery)
                .setVersion(bytes);

        dataMatcher.getClass();
        Map<String, String> parsedQuery = JsonUtils.parseQueryString(finalRequestQuery);
        // True when both maps are empty, or when the chosen query parses to exactly the request's
        // map. An empty request map with a non-empty query gives false.
        boolean queryMatches = CommonUtils.isEmptyMap(dataMac) ?
                CommonUtils.isEmptyMap(parsedQuery) : parsedQuery.equals(dataMac);

        builder = builder.setTracking(queryMatches)
                .setLanguage(JsonUtils.mapToQueryString(dataMac))
                .setFlags(request.E())
                .setGroups(request.q())
                .setEventFilters(request.z())
                .setRegion(request.f())
                .setFormatter(request.w())
                .setPrefixes(request.v())
                .setTimers(request.C())
                .setNetworkConfig(request.getSessionSnapshot())
                .setDebug(true);

        // Current time cut to whole seconds but kept in milliseconds, for example 12345 becomes
        // 12000. It is used only when serverTimestamp is null; handleResponse always passes a
        // value, 0 when the header is missing.
        long masked = (System.currentTimeMillis() / 1000L) * 1000L;
        long timestamp = serverTimestamp != null ? serverTimestamp : masked;

        return builder.setDelay(timestamp)
                .setDeviceInfo(initialState.getDeviceInfo())
                .setEnabled(false)
                .setTracker(request.p())
                .setLocationConfig(request.getSessionRange())
                .setStorage(request.L())
                .setBackupStorage(request.K())
                .setFallbackStorage(request.M())
                .setMetrics(request.J())
                .setSender(request.I())
                .setSessionTimeout(request.getLifetime())
                .setRetryPolicy(request.getRetryPolicy())
                .setTrustedHosts(request.s())
                .setFeatures(request.b())
                .setAuth(request.getValidity())
                .setSchedule(request.l())
                .setExtras(request.m())
                .setLogConfig(request.F())
                .setExtrasMap(request.u())
                .build();
    }

    public void handleResponse(ProductsCallback request, RequestData requestData, Map<String, List<String>> headers) {
        ReportConfig updatedState;
        synchronized (this) {
            Long serverTimestamp = null;

            if (!CommonUtils.isEmptyMap(headers)) {
                // Only the first value of this header is parsed, with a US-locale
                // SimpleDateFormat; a parse failure leaves serverTimestamp null.
                List<String> dateHeaders = headers.get(decrypt_string.decrypt(new int[]{8813, 41, 12, 25, 8}));

                if (!CommonUtils.isEmptyCollection(dateHeaders)) {
                    try {
                        String dateStr = dateHeaders.get(0);
                        SimpleDateFormat sdf = new SimpleDateFormat(
                                decrypt_string.decrypt(new int[]{50081, 228, 141, 129, 197, 129, 236, 236, 236, 129, 216, 216, 216, 216, 129, 233, 233, 155, 204, 204, 155, 210, 210, 129, 219}),
                                Locale.US
                        );
                        serverTimestamp = sdf.parse(dateStr).getTime();
                    } catch (Throwable e) {
                        // An unparsable value is treated as missing
                    }
                }
            }

            if (serverTimestamp == null) {
                // A missing or unparsable header becomes 0, and that 0 reaches both ServerTimeSync
                // and the delay set in buildState.
                serverTimestamp = 0L;
            }

            Long hostTime = request.getTimestamp();
            ServerTimeSync.getInstance().updateServerTime(serverTimestamp, hostTime);

            updatedState = buildState(request, requestData, serverTimestamp);
            synchronized (this) {
                // Clearing the task before publishing lets a listener that calls getNetworkTask
                // get a fresh task if the new config is still stale.
                this.networkTask = null;
            }
            applyState(updatedState);
        }
        // Called outside the instance lock, so listeners can call back into this manager without
        // holding it.
        publishState(updatedState);
    }

    public void notifyFailure(ResponseListener listener) {
        synchronized (this) {
            this.networkTask = null;
        }

        String envKey = this.environment.getKey();
        // Listeners get the unchanged current config together with the failure listener; nothing
        // is saved or posted.
        ReportConfig currentState = this.stateSource.getConfig();
        SubscriptionRegistry.Handle handle = (SubscriptionRegistry.Handle) this.stateHolder;

        List<ResultListener2> snapshot;
        synchronized (handle.a.b) {
            Collection<ResultListener2> listeners = handle.a.a.getValues(envKey);
            snapshot = listeners == null ? new ArrayList<>() : new ArrayList<>(listeners);
        }

        for (ResultListener2 listener1 : snapshot) {
            listener1.onResult(listener, currentState);
        }
    }

    /**
     * Merges the arguments into the request data. When K() holds, the config's tags list
     * (setTags) follows G(). If G() is empty while J() is not, the list is cleared to null. If G() is
     * non-empty and differs from J(), it becomes G(). The state is applied and published only on a
     * change. Unlike handleResponse, listeners are called while this lock is held.
     */
    public void applyUpdate(RequestData.Params arguments) {
        synchronized (this) {
            this.stateSource.enqueueEvent(arguments);
            RequestData requestData = this.stateSource.getState();

            if (requestData.K()) {
                boolean changed = false;
                List<String> custom = requestData.G();
                boolean customEmpty = CommonUtils.isEmptyCollection(custom);

                ReportConfig.ConfigBuilder configBuilder = null;

                if (customEmpty && !CommonUtils.isEmptyCollection(requestData.J())) {
                    configBuilder = this.stateSource.getConfig().toBuilder().setTags((List) null);
                    changed = true;
                }

                // This condition and the one above cannot both hold, since one needs G() empty and
                // the other non-empty, so at most one builder is made.
                if (!CommonUtils.isEmptyCollection(custom) && !CommonUtils.equalsNullSafe(custom, requestData.J())) {
                    configBuilder = this.stateSource.getConfig().toBuilder().setTags(custom);
                    changed = true;
                }

                if (changed) {
                    ReportConfig newConfig = configBuilder.build();
                    applyState(newConfig);
                    publishState(newConfig);
                }
            }
        }
    }

    /**
     * Returns true when ReportUtilsKt.shouldSendField finds the stored state does not match the given ids.
     * hostInfo is supplied lazily through a Function0.
     */
    public boolean isDifferent(List<String> currentClids, Map<String, String> currentClientClids) {
        boolean match;

        synchronized (this) {
            StateManager self = this;
            // hostInfo is passed lazily; self gives the anonymous Function0 access to it.
            match = ReportUtilsKt.shouldSendField(this.stateSource.getConfig(), currentClids, currentClientClids, new Function0() {
                @Override
                public Object invoke() {
                    return self.hostInfo;
                }
            });
        }

        return !match;
    }

    public Context getContext() {
        return this.context;
    }

    public NetworkTask getNetworkTask() {
        synchronized (this) {
            // While the config is fresh this returns null. While it is stale, repeated calls
            // return the same task until handleResponse or notifyFailure clears it, so only one
            // request is built per cycle.
            if (!shouldUpdate()) {
                return null;
            } else {
                if (this.networkTask == null) {
                    this.networkTask = NetworkTaskFactory.createFallbackTask(this, this.stateSource.getState());
                }
                return this.networkTask;
            }
        }
    }

    public ReportConfig getState() {
        // Reads the config without taking the instance lock.
        return this.stateSource.getConfig();
    }

    /**
     * The state is stale if ReportUtilsKt.isSessionExpired reports it, if isSessionValid rejects it, or
     * if dataMatcher finds that the request data's C() no longer matches. The checks stop at the
     * first hit.
     */
    public boolean shouldUpdate() {
        boolean stale;
        synchronized (this) {
            ReportConfig currentConfig = this.stateSource.getConfig();
            stale = ReportUtilsKt.isSessionExpired(currentConfig);
            if (!stale) {
                stale = !ReportUtilsKt.isSessionValid(currentConfig);
                if (!stale) {
                    RequestData requestData = this.stateSource.getState();
                    // The request data is fetched only when both config checks pass, so an expired
                    // or invalid config skips the matcher.
                    if (!this.dataMatcher.matchesConfig(requestData.B().b(), currentConfig, this.hostInfo)) {
                        stale = true;
                    }
                }
            }
        }
        return stale;
    }
}
