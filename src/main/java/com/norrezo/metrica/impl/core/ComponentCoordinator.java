package com.norrezo.metrica.impl.core;

/**
 * Switches observer, buffer and dispatcher together, and forwards each payload to tracker, buffer
 * and dispatcher.
 */
public class ComponentCoordinator {
    private final Settings3 settings;
    private final BaseHandler buffer;
    private final Observer observer;
    private final BaseHandler dispatcher;
    private final StateManager2 tracker;

    public ComponentCoordinator(Observer observer, BaseHandler buffer, Settings3 settings) {
        // Dispatcher and tracker come from the ServiceLocator singleton.
        this(observer, ServiceLocator.getInstance().getDispatcher(), buffer, settings, ServiceLocator.getInstance().getTracker());
    }

    public ComponentCoordinator(
            Observer observer,
            BaseHandler dispatcher,
            BaseHandler buffer,
            Settings3 settings,
            StateManager2 tracker) {
        this.observer = observer;
        this.dispatcher = dispatcher;
        this.buffer = buffer;
        this.settings = settings;
        this.tracker = tracker;
        // The tracker needs the dispatcher before applySettings calls tracker.refresh.
        this.tracker.addListener(dispatcher);
        applySettings();
    }

    private void applySettings() {
        // Pushes the stored enabled flag to every part at construction.
        boolean enabled = settings.isEnabled();
        observer.setEnabled(enabled);
        buffer.setEnabled(enabled);
        dispatcher.setEnabled(enabled);
        tracker.refresh();
    }

    public void dispatchPayload(ReportConfig in_Package) {
        // The tracker config is set before buffer and dispatcher see the payload.
        tracker.setConfig(in_Package);
        buffer.handleCommand(in_Package);
        dispatcher.handleCommand(in_Package);
    }

    public void attach(Object in_Object) {
        observer.attach(in_Object);
        // Every attach starts the dispatcher and every detach stops it; calls are not counted.
        dispatcher.start();
    }

    public void detach(Object in_Object) {
        observer.detach(in_Object);
        dispatcher.stop();
    }

    /**
     * Unlike applySettings, this does not refresh the tracker. The flag is stored in settings
     * last.
     */
    public void setEnabled(boolean in_Value) {
        observer.setEnabled(in_Value);
        dispatcher.setEnabled(in_Value);
        buffer.setEnabled(in_Value);
        settings.setEnabled(in_Value);
    }

}
