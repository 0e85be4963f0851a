package com.valnezo.sdk.data;

/**
 * Holds the method value that keys each request of an {@code app.request.RequestSender}. No caller
 * reads a member of either class.
 */
public class d_2 {

    public static class e_2 {
    }
}
