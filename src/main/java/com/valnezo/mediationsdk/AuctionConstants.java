/*
 * String constants for auction traffic: JSON format templates for a request payload and for a
 * session key with content type, response field keys, failure-reason tags and failure messages.
 */
package com.valnezo.mediationsdk;

class AuctionConstants {
    /**
     * Filled with String.format, so "abc" as argument 1 yields {"request" : "abc"}.
     */
    static final String requestTemplate = "{\"request\" : \"%1$s\"}";
    /**
     * Argument 1 fills sk and argument 2 fills ct.
     */
    static final String sessionTemplate = "{\"sk\" : \"%1$s\", \"ct\" : \"%2$s\"}";

    static final String responseKey = "response";
    static final String contentTypeKey = "ct";
    static final String trialsFail = "trials_fail";

    /* auction fail reasons */
    static final String parsing = "parsing";
    static final String other = "other";

    /* auction fail message */
    static final String parsingErrorMessage = "Auction parsing error";
    static final String decryptionErrorMessage = "Auction decryption error";
    static final String decompressionErrorMessage = "Auction decompression error";
    static final String timeoutMessage = "Connection timed out";
}
