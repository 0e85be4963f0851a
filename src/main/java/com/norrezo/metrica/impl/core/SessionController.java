package com.norrezo.metrica.impl.core;

/**
 * The state of the app's session as the public API sees it: active while the activated main
 * reporter's session runs (an activity of the app is resumed); inactive before activation.
 */
public class SessionController {

    public interface State {
        boolean isActive();
    }

    private static final State INACTIVE = new State() {
        @Override
        public boolean isActive() {
            return false;
        }
    };

    private final ServiceFactory dispatcher;

    public SessionController(ServiceFactory dispatcher) {
        this.dispatcher = dispatcher;
    }

    public State getState() {
        if (MetricaFacade2.isReady()) {
            ActivityListener mainReporter = MetricaFacade2.getSharedInstance().getConfigProvider().getConfig();
            if (mainReporter instanceof ReporterConfigHolder) {
                final ConfigHolder holder = ((ReporterConfigHolder) mainReporter).config;
                return new State() {
                    @Override
                    public boolean isActive() {
                        return holder.isActive();
                    }
                };
            }
        }
        return INACTIVE;
    }
}
