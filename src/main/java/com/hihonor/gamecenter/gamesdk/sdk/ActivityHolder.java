/*
 * Holds blocks that need an activity. runWithActivity runs a block at once with the tracker's top
 * activity or queues it, and onForeground drains the queue with the new top activity. The queue is
 * guarded by locking on the list itself.
 */
package com.hihonor.gamecenter.gamesdk.sdk;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Runs work that needs an activity with the game's top activity: at once when there is one, else
 * when the game comes to the foreground.
 */
public final class ActivityHolder implements ActivityTracker.ForegroundListener {
    @NotNull
    public static final Companion Companion = new Companion();
    private static final ActivityHolder instance = new ActivityHolder();
    private final List<Function1<? super Activity, ?>> waiting = new ArrayList<>();

    private ActivityHolder() {
    }

    public final void runWithActivity(@NotNull Function1<? super Activity, ?> block) {
        Activity activity = ActivityTracker.INSTANCE.getTopActivity();
        if (activity != null) {
            block.invoke(activity);
            return;
        }
        // There is no activity yet, so the block waits in the list until an onForeground call
        // finds a top activity.
        synchronized (waiting) {
            waiting.add(block);
        }
    }

    public final void withActivity(@NotNull Function1<? super Activity, ?> block) {
        runWithActivity(block);
    }

    @Override
    public void onForeground() {
        Activity activity = ActivityTracker.INSTANCE.getTopActivity();
        // Without a top activity, the queue is kept as it is for a later call.
        if (activity == null) {
            return;
        }
        List<Function1<? super Activity, ?>> ready;
        synchronized (waiting) {
            // The list is copied and cleared under the lock, and the blocks run after the lock is
            // released, so a block that queues more work lands in the emptied list rather than the
            // one being walked.
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Function1<? super Activity, ?> block : ready) {
            block.invoke(activity);
        }
    }

    @Override
    public void onStateChanged(boolean isTerminated) {
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final ActivityHolder getInstance() {
            return instance;
        }
    }
}
