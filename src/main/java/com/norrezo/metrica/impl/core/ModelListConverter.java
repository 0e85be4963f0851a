/*
 * A one-way list converter that maps each ClientConfig to a ClientConfigMessage through a single
 * StateConverter.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.ListConverter;

import java.util.List;

public class ModelListConverter implements ListConverter<ClientConfig, ClientConfigMessage> {

    private StateConverter converter;

    public ModelListConverter() {
        converter = new StateConverter();
    }

    @Override
    public ClientConfigMessage[] fromModel(List<ClientConfig> value) {
        // The array is sized from the list and filled in iterator order, so an empty list gives an
        // empty array.
        ClientConfigMessage[] result = new ClientConfigMessage[value.size()];
        int counter = 0;
        for (ClientConfig config : value) {
            result[counter] = converter.fromModel(config);
            ++counter;
        }
        return result;
    }

    @Override
    public List<ClientConfig> toModel(ClientConfigMessage[] value) {
        // Always throws, so callers may only use the fromModel direction.
        throw new UnsupportedOperationException();
    }
}
