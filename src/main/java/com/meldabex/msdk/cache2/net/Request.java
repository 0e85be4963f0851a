package com.meldabex.msdk.cache2.net;

/**
 * Request settings of the report queue.
 */
public class Request {

    /** In the order the queue serves them: a higher priority is taken first. */
    public enum Priority {
        LOW, NORMAL, HIGH, IMMEDIATE
    }
}
