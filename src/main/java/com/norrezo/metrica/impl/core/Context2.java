package com.norrezo.metrica.impl.core;

/**
 * What a report brings to the service besides its event.
 */
public class Context2 {

    /**
     * The reporter's own settings as its config gives them; a null field is not set and leaves the
     * current value.
     */
    public static class ModuleLoader {
        public String apiKey;
        public Boolean loggingEnabled;
        public Boolean enabled;
        /** Seconds without an event after which the reporter's session ends. */
        public Integer sessionTimeout;
        /** The most reports the reporter's store keeps before they are sent. */
        public Integer maxReportsCount;
        /** The reporter takes the install's first activation as an app update. */
        public Boolean firstActivationAsUpdate;
        /** The reporter's sending switch, handed to the service's guard (BaseDescriptor2). */
        public Boolean counterSettings;
        /** The collection switch applied when enabled is unset. */
        public Boolean baseEnabled;
    }

    /** The client's arguments of the report (its startup hosts and clids). */
    public final RequestData.Params owner;
    /** The reporter's settings the report carries. */
    public final ModuleLoader moduleLoader;
    /** Where an answer to the report goes; null for none. */
    public final android.os.ResultReceiver receiver;

    public Context2(RequestData.Params owner, ModuleLoader moduleLoader, android.os.ResultReceiver receiver) {
        this.owner = owner;
        this.moduleLoader = moduleLoader;
        this.receiver = receiver;
    }

    /** What a report's bundle brings: its reporter's API key and the client's answer receiver. */
    public Context2(ConfigBundle bundle) {
        this(new RequestData.Params(null, null, false), new ModuleLoader(), bundle.getReceiver());
        moduleLoader.apiKey = bundle.getCounterConfiguration().a();
    }
}
