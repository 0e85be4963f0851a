/*
 * Declares request operations keyed by a method value and a string parameter: plain send, send
 * with a message, with a callback, or with a message and extra JSON, plus cancel and retry.
 */
package app.request;

import org.json.JSONObject;

/**
 * Contract describing supported request operations.
 */
public interface RequestSender {
    void sendRequest(com.valnezo.sdk.data.d_2.e_2 method, String param);
    void sendRequestWithData(com.valnezo.sdk.data.d_2.e_2 method, String param, String msg);
    void sendRequestWithCallback(com.valnezo.sdk.data.d_2.e_2 method, String param, com.valnezo.sdk.data.a_2 callback);
    void sendRequestWithParams(com.valnezo.sdk.data.d_2.e_2 method, String param, String msg, JSONObject extra);
    void cancelRequest(com.valnezo.sdk.data.d_2.e_2 method, String param);
    void retryRequest(com.valnezo.sdk.data.d_2.e_2 method, String param);
}
