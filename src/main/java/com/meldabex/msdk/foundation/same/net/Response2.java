/*
 * Carries a request outcome: either an error, or a parsed result together with the ResponseBody it
 * came from. The private constructors make the two static factories the only way to build one.
 */
package com.meldabex.msdk.foundation.same.net;

import com.meldabex.msdk.foundation.same.net.error.NetError;
import com.meldabex.msdk.foundation.same.net.response.ResponseBody;

/**
 * 网络请求返回
 */
public final class Response2<T> {
    //响应内容
    public T result = null;
    //错误信息
    public NetError error = null;
    //网络响应
    public ResponseBody networkResponse = null;

    /**
     * 构造请求错误时的信息
     *
     * @param error
     * @return
     */
    public static <T> Response2<T> error(NetError error) {
        // In an error response, result and networkResponse stay null, so callers check error
        // first.
        return new Response2<T>(error);
    }

    /**
     * 构造正确返回
     *
     * @param result
     * @return
     */
    public static <T> Response2<T> success(T result,ResponseBody responseBody) {
        return new Response2<T>(result, responseBody);
    }

    private Response2(T result,ResponseBody responseBody) {
        this.result = result;
        this.networkResponse = responseBody;
    }

    private Response2(NetError error) {
        this.error = error;
    }
}
