/*
 * Filter step that, on every event, pushes the client registry's module configuration into counter
 * storage and the session controller.
 */
package com.norrezo.metrica.impl.core;

public class PreferencesUpdateHandler extends AbstractFilter {

    private final BaseDescriptor2 counterStorage;
    private final ComponentCoordinator sessionController;

    public PreferencesUpdateHandler(FilterSource source,
                                    BaseDescriptor2 counterStorage,
                                    ComponentCoordinator sessionController) {
        super(source);
        this.counterStorage = counterStorage;
        this.sessionController = sessionController;
    }

    @Override
    public boolean accept(Event event, ResultReceiverReporter client) {
        Context2.ModuleLoader modulesConfiguration = client.getRegistry().getConfiguration();
        counterStorage.update(modulesConfiguration.counterSettings);

        final Boolean enabled = modulesConfiguration.enabled;
        final Boolean base = modulesConfiguration.baseEnabled;
        // An explicit enabled value wins. When it is null, the base flag decides, but it can only
        // switch the controller on. For example, enabled null with base false leaves the
        // controller unchanged.
        if (Boolean.TRUE.equals(enabled) || (enabled == null && Boolean.TRUE.equals(base))) {
            sessionController.setEnabled(true);
        } else if (Boolean.FALSE.equals(enabled)) {
            sessionController.setEnabled(false);
        }

        // Always returns false after applying the settings, so this step never reports the event
        // as accepted.
        return false;
    }
}
