/*
 * Each execute call asks the ConfigProvider2 for its current config and has it create a reporter
 * from a ReporterConfig built on the stored endpoint string.
 */
package com.norrezo.metrica.impl.core;

public class ConfigRequestTask {

    final ConfigProvider2 client;
    final String endpoint;

    public ConfigRequestTask(ConfigProvider2 configProvider, String endpoint) {
        client = configProvider;
        this.endpoint = endpoint;
    }

    public SessionListener execute() {
        return client.getConfig().createModelReporter(new com.norrezo.metrica.ReporterConfig.Builder(endpoint).build());
    }
}
