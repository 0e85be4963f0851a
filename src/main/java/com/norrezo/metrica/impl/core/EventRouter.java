/*
 * Routes session events to a ConfigRequestTask. Each model given to dispatch goes to the object
 * returned by the task's execute call, while the ExceptionHandler base keeps the callback, service
 * config and config holder.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.norrezo.metrica.ServiceConfig;

public class EventRouter extends ExceptionHandler {

    private ConfigRequestTask dispatcher;

    public EventRouter(@NonNull final Context context,
                       @NonNull final ConfigRequestTask dispatcher,
                       @NonNull final Callback callback,
                       @NonNull final ServiceConfig configuration) {
        // The public constructor builds the ConfigHolder from the context; tests can pass their
        // own holder.
        this(dispatcher, callback, configuration, new ConfigHolder(context));
    }

    @VisibleForTesting
    EventRouter(@NonNull final ConfigRequestTask firstCollectingInspector,
                @NonNull final Callback requester,
                @NonNull final ServiceConfig startupState,
                @NonNull final ConfigHolder startupHelper) {
        super(requester, startupState, startupHelper);
        dispatcher = firstCollectingInspector;
    }

    @Override
    void dispatch(@NonNull Model model) {
        // execute is called again for every event, so each dispatch uses whatever object the task
        // returns at that moment.
        dispatcher.execute().onSessionEvent(model);
    }
}
