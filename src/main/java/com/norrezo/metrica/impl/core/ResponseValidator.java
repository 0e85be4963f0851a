/*
 * Accepts a response only when its HTTP status code is exactly 200, so 204 or 304 count as
 * invalid.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.networktasks.api.ResponseValidityChecker;

import java.net.HttpURLConnection;

/**
 * Only a 200 answer is a valid response.
 */
public class ResponseValidator implements ResponseValidityChecker {

    @Override
    public boolean isResponseValid(int responseCode) {
        return responseCode == HttpURLConnection.HTTP_OK;
    }
}
