/*
 * Holds a request URL and a map of parameters, rejecting an empty URL at construction and silently
 * dropping parameters with an empty key or a null value.
 */
package com.miterix.sdk.network;

import android.text.TextUtils;

import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseRequest2 {

    public Map<String, Object> params;
    public String cacheKey = null;
    public String url;


    public BaseRequest2(String url) {
        if (TextUtils.isEmpty(url)) {
            throw new InvalidParameterException();
        }
        params = new HashMap<>();
        this.url = url;
    }


    /**
     * A repeated key overwrites the earlier value in the HashMap.
     */
    public void putParam(String key, Object value) {
        //*                       自动剔除pair为空的元素
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        params.put(key, value);
    }

}
