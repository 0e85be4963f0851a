package com.norrezo.metrica.impl.core;

import android.content.Context;

import com.norrezo.metrica.core.api.executors.ICommonExecutor;

/**
 * The main module's file sender as MainModuleFactory.createSender builds it: the library's file
 * locations, the reader that turns a file into its encoded value, the callback the value goes to,
 * the executor and the component's preferences. No file calls a member of it.
 */
public class EventSender {

    private final Context context;
    private final Clock2 files;
    private final CompositeReader reader;
    private final ValueCallback2<String> callback;
    private final ICommonExecutor executor;
    private final PreferenceStore preferences;

    public EventSender(Context context, Clock2 files, CompositeReader reader, ValueCallback2<String> callback,
                       ICommonExecutor executor, PreferenceStore preferences) {
        this.context = context;
        this.files = files;
        this.reader = reader;
        this.callback = callback;
        this.executor = executor;
        this.preferences = preferences;
    }
}
