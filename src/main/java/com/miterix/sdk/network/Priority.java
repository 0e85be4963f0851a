package com.miterix.sdk.network;

/**
 * A request's place in the queue: HIGH ones are taken before LOW ones.
 */
public enum Priority {
    HIGH, LOW
}
