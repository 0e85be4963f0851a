package com.norrezo.metrica.networktasks.api;

/**
 * Takes the body of a valid answer; an answer that is not valid gives null.
 */
public class DefaultNetworkResponseHandler {

    public byte[] handle(ResponseDataHolder responseDataHolder) {
        return responseDataHolder.isValidResponse() ? responseDataHolder.getResponseData() : null;
    }
}
