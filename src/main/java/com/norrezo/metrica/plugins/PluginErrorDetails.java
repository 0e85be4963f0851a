package com.norrezo.metrica.plugins;

import java.util.List;
import java.util.Map;

/**
 * An error a plugin (another runtime hosting the app) reports: its exception class, message,
 * stack trace, platform, runtime version and environment.
 */
public class PluginErrorDetails {
    private final String exceptionClass;
    private final String message;
    private final List<StackTraceItem> stacktrace;
    private final String platform;
    private final String virtualMachineVersion;
    private final Map<String, String> pluginEnvironment;

    public PluginErrorDetails(String exceptionClass, String message, List<StackTraceItem> stacktrace, String platform,
                              String virtualMachineVersion, Map<String, String> pluginEnvironment) {
        this.exceptionClass = exceptionClass;
        this.message = message;
        this.stacktrace = stacktrace;
        this.platform = platform;
        this.virtualMachineVersion = virtualMachineVersion;
        this.pluginEnvironment = pluginEnvironment;
    }

    public String getExceptionClass() {
        return exceptionClass;
    }

    public String getMessage() {
        return message;
    }

    public List<StackTraceItem> getStacktrace() {
        return stacktrace;
    }

    public String getPlatform() {
        return platform;
    }

    public String getVirtualMachineVersion() {
        return virtualMachineVersion;
    }

    public Map<String, String> getPluginEnvironment() {
        return pluginEnvironment;
    }
}
