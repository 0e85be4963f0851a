package com.valnezo.sdk.data;

/**
 * The data or callback object that a request or a legacy listener hands on. No caller reads a
 * member of it.
 */
public class a_2 {
}
