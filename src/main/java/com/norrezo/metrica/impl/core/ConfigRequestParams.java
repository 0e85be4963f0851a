package com.norrezo.metrica.impl.core;

import java.util.List;
import java.util.Map;

/**
 * What a config request is made from: the hosts to ask, in order, and its query parameters.
 */
public class ConfigRequestParams {

    public final List<String> hosts;
    public final Map<String, String> params;

    public ConfigRequestParams(List<String> hosts, Map<String, String> params) {
        this.hosts = hosts;
        this.params = params;
    }
}
