package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.plugins.StackTraceItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The model of a plugin runtime's error (PluginErrorConverter): the exception's class and message
 * with its frames as the error tree, the platform, its VM version and the plugin's environment as
 * the model's entries. The holder's preferences and active flag are handed in by the converter;
 * nothing of them goes into the model.
 */
final class ErrorModelBuilder {

    private ErrorModelBuilder() {
    }

    static Model build(String exceptionClass, String message, List<StackTraceItem> stacktrace, String platform,
                       String virtualMachineVersion, Map<String, String> pluginEnvironment,
                       PrefsStorage prefs, boolean active) {
        List<ClientConfig> frames = new ArrayList<ClientConfig>();
        if (stacktrace != null) {
            for (StackTraceItem item : stacktrace) {
                frames.add(new ClientConfig(new StackTraceElement(String.valueOf(item.getClassName()),
                        String.valueOf(item.getMethodName()), item.getFileName(),
                        item.getLine() == null ? -1 : item.getLine())));
            }
        }
        Model model = new Model();
        model.name = exceptionClass;
        model.type = EventType.REGULAR.getTypeId();
        model.session = new ErrorModel(exceptionClass, message, frames, null, new ArrayList<ErrorModel>());
        Map<String, String> entries = new LinkedHashMap<String, String>();
        if (pluginEnvironment != null) {
            entries.putAll(pluginEnvironment);
        }
        entries.put("platform", platform);
        entries.put("virtual_machine_version", virtualMachineVersion);
        model.entries = entries;
        return model;
    }
}
