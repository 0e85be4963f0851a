/*
 * Makes a report callback by looking up the component keyed by the config's package name and API
 * key, then wrapping it in a DelegatingListener.
 */
package com.norrezo.metrica.impl.core;

import android.content.Context;

public class SessionFactory extends AbstractRankRule {

    @Override
    public ReportCallback create(Context context, Provider2 provider, ConfigInfo configInfo, Context2 context2) {
        return new DelegatingListener(provider.getComponent(new ComponentId(configInfo.getPackageName(), configInfo.getApiKey())));
    }
}
