/*
 * Builds an Envelope.CartItem from a cart item wrapper. The product, quantity and revenue go to
 * three sub-converters, and the optional referrer goes to a fourth. The counts from the location,
 * values and extra results are summed with IntMetric.sumOf into the returned ConvertedValue.
 * Conversion only runs from model to proto.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.Converter;

public class CompositeConverter2 implements Converter<ECommerceCartItemWrapper, ConvertedValue<Envelope.CartItem, CountProvider>>
{
	private final AttributesToProtobufConverter stepConverter;
	private final DecimalConverter listConverter;
	private final SetConverter mapConverter;
	private final ExtraConverter extraConverter;

	public CompositeConverter2() {
		this(new AttributesToProtobufConverter(), new DecimalConverter(), new SetConverter(), new ExtraConverter());
	}

	/**
	 * Lets each step converter be supplied directly; the public constructor wires in default
	 * instances.
	 */
	CompositeConverter2(AttributesToProtobufConverter stepConverter, DecimalConverter listConverter, SetConverter mapConverter, ExtraConverter extraConverter) {
		this.stepConverter = stepConverter;
		this.listConverter = listConverter;
		this.mapConverter = mapConverter;
		this.extraConverter = extraConverter;
	}

	@Override
	public ConvertedValue<Envelope.CartItem, CountProvider> fromModel(ECommerceCartItemWrapper item) {
		Envelope.CartItem cartItem = new Envelope.CartItem();
		ConvertedValue locationResult = this.stepConverter.fromModel(item.product);
		cartItem.location = (Envelope.EnvelopeLocation) locationResult.proto;
		// The quantity result is stored as is and adds no count to the sum, unlike the other three
		// steps.
		cartItem.amount = this.listConverter.fromModel(item.quantity);
		ConvertedValue valuesResult = this.mapConverter.fromModel(item.revenue);
		cartItem.values = (Envelope.ValueSet) valuesResult.proto;
		// Stays null when the wrapper has no referrer, so sumOf then receives a null third
		// argument.
		ConvertedValue extraResult = null;
		ReferrerModel extra = item.referrer;
		if (extra != null) {
			ConvertedValue converted = this.extraConverter.fromModel(extra);
			cartItem.extra = (Envelope.Extra) converted.proto;
			extraResult = converted;
		}

		return new ConvertedValue(cartItem, IntMetric.sumOf(locationResult, valuesResult, extraResult));
	}

	@Override
	public ECommerceCartItemWrapper toModel(ConvertedValue<Envelope.CartItem, CountProvider> value) {
		// Always throws, because reading a cart item back into the model is not supported.
		throw new UnsupportedOperationException();
	}
}
