package com.miterix.sdk.network;

import com.miterix.sdk.config.global.GlobalConfig;

import java.util.List;
import java.util.Map;

/**
 * The type Server request.
 *
 * @param <T> the result type
 */
public interface ServerRequest<T> {

    /**
     * Gets name 2.
     *
     * @return the name 2
     */
    public String getName2();
    public String getRequestId();

    /**
     * Gets tag.
     *
     * @return the tag
     */
    public String getTag();

    /**
     * Gets path.
     *
     * @return the path
     */
    public String getPath();

    /**
     * Is secure boolean.
     *
     * @return the boolean
     */
    public boolean isSecure();

    /**
     * Gets params.
     *
     * @return the params
     */
    public Map<String, String> getParams();

    /**
     * Gets result holder.
     *
     * @return the result holder
     */
    public KeyedValue<T> getResultHolder();

    /**
     * Gets method.
     *
     * @return the method
     */
    public IntPair getMethod();

    /**
     * Is cacheable boolean.
     *
     * @return the boolean
     */
    public boolean isCacheable();

    /**
     * Is retryable boolean.
     *
     * @return the boolean
     */
    public boolean isRetryable();

    /**
     * Gets config.
     *
     * @return the config
     */
    public GlobalConfig getConfig();

    /**
     * Gets retry count.
     *
     * @return the retry count
     */
    public int getRetryCount();

    /**
     * Counterpart of getRetryCount(): sets how long to wait before a retry attempt is made.
     */
    public void setRetryDelay(long retryDelay);

    /**
     * Sets timeout.
     *
     * @param cdn the timeout
     */
    public void setTimeout(long cdn);

    /**
     * Is complete boolean.
     *
     * @return the boolean
     */
    public boolean isComplete();

    /**
     * Is cancelled boolean.
     *
     * @return the boolean
     */
    public boolean isCancelled();

    /**
     * Gets body.
     *
     * @return the body
     */
    public byte[] getBody();

    /**
     * Gets status code.
     *
     * @return the status code
     */
    public int getStatusCode();

    /**
     * Gets headers.
     *
     * @return the headers
     */
    public HttpMethod getHeaders();

    /**
     * Cancel.
     */
    public void cancel();

    /**
     * Attach data.
     *
     * @param holder the holder
     * @param key    the key
     * @param data   the data
     */
    public void attachData(TypedPayload holder, String key, String data);

    /**
     * Current lifecycle state. EventBatcher offers a request to the shared queue first and only
     * then writes QUEUED. A request can therefore sit in the queue briefly while still reporting
     * its earlier state.
     */
    public RequestState getState();
    /**
     * Request url.
     *
     * @return the string
     */
    public String getRequestUrl();

    /**
     * Replaces the state read by getState(). The interface enforces no order between states, so
     * callers own the transitions.
     */
    public void setState(RequestState state);

    /**
     * Open connection.
     *
     * @param url the url
     * @return the response
     * @throws Exception the exception
     */
    public HttpResponse openConnection(String url) throws Exception;

    /**
     * Execute payload holder .
     *
     * @param connection the connection
     * @param headers    the headers
     * @param code       the code
     * @return the payload holder
     */
    public TypedPayload execute(HttpResponse connection, Map<String, List<String>> headers, int code) throws Exception;
    /**
     * Priority value reported for this request.
     */
    public Priority getResponseType();
    /**
     * Release.
     */
    public void release();

    /**
     * On result.
     *
     * @param result  the result
     * @param ioe     the ioe
     * @param decrypt the flag
     */
    public void onResult(T result, Exception ioe, boolean decrypt);

    /**
     * The interface Listener.
     */
    public interface Listener {
        /**
         * On complete.
         *
         * @param request the request
         */
        public void onComplete(String request);
    }


}
