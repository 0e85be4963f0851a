/*
 * Runnable that, when run, asks the owning batcher's handler to deliver an empty message with the
 * given id after the given delay in milliseconds.
 */
package com.miterix.sdk.network;

public class DelayedMessageTask implements Runnable {
    public final EventBatcher owner;
    public final int msgId;
    public final long msgInterval;

    public DelayedMessageTask(EventBatcher eventBatcher, int msgId, long msgInterval) {
        this.owner = eventBatcher;
        this.msgId = msgId;
        this.msgInterval = msgInterval;
    }

    @Override
    public void run() {
            owner.handler.sendEmptyMessageDelayed(msgId, msgInterval);
    }
}
