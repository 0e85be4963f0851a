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

    /*
     * The install-referrer side (LoadCallback, CallbackForwarder: the files show no more of it, the
     * constructor below is ours). Built with the referrer of the primary store, once that load is
     * complete (CompletionCallback) the second source (a ReferrerCollector) is asked, and the
     * better of the two candidates, by ReferrerResolver.pickBest, is kept (add: an answer that
     * failed adds null, which leaves the primary one); when all is complete (Callback2) dispatch
     * hands the kept referrer to the listener.
     */
    public interface Callback2 {
        void onComplete();
    }

    public interface CompletionCallback {
        void onComplete();
    }

    public static class DispatcherHolder extends ControllerHolder {
    }

    private AppInfo primaryReferrer;
    private ReferrerCollector referrerSource;
    private ReferrerResolver referrerResolver;
    private ReportHandler.Listener referrerListener;
    private AppInfo chosenReferrer;

    public SessionController(ServiceFactory dispatcher, AppInfo primaryReferrer, ReferrerCollector referrerSource,
                             ReferrerResolver referrerResolver, ReportHandler.Listener referrerListener) {
        this(dispatcher);
        this.primaryReferrer = primaryReferrer;
        this.chosenReferrer = primaryReferrer;
        this.referrerSource = referrerSource;
        this.referrerResolver = referrerResolver;
        this.referrerListener = referrerListener;
    }

    static ReferrerCollector getConfig(SessionController controller) {
        return controller.referrerSource;
    }

    static AppInfo getPrimaryValue(SessionController controller) {
        return controller.primaryReferrer;
    }

    static void add(SessionController controller, AppInfo candidate, AppInfo primary) {
        java.util.List<AppInfo> candidates = new java.util.ArrayList<AppInfo>();
        if (primary != null) {
            candidates.add(primary);
        }
        if (candidate != null) {
            candidates.add(candidate);
        }
        AppInfo chosen = controller.referrerResolver.pickBest(candidates);
        synchronized (controller) {
            controller.chosenReferrer = chosen;
        }
    }

    static void dispatch(SessionController controller) {
        AppInfo chosen;
        synchronized (controller) {
            chosen = controller.chosenReferrer;
        }
        controller.referrerListener.onAppInfo(chosen);
    }
}
