/*
 * Holds the current ResultState and turns it into DeviceInfo for a single fixed key. The state's
 * Boolean flag picks one of two mode strings, which is paired with the state's status and message.
 * getState, setState and collectStates synchronize on this holder, while getStateByKey reads the
 * field without the lock.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class SessionStateHolder {
    private ResultState state = new ResultState();

    public final ResultState getState() {
        synchronized (this) {
            return this.state;
        }
    }

    public final DeviceInfo getStateByKey(String key) {
        // Reads the field once into a local, so flag, status and message all come from the same
        // state even if setState replaces it during this call.
        ResultState currentState = this.state;
        // Any other key, or a state whose flag is null, produces null; a null key throws
        // NullPointerException.
        if (key.equals(decrypt_string.decrypt(new int[]{17448, 81, 73, 70, 76, 77, 80, 119, 69, 71, 74, 65, 68, 77, 119, 69, 77, 92, 90, 65, 75, 73, 119, 68, 65, 74, 119, 91, 91, 68, 119, 77, 70, 73, 74, 68, 77, 76}))) {
            Boolean flag = currentState.getFlag();
            if (flag != null) {
                boolean enabled = flag.booleanValue();
                Settings2 status = currentState.getStatus();
                String message = currentState.getMessage();
                String mode;
                if (enabled) {
                    mode = decrypt_string.decrypt(new int[]{2638, 58, 60, 59, 43});
                } else {
                    if (enabled) {
                        throw new NoWhenBranchMatchedException();
                    }
                    mode = decrypt_string.decrypt(new int[]{58140, 122, 125, 112, 111, 121});
                }
                return new DeviceInfo(mode, status, message);
            }
        }
        return null;
    }

    public final void setState(ResultState newState) {
        synchronized (this) {
            this.state = newState;
        }
    }

    public final void collectStates(List<String> keys, Map<String, DeviceInfo> outList) {
        synchronized (this) {
            // Non-matching keys are skipped, and a null key throws. Each matching key writes the
            // same DeviceInfo under one fixed output key, so duplicates only overwrite that entry.
            for (String key : keys) {
                if (!key.equals(decrypt_string.decrypt(new int[]{30469, 124, 100, 107, 97, 96, 125, 90, 104, 106, 103, 108, 105, 96, 90, 104, 96, 113, 119, 108, 102, 100, 90, 105, 108, 103, 90, 118, 118, 105, 90, 96, 107, 100, 103, 105, 96, 97}))) {
                    continue;
                }
                Boolean flag = this.state.getFlag();
                // A state without a flag adds nothing to the map.
                if (flag == null) {
                    continue;
                }
                boolean enabled = flag.booleanValue();
                Settings2 status = this.state.getStatus();
                String message = this.state.getMessage();
                String mode;
                if (enabled) {
                    mode = decrypt_string.decrypt(new int[]{30137, 205, 203, 204, 220});
                } else {
                    if (enabled) {
                        throw new NoWhenBranchMatchedException();
                    }
                    mode = decrypt_string.decrypt(new int[]{24054, 144, 151, 154, 133, 147});
                }
                DeviceInfo info = new DeviceInfo(mode, status, message);
                outList.put(decrypt_string.decrypt(new int[]{3150, 55, 47, 32, 42, 43, 54, 17, 35, 33, 44, 39, 34, 43, 17, 35, 43, 58, 60, 39, 45, 47, 17, 34, 39, 44, 17, 61, 61, 34, 17, 43, 32, 47, 44, 34, 43, 42}), info);
            }
        }
    }
}
