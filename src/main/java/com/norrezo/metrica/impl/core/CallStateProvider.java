/*
 * Maps TelephonyManager.getCallState onto this code's own scale: idle (0) becomes 1, ringing (1)
 * becomes 2 and off-hook (2) becomes 3. Anything else gives 0, as do unavailable telephony, a null
 * manager and a thrown exception.
 */
package com.norrezo.metrica.impl.core;

import android.telephony.TelephonyManager;

public class CallStateProvider implements Holder<Integer> {
    private final ContextProvider2 telephony;

    CallStateProvider(ContextProvider2 provider) {
        this.telephony = provider;
    }

    public Object get() {
        int state;

        if (this.telephony.isAvailable()) {
            TelephonyManager manager = this.telephony.getTelephonyManager();

            Integer callState = Integer.MIN_VALUE;
            if (manager != null) {
                try {
                    callState = manager.getCallState();
                } catch (Throwable e) {
                    callState = null;
                }
            }

            int result = (callState != null) ? callState : Integer.MIN_VALUE;

            if (result == 0) {
                state = 1;
            } else if (result == 1) {
                state = 2;
            } else if (result == 2) {
                state = 3;
            } else {
                state = 0;
            }
        } else {
            state = 0;
        }

        return state;
    }
}
