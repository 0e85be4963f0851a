/*
 * Converter contract turning one ECommerceEvent into a list of ConvertedValue results over
 * Envelope and CountProvider.
 */
package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.core.api.Converter;
import com.norrezo.metrica.ecommerce.ECommerceEvent;

import java.util.List;

public interface ECommerceEventConverter<T extends ECommerceEvent> extends Converter<T, List<ConvertedValue<Envelope, CountProvider>>> {

}
