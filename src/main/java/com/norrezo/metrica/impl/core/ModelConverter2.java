/*
 * Copies a time value between TimeValue and the startup request's Ttl message in both directions,
 * mapping value to maxAge one to one.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.ProtobufConverter;

public final class ModelConverter2 implements ProtobufConverter<TimeValue, StartupRequest.Ttl>
{
	@Override
	public TimeValue toModel(StartupRequest.Ttl ttl) {
		return new TimeValue(ttl.maxAge);
	}

	@Override
	public StartupRequest.Ttl fromModel(TimeValue model) {
		StartupRequest.Ttl ttl = new StartupRequest.Ttl();
		ttl.maxAge = model.value;
		return ttl;
	}
}
