package com.norrezo.metrica.networktasks.api;

/**
 * The request-specific part of a NetworkTask: what to send, where, and what to do with the answer.
 */
public interface UnderlyingNetworkTask {

    /**
     * Fills the request data and the hosts; false when there is nothing to send.
     */
    boolean onCreateTask();

    FullUrlFormer<?> getFullUrlFormer();

    RequestDataHolder getRequestDataHolder();

    ResponseDataHolder getResponseDataHolder();

    RetryPolicyConfig getRetryPolicyConfig();

    /**
     * Reads the answer in the response holder; true when the request succeeded.
     */
    boolean onRequestComplete();

    void onRequestError(Throwable error);

    /**
     * After the last host tried, with whether a request succeeded.
     */
    void onPostRequestComplete(boolean success);

    /**
     * The policies refused the task, or it had nothing to send.
     */
    void onShouldNotExecute();

    String description();
}
