package com.torvotro.miterix.sdk.response;

/**
 * Builds an ad response of one content type from what the request gave (the server's answer or
 * the bidder's markup). A handler makes a new result for each response.
 */
public abstract class ResponseHandler extends AdResponseData {
    public ResponseParams input;
    public AdResponse result;

    public abstract AdResponse newResult();

    public abstract AdResponse buildResult(Object extra) throws Exception;
}
