/*
 * Abstract strategy that turns a raw NetworkResponse into a typed Response2. ParsedRequest
 * delegates all of its parsing to one.
 */
package com.meldabex.msdk.cache2;

import com.meldabex.msdk.net.core.NetworkResponse;
import com.meldabex.msdk.net.core.Response2;

public abstract class ResponseParser {
    /**
     * 解析响应结果（抽象方法，由具体实现类实现）
     * @param response 网络响应结果
     * @return 解析后的Response2对象，包含解析后的数据
     */
    protected abstract <T> Response2<T> parse(NetworkResponse response);
}
