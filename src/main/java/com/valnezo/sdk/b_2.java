package com.valnezo.sdk;

/**
 * The banner that a banner listener is told has loaded. No caller reads a member of it.
 */
public class b_2 {
}
