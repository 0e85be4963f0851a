/*
 * Mutable holder pairing a value of type T with a string label.
 */
package com.miterix.sdk.network;

public class TypedPayload<T> {
    public T data;
    public String label;
}
