/*
 * Wraps in a DelegatingListener whatever the Provider2 returns for a KeyValuePair built from the
 * ConfigInfo's key and value; only provider and configInfo are read.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

public class RequestFactory extends AbstractRankRule {

    @Override
    public ReportCallback create(Context context, Provider2 provider, ConfigInfo configInfo, Context2 context2) {
        return new DelegatingListener(provider.provide(new KeyValuePair(configInfo.getKey(), configInfo.getValue())));
    }
}
