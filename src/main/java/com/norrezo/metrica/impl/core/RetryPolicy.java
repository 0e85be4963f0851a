package com.norrezo.metrica.impl.core;

/**
 * Two optional limits of a startup response's policy block; either may be null.
 */
public class RetryPolicy {

    public static class Limit {
        public final int weight;
        public final long ttl;

        public Limit(int weight, long ttl) {
            this.weight = weight;
            this.ttl = ttl;
        }
    }

    public final Limit dock;
    public final Limit background;

    public RetryPolicy(Limit dock, Limit background) {
        this.dock = dock;
        this.background = background;
    }
}
