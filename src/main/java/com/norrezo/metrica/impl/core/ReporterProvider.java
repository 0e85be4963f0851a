package com.norrezo.metrica.impl.core;

/**
 * The logger a reporter built over the report queue logs its reports with: the one logger of its
 * API key (ReporterRegistry).
 */
class ReporterProvider {

    EventLogger create(com.norrezo.metrica.rtm.wrapper.k_2 reportQueue, String apiKey, boolean shared) {
        return shared ? ReporterRegistry.getDefaultPlugin() : ReporterRegistry.getPlugin(apiKey);
    }

    /**
     * The reporter a bundle goes to when it is not the primary reporter's (BundleReporter's type
     * 2): the tree's only one of that kind, which reports nothing.
     */
    com.norrezo.metrica.rtm.wrapper.BundleReporter createReporter(android.content.Context context) {
        return new NoOpBundleReporter();
    }
}
