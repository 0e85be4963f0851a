package com.torvotro.miterix.sdk.response;

/**
 * An ad response loaded from bidder markup or from the server.
 */
public class AdResponseData extends AdResponse2 {
}
