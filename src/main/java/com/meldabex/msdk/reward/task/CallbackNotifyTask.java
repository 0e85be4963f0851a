/*
 * Runnable that hands a negative result (false) with the given extras map to the wrapped listener,
 * doing nothing when the wrapper holds no listener.
 */
package com.meldabex.msdk.reward.task;

import java.util.Map;

final class CallbackNotifyTask implements Runnable {
        final RewardController.ListenerWrapper callback;
        final Map extras;

        CallbackNotifyTask(RewardController.ListenerWrapper wrapper, Map map) {
        this.callback = wrapper;
            this.extras = map;
        }

        @Override
        public final void run() {
            if (this.callback.listener != null) {
                this.callback.listener.onResult(false, this.extras);
            }
        }
    }
