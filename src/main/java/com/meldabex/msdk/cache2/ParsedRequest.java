/*
 * A Request2 whose parsing, headers, retry policy and callbacks are all supplied from outside.
 * parseNetworkResponse hands the raw response to the injected ResponseParser, deliverResponse
 * passes the parsed value to the response listener, and getErrorListener returns whatever was set.
 * setParserFactory must be called before a response arrives. setSuccessListener is an adapter that
 * installs a response listener.
 */
package com.meldabex.msdk.cache2;

import com.common.decrypt_string;

import com.meldabex.msdk.net.core.DefaultRetryPolicy;
import com.meldabex.msdk.net.core.NetworkResponse;
import com.meldabex.msdk.net.core.Request2;
import com.meldabex.msdk.net.core.Response2;
import com.meldabex.msdk.net.core.RetryPolicy;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求封装
 *
 * @param <T> 响应解析后的数据类型
 */
public final class ParsedRequest<T> extends Request2<T> {
    private Map<String, String> headers;

    /**
     * 成功响应回调
     */
    private Response2.ResponseListener<T> responseListener;

    /**
     * 错误回调（请求失败时触发）
     */
    private Request2.ErrorListener errorListener;

    /**
     * 重试策略
     */
    private DefaultRetryPolicy retryPolicy;

    /**
     * 响应解析策略（由调用方注入）
     */
    private ResponseParser parserFactory;





    public ParsedRequest(String url, int method, int random) {
        super(method, url,random);
    }

    public ParsedRequest(String url, int method) {
        super(method, url);
    }
    /**
     * 委托给解析器处理具体解析
     */
    @Override
    protected final Response2<T> parseNetworkResponse(NetworkResponse response) {
        // Throws NullPointerException if setParserFactory was never called.
        return parserFactory.parse(response);
    }

    /**
     * 配置默认重试策略
     *
     * @return 重试策略
     */
    @Override
    public final RetryPolicy getRetryPolicy() {
        if (NetUtils.isNull(retryPolicy)) {
            // Created on the first call and returned by every later call.
            retryPolicy = new DefaultRetryPolicy(30000, 5, 1.0f);
        }
        return retryPolicy;
    }
    /**
     * 设置错误回调
     */
    public final void setErrorListener(Request2.ErrorListener listener) {
        this.errorListener = listener;
    }

    /**
     * 设置响应监听回调
     */
    public final void setResponseListener(Response2.ResponseListener<T> listener) {
        this.responseListener = listener;
    }

    /**
     * 设置解析策略
     */
    public final void setParserFactory(ResponseParser parser) {
        this.parserFactory = parser;
    }

    /**
     * 处理成功的响应结果
     *
     * @param response 解析后的Java对象
     */
    @Override
    protected final void deliverResponse(T response) {
        Response2.ResponseListener<T> listener = this.responseListener;
        this.responseListener = listener;
        // Without a listener, the parsed response is dropped.
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    public final void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    protected final Map<String, String> getHeaders() {
        // Returns the map given to setHeaders as is, or null if none was set.
        return headers;
    }

    @Override
    public final Map<String, String> getExtraHeaders() {
        // Builds a new map on every call, holding one fixed header pair.
        HashMap<String, String> headers=new HashMap<>();
        headers.put(decrypt_string.decrypt(new int[]{19615, 220, 240, 241, 235, 250, 241, 235, 178, 203, 230, 239, 250}), decrypt_string.decrypt(new int[]{2730, 203, 218, 218, 198, 195, 201, 203, 222, 195, 197, 196, 133, 210, 135, 221, 221, 221, 135, 204, 197, 216, 199, 135, 223, 216, 198, 207, 196, 201, 197, 206, 207, 206}));
        return headers;

    }


    /**
     * 获取错误监听器
     *
     * @return 错误监听器
     */
    @Override
    public final ErrorListener getErrorListener() {
        return this.errorListener;
    }

    /**
     * A success listener stands for the response listener: it gets the parsed response.
     */
    public final void setSuccessListener(final com.meldabex.msdk.cache2.net.Response.SuccessListener listener) {
        // Replaces any listener set through setResponseListener, since both write the same field.
        setResponseListener(new Response2.ResponseListener<T>() {
            @Override
            public void onResponse(T response) {
                listener.onSuccess(response);
            }
        });
    }
}
