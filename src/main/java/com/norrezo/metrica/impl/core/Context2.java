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
    }
    /**
     * Where the service answers the client that sent the report (ResultReceiverReporter); null
     * when the client gave none.
     */
    public android.os.ResultReceiver receiver;

    /** The sending reporter's settings; the client's registry takes them as its configuration. */
    public ModuleLoader owner;
}
