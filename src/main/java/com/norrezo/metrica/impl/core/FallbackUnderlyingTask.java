package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.networktasks.api.FullUrlFormer;
import com.norrezo.metrica.networktasks.api.RequestDataHolder;
import com.norrezo.metrica.networktasks.api.ResponseDataHolder;
import com.norrezo.metrica.networktasks.api.RetryPolicyConfig;
import com.norrezo.metrica.networktasks.api.UnderlyingNetworkTask;

/**
 * The startup request: a GET to the request data's hosts in order; a valid answer that parses is
 * handed to the state manager, which builds, stores and publishes the new config; when no host
 * gave one, the manager tells its listeners of the failure.
 */
public class FallbackUnderlyingTask implements UnderlyingNetworkTask {

    private final StateManager stateManager;
    private final FullUrlFormer<RequestData> urlFormer;
    private final RequestDataHolder requestDataHolder;
    private final ResponseDataHolder responseDataHolder;
    private final StaticConfigProvider<RequestData> configProvider;
    private final StartupParser2 parser;

    public FallbackUnderlyingTask(StateManager stateManager, FullUrlFormer<RequestData> urlFormer,
                                  RequestDataHolder requestDataHolder, ResponseDataHolder responseDataHolder,
                                  StaticConfigProvider<RequestData> configProvider) {
        this.stateManager = stateManager;
        this.urlFormer = urlFormer;
        this.requestDataHolder = requestDataHolder;
        this.responseDataHolder = responseDataHolder;
        this.configProvider = configProvider;
        this.parser = new StartupParser2();
    }

    @Override
    public boolean onCreateTask() {
        urlFormer.setHosts(configProvider.getConfig().getHosts());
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
        return configProvider.getConfig().getConfig().getRetryPolicy();
    }

    /**
     * A host answered as wanted when the answer is valid and its body parses.
     */
    @Override
    public boolean onRequestComplete() {
        byte[] body = responseDataHolder.getResponseData();
        if (!responseDataHolder.isValidResponse() || body == null) {
            return false;
        }
        ProductsCallback result = parser.parseStartup(body);
        if (result.getStatus() != ProductsCallback.Status.SUCCESS) {
            return false;
        }
        stateManager.handleResponse(result, configProvider.getConfig(), responseDataHolder.getResponseHeaders());
        return true;
    }

    @Override
    public void onRequestError(Throwable error) {
    }

    @Override
    public void onPostRequestComplete(boolean success) {
        if (!success) {
            stateManager.notifyFailure(null);
        }
    }

    /**
     * Not run (no host, no connection, or backing off): the listeners keep the current config.
     */
    @Override
    public void onShouldNotExecute() {
        stateManager.notifyFailure(null);
    }

    @Override
    public String description() {
        return "startup";
    }
}
