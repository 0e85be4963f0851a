/*
 * ResponseBase subclass adding nothing; one constructor forwards a NetworkResponse.
 */
package com.meldabex.msdk.net.core;

/**
 * 默认的解析方式
 */
public final class DefaultResponse extends ResponseBase {


    public DefaultResponse() {
    }

    public DefaultResponse(NetworkResponse response) {
        super(response);
    }


}
