/*
 * Builds an Envelope.EnvelopeLocation from a product model, copying sku and name only when set and
 * converting the category path through StringListConverter. The metric returned is IntMetric.sumOf
 * over that conversion. toModel always throws, so a message is never turned back into a product.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.Converter;

/**
 * A product to its message; the count is what the category path's limits cut. One-way.
 */
public class AttributesToProtobufConverter implements Converter<RequestModel, ConvertedValue<Envelope.EnvelopeLocation, IntMetric>> {
    private final StringListConverter categoriesConverter;

    public AttributesToProtobufConverter() {
        this(new StringListConverter());
    }

    AttributesToProtobufConverter(StringListConverter categoriesConverter) {
        this.categoriesConverter = categoriesConverter;
    }

    @Override
    public ConvertedValue<Envelope.EnvelopeLocation, IntMetric> fromModel(RequestModel product) {
        Envelope.EnvelopeLocation message = new Envelope.EnvelopeLocation();
        // A null field is left unassigned, so the message keeps its own default for it.
        if (product.sku != null) {
            message.sku = product.sku;
        }
        if (product.name != null) {
            message.name = product.name;
        }
        // Stays null when the product has no category path; sumOf is then handed null and the
        // message keeps its default categories.
        ConvertedValue<ClientProtos.StringList, CountProvider> categories = null;
        if (product.categoriesPath != null) {
            categories = categoriesConverter.fromModel(product.categoriesPath);
            message.categories = categories.proto;
        }
        return new ConvertedValue<>(message, IntMetric.sumOf(categories));
    }

    @Override
    public RequestModel toModel(ConvertedValue<Envelope.EnvelopeLocation, IntMetric> value) {
        throw new UnsupportedOperationException();
    }
}
