package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.ProtobufConverter;

/**
 * Copies the single TTL value in both directions. A null argument throws NullPointerException.
 */
public final class ModelConverter2 implements ProtobufConverter<TtlModel, StartupRequest.Ttl>
{
	@Override
	public TtlModel toModel(StartupRequest.Ttl ttl) {
		return new TtlModel(ttl.value);
	}

	@Override
	public StartupRequest.Ttl fromModel(TtlModel model) {
		StartupRequest.Ttl ttl = new StartupRequest.Ttl();
		ttl.value = model.getValue();
		return ttl;
	}
}
