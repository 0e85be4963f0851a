/*
 * Wraps an ECommerceEvent around a RequestModel and a ReferrerModel and hands its wire conversion
 * to an injected ECommerceEventConverter. toProto passes the whole model to the converter's
 * fromModel, so the converter sees both public fields. toString joins the two models and the
 * converter between fixed text pieces.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.norrezo.metrica.ecommerce.ECommerceEvent;

import java.util.List;

public class ECommerceEventModel extends ECommerceEvent {

    public final RequestModel ranges;
    public final ReferrerModel eventInfo;

    /**
     * Typed on this class so that fromModel receives the full model, including ranges and
     * eventInfo, and not just the base event.
     */
    private final ECommerceEventConverter<ECommerceEventModel> converter;

    public ECommerceEventModel(
        RequestModel ranges,
        ReferrerModel eventInfo,
        ECommerceEventConverter<ECommerceEventModel> converter
    ) {
        this.ranges = ranges;
        this.eventInfo = eventInfo;
        this.converter = converter;
    }

    @Override
    public String getPublicDescription() {
        return decrypt_string.decrypt(new int[]{61055, 12, 23, 16, 8, 17, 95, 15, 13, 16, 27, 10, 28, 11, 95, 28, 30, 13, 27, 95, 22, 17, 25, 16});
    }

    @Override
    public List<ConvertedValue<Envelope, CountProvider>> toProto() {
        // The raw List cast bridges the converter's return type to the declared ConvertedValue
        // list. Element types are not checked at this point, so a mismatch would only surface when
        // a caller reads an element.
        return (List) converter.fromModel(this);
    }

    @Override
    public String toString() {
        return decrypt_string.decrypt(new int[]{21066, 25, 34, 37, 61, 36, 26, 56, 37, 46, 63, 41, 62, 9, 43, 56, 46, 3, 36, 44, 37, 15, 60, 47, 36, 62, 49, 58, 56, 37, 46, 63, 41, 62, 119}) + ranges + decrypt_string.decrypt(new int[]{59360, 204, 192, 147, 131, 146, 133, 133, 142, 221}) + eventInfo +
            decrypt_string.decrypt(new int[]{44940, 160, 172, 239, 227, 226, 250, 233, 254, 248, 233, 254, 177}) + converter + '}';
    }
}
