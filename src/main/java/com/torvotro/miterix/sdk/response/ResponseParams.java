package com.torvotro.miterix.sdk.response;

/**
 * What a response handler reads an ad response from.
 */
public interface ResponseParams {
}
