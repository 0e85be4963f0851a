package com.valnezo.sdk.WPAD;

/**
 * The info or listener object handed with a banner load and with an extended request. No caller
 * reads a member of it.
 */
public class b_2 {
}
