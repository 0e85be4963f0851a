package com.miterix.sdk.util;

import java.util.PriorityQueue;

/**
 * The links a click may open, best first.
 */
public class PriorityTaskQueue {
    public final PriorityQueue<PendingLink> queue = new PriorityQueue<>();
}
