package com.norrezo.metrica.networktasks.api;

import java.util.List;
import java.util.Map;

/**
 * What a host answered: the code, the headers and the body; the checker says whether the code is
 * a valid answer.
 */
public class ResponseDataHolder {

    private final ResponseValidityChecker validityChecker;
    private int responseCode;
    private byte[] responseData;
    private Map<String, List<String>> responseHeaders;

    public ResponseDataHolder(ResponseValidityChecker validityChecker) {
        this.validityChecker = validityChecker;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseData(byte[] responseData) {
        this.responseData = responseData;
    }

    public byte[] getResponseData() {
        return responseData;
    }

    public void setResponseHeaders(Map<String, List<String>> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }

    public boolean isValidResponse() {
        return validityChecker.isResponseValid(responseCode);
    }
}
