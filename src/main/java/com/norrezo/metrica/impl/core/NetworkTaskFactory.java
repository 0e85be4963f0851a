/*
 * Builds NetworkTask objects for four kinds of request: primary, config, location and fallback.
 * Each task is assembled from an executor, a DeviceStatePolicy, a backoff policy, a kind-specific
 * underlying task, a list of host conditions and one shared user agent. Backoff state is kept per
 * NetworkTaskType. The first request for a type creates an ExponentialBackoffDataHolder over the
 * preferences storage and caches it, so every task of that type shares one holder. The fallback
 * task alone uses FallbackExecutor and no host conditions. The other three use DirectExecutor and
 * a single condition from CommonUtils.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.common.decrypt_string;
import com.norrezo.metrica.coreutils.network.UserAgent;
import com.norrezo.metrica.networktasks.api.ConfigProvider;
import com.norrezo.metrica.networktasks.api.DefaultNetworkResponseHandler;
import com.norrezo.metrica.networktasks.api.ExponentialBackoffDataHolder;
import com.norrezo.metrica.networktasks.api.FullUrlFormer;
import com.norrezo.metrica.networktasks.api.NetworkTask;
import com.norrezo.metrica.networktasks.api.RequestDataHolder;
import com.norrezo.metrica.networktasks.api.ResponseDataHolder;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkTaskFactory {
    public static final NetworkTaskFactory INSTANCE = new NetworkTaskFactory();
     /**
      * This static cache lives for the process. It is reached only through getOrCreateHolder,
      * which locks on INSTANCE, the only instance because the constructor is private.
      */
     private static final Map<NetworkTaskType, ExponentialBackoffDataHolder> holderCache = new LinkedHashMap<>();
     private static final String userAgent;

    private NetworkTaskFactory() {
    }

     private ExponentialBackoffDataHolder getOrCreateHolder(NetworkTaskType taskType) {
        // The lock keeps two threads that ask for the same type at once from each creating a
        // holder, with one replacing the other in the cache.
        synchronized(this) {
            ExponentialBackoffDataHolder holder = holderCache.get(taskType);
            if(holder == null) {
                 ServiceLocator serviceLocator = ServiceLocator.getInstance();
                 String message = decrypt_string.decrypt(new int[]{11606, 17, 58, 57, 52, 55, 58, 5, 51, 36, 32, 63, 53, 51, 26, 57, 53, 55, 34, 57, 36, 120, 49, 51, 34, 31, 56, 37, 34, 55, 56, 53, 51, 126, 127});
                 // Throws with the given message text if the ServiceLocator is null, instead of
                 // failing later with a bare NullPointerException.
                 Intrinsics.checkNotNullExpressionValue(serviceLocator, message);
                PrefsStorage storage = serviceLocator.getPreferencesStorage();
                message = decrypt_string.decrypt(new int[]{15632, 87, 124, 127, 114, 113, 124, 67, 117, 98, 102, 121, 115, 117, 92, 127, 115, 113, 100, 127, 98, 62, 119, 117, 100, 73014, 113, 126, 115, 117, 56, 57, 62, 99, 117, 98, 102, 121, 115, 117, 64, 98, 117, 118, 117, 98, 117, 126, 115, 117, 99});
                 Intrinsics.checkNotNullExpressionValue(storage, message);
                // The storage is given the task type, so each type's backoff state is kept apart
                // in preferences.
                BackoffStateStorage backoffStorage = new BackoffStateStorage(storage, taskType);
                holder = new ExponentialBackoffDataHolder(backoffStorage);
                holderCache.put(taskType, holder);
            }

            return holder;
        }
    }

    @JvmStatic
    public static final NetworkTask createPrimaryTask( Context context,  ReportConfig dataProvider,  ServiceSettings endpointDescriptor,  Flusher flusher) {
        // One encrypter instance goes to both the parameter appender and the underlying task.
        AesRsaRequestEncrypter encrypter = new AesRsaRequestEncrypter();
        NetworkRequestParamsAppender paramAppender = new NetworkRequestParamsAppender(encrypter);
        // The same provider wraps dataProvider and feeds both the URL former and the underlying
        // task.
        StaticConfigProvider dataGetter = new StaticConfigProvider<>(dataProvider);
        return new NetworkTask(new DirectExecutor(), new DeviceStatePolicy(context), new BackoffPolicyAdapter(INSTANCE.getOrCreateHolder(NetworkTaskType.PRIMARY)), new PrimaryUnderlyingTask(context, endpointDescriptor, flusher, paramAppender, dataGetter, new RequestDataHolder(), new ResponseDataHolder(new ResponseValidator()), new FullUrlFormer<ReportConfig>(paramAppender, dataGetter), encrypter), CollectionsKt.listOf(CommonUtils.createHostCondition()), userAgent);
    }

    @JvmStatic
    public static final NetworkTask createConfigTask( Context context,  ConfigProvider<ConfigRequestParams> configProvider,  Event event,  ResponseResolver responseResolver,  ProcessorConfig processorConfig) {
        // Config requests use no encrypter. Their URL comes from ConfigParamsAppender and the
        // caller's configProvider.
        FullUrlFormer urlFormer = new FullUrlFormer(new ConfigParamsAppender(), configProvider);
        return new NetworkTask(new DirectExecutor(), new DeviceStatePolicy(context), new BackoffPolicyAdapter(INSTANCE.getOrCreateHolder(NetworkTaskType.CONFIG)), new ConfigUnderlyingTask(configProvider, event, responseResolver, processorConfig, new DefaultNetworkResponseHandler(), new RequestDataHolder(), new ResponseDataHolder(new ResponseValidator()), urlFormer), CollectionsKt.listOf(CommonUtils.createHostCondition()), userAgent);
    }

    @JvmStatic
    public static final NetworkTask createLocationTask( MetricaCore metricaCore) {
        AesRsaRequestEncrypter encrypter = new AesRsaRequestEncrypter();
         LocationParamsAppender paramsProvider = new LocationParamsAppender(encrypter);
         // Location requests take their data and their context from the given MetricaCore.
         CoreConfigProvider dataProvider = new CoreConfigProvider(metricaCore);
        return new NetworkTask(new DirectExecutor(), new DeviceStatePolicy(metricaCore.getContext()), new BackoffPolicyAdapter(INSTANCE.getOrCreateHolder(NetworkTaskType.LOCATION)), new LocationUnderlyingTask(metricaCore, paramsProvider, dataProvider, new FullUrlFormer<ReportState2>(paramsProvider, dataProvider), new RequestDataHolder(), new ResponseDataHolder(new ResponseValidator()), encrypter), CollectionsKt.listOf(CommonUtils.createHostCondition()), userAgent);
    }

    @JvmStatic
    public static final NetworkTask createFallbackTask( StateManager context,  RequestData requestData) {
        NameMapper eventNamePolicy = new NameMapper();
        ServiceLocator serviceLocator = ServiceLocator.getInstance();
        Intrinsics.checkNotNullExpressionValue(serviceLocator, decrypt_string.decrypt(new int[]{48328, 143, 164, 167, 170, 169, 164, 155, 173, 186, 190, 161, 171, 173, 132, 167, 171, 169, 188, 167, 186, 230, 175, 173, 188, 129, 166, 187, 188, 169, 166, 171, 173, 224, 225}));
         // Fallback parameters combine a NameMapper with the request parameters source from
         // ServiceLocator.
         ReportParamsAppender paramAppender = new ReportParamsAppender(eventNamePolicy, serviceLocator.getRequestParamsSource());
        StaticConfigProvider dataGetter = new StaticConfigProvider<>(requestData);
        // The empty condition list means the fallback task has no host condition to satisfy.
        return new NetworkTask(new FallbackExecutor(), new DeviceStatePolicy(context.getContext()), new BackoffPolicyAdapter(INSTANCE.getOrCreateHolder(NetworkTaskType.FALLBACK)), new FallbackUnderlyingTask(context, new FullUrlFormer<RequestData>(paramAppender, dataGetter), new RequestDataHolder(), new ResponseDataHolder(new ResponseValidator()), dataGetter), CollectionsKt.emptyList(), userAgent);
    }

    static {
        // Computed once, when the class loads, from three fixed strings. Every task built here
        // gets this same value.
        userAgent = UserAgent.getFor(decrypt_string.decrypt(new int[]{55230, 221, 209, 211, 144, 199, 223, 208, 142, 142, 218, 219, 198, 144, 211, 209, 220, 215, 210, 219, 144, 211, 219, 202, 204, 215, 221, 223, 144, 205, 218, 213}), decrypt_string.decrypt(new int[]{26460, 105, 114, 110, 114, 108}), decrypt_string.decrypt(new int[]{61658, 238, 239, 234, 234, 232, 235, 238, 236}));
    }
}
