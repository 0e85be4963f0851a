/*
 * Keeps the startup state both in memory and in protobuf storage, loading it once in the
 * constructor. markReady saves a copy of the state stamped with the current time and two true
 * flags. updateState saves a supplied state and then runs the updater. Both methods finish by
 * resetting the listener's MonitoredGetter session and disabling it.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.ProtobufStateStorage;
import com.norrezo.metrica.coreutils.services.SystemTimeProvider;

public class StartupRequest2 {
    private StartupState2 state;
    private StartupStateUpdater updater;
    private StartupListener listener;
    private ProtobufStateStorage<StartupState2> storage;
    private SystemTimeProvider timeProvider;

    interface StartupListener {
    }

    public StartupRequest2(ProtobufStateStorage<StartupState2> storage, StartupListener listener2) {
        this(storage, listener2, new SystemTimeProvider(), new StartupStateUpdater(storage));
    }

    StartupRequest2(ProtobufStateStorage<StartupState2> storage, StartupListener listener, SystemTimeProvider timeProvider, StartupStateUpdater updater) {
        this.storage = storage;
        // The state is read only here, so later writes to storage from elsewhere are not reflected
        // in the field.
        this.state = storage.read();
        this.timeProvider = timeProvider;
        this.updater = updater;
        this.listener = listener;
    }

    public void markReady() {
        // Items and label carry over from the current state, while the time is taken fresh from
        // the time provider.
        StartupState2 newState = new StartupState2(this.state.items, this.state.label, this.timeProvider.currentTimeMillis(), true, true);
        // The state is saved before the field is replaced, so storage and memory agree once the
        // call returns.
        this.storage.save(newState);
        this.state = newState;
        // The listener must be a MonitoredGetter.StartupListener2, or this cast throws
        // ClassCastException.
        MonitoredGetter gs = ((MonitoredGetter.StartupListener2) this.listener).session;
        gs.reset();
        gs.enabled = false;
    }

    public void updateState(StartupState2 state) {
        this.storage.save(state);
        this.state = state;
        // The updater runs only after the new state has been stored and assigned.
        this.updater.update();
        MonitoredGetter gs = ((MonitoredGetter.StartupListener2) this.listener).session;
        gs.reset();
        gs.enabled = false;
    }
}
