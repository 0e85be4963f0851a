/*
 * Two-way converter between BillingConfig and the StartupRequest.Timeouts message. It copies the
 * connect and read timeouts field for field in each direction, so a round trip gives back the same
 * two values.
 */
package com.norrezo.metrica.impl.core;

import androidx.annotation.NonNull;

import com.norrezo.metrica.core.api.ProtobufConverter;

public class ModelProtobufConverter2 implements ProtobufConverter<BillingConfig, StartupRequest.Timeouts> {

    @NonNull
    @Override
    public BillingConfig toModel(@NonNull final StartupRequest.Timeouts timeouts) {
        return new BillingConfig(
                timeouts.connectTimeout,
                timeouts.readTimeout
        );
    }

    @NonNull
    @Override
    public StartupRequest.Timeouts fromModel(@NonNull final BillingConfig model) {
        final BillingConfig billingConfig = (BillingConfig)model;
        final StartupRequest.Timeouts timeoutsConfig =
                new StartupRequest.Timeouts();
        // Each call returns a newly allocated Timeouts object, and the input model is only read.
        timeoutsConfig.connectTimeout = billingConfig.connectTimeout;
        timeoutsConfig.readTimeout = billingConfig.readTimeout;
        return timeoutsConfig;
    }
}
