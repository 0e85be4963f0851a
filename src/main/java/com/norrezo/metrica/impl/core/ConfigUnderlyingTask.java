/*
 * One network task that asks the config hosts and hands a valid answer on. onCreateTask loads the
 * request's host list into the URL former, and the network layer then uses that former and the two
 * data holders to send the request. onRequestComplete passes the response through the default
 * handler, and only a body it accepts reaches the resolver, together with this task's event and
 * the component's config.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.networktasks.api.ConfigProvider;
import com.norrezo.metrica.networktasks.api.DefaultNetworkResponseHandler;
import com.norrezo.metrica.networktasks.api.FullUrlFormer;
import com.norrezo.metrica.networktasks.api.RequestDataHolder;
import com.norrezo.metrica.networktasks.api.ResponseDataHolder;
import com.norrezo.metrica.networktasks.api.RetryPolicyConfig;
import com.norrezo.metrica.networktasks.api.UnderlyingNetworkTask;

/**
 * A config request for one event: a GET to the request's hosts in order; the body of a valid
 * answer goes to the resolver with the event and the component's stored values.
 */
public class ConfigUnderlyingTask implements UnderlyingNetworkTask {

    private final ConfigProvider<ConfigRequestParams> configProvider;
    private final Event event;
    private final ResponseResolver responseResolver;
    private final ProcessorConfig processorConfig;
    private final DefaultNetworkResponseHandler responseHandler;
    private final RequestDataHolder requestDataHolder;
    private final ResponseDataHolder responseDataHolder;
    private final FullUrlFormer<ConfigRequestParams> urlFormer;

    public ConfigUnderlyingTask(ConfigProvider<ConfigRequestParams> configProvider, Event event,
                                ResponseResolver responseResolver, ProcessorConfig processorConfig,
                                DefaultNetworkResponseHandler responseHandler, RequestDataHolder requestDataHolder,
                                ResponseDataHolder responseDataHolder, FullUrlFormer<ConfigRequestParams> urlFormer) {
        this.configProvider = configProvider;
        this.event = event;
        this.responseResolver = responseResolver;
        this.processorConfig = processorConfig;
        this.responseHandler = responseHandler;
        this.requestDataHolder = requestDataHolder;
        this.responseDataHolder = responseDataHolder;
        this.urlFormer = urlFormer;
    }

    @Override
    public boolean onCreateTask() {
        // The hosts are read from the provider when the task is created, so a later change to the
        // provider's config does not reach a task that already exists.
        urlFormer.setHosts(configProvider.getConfig().hosts);
        // An empty host list returns false, so there is nothing to send.
        return urlFormer.hasMoreHosts();
    }

    @Override
    public FullUrlFormer<?> getFullUrlFormer() {
        return urlFormer;
    }

    @Override
    public RequestDataHolder getRequestDataHolder() {
        return requestDataHolder;
    }

    @Override
    public ResponseDataHolder getResponseDataHolder() {
        return responseDataHolder;
    }

    @Override
    public RetryPolicyConfig getRetryPolicyConfig() {
        // Returns no retry policy config for this task.
        return null;
    }

    @Override
    public boolean onRequestComplete() {
        // The handler gives null when the answer is not usable, and the task then reports failure
        // without calling the resolver.
        byte[] body = responseHandler.handle(responseDataHolder);
        if (body == null) {
            return false;
        }
        responseResolver.resolve(event, body, processorConfig);
        return true;
    }

    @Override
    public void onRequestError(Throwable error) {
    }

    @Override
    public void onPostRequestComplete(boolean success) {
    }

    @Override
    public void onShouldNotExecute() {
    }

    @Override
    public String description() {
        return "config";
    }
}
