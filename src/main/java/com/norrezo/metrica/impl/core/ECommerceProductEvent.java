/*
 * Holds an e-commerce event's code and cart-item details, and hands itself to an injected
 * converter to produce its proto envelopes. The fields are final and set only by the constructor.
 * The public description and the debug string use fixed text.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.norrezo.metrica.ecommerce.ECommerceEvent;

import java.util.List;

public class ECommerceProductEvent extends ECommerceEvent {

    public final int code;
    public final ECommerceCartItemWrapper details;

    private final ECommerceEventConverter<ECommerceProductEvent> converter;

    public ECommerceProductEvent(int code,
                                 ECommerceCartItemWrapper details,
                                 ECommerceEventConverter<ECommerceProductEvent> converter) {
        this.code = code;
        this.details = details;
        this.converter = converter;
    }

    @Override
    public String getPublicDescription() {
        return decrypt_string.decrypt(new int[]{31708, 179, 174, 184, 185, 174, 252, 181, 178, 186, 179});
    }

    @Override
    public List<ConvertedValue<Envelope, CountProvider>> toProto() {
        // The converter receives this event itself; its result is cast without checks, so its
        // elements must already be envelope and count-provider pairs.
        return (List) converter.fromModel(this);
    }

    @Override
    public String toString() {
        // Builds a brace-delimited dump of the code, the details and the converter, in that order,
        // closing with the brace appended last.
        final StringBuilder sb = new StringBuilder(decrypt_string.decrypt(new int[]{48140, 67, 126, 104, 105, 126, 69, 98, 106, 99, 73, 122, 105, 98, 120, 119, 105, 122, 105, 98, 120, 88, 117, 124, 105, 49})
        );
        sb.append(code);
        sb.append(decrypt_string.decrypt(new int[]{41290, 102, 106, 37, 56, 46, 47, 56, 119}));
        sb.append(details);
        sb.append(decrypt_string.decrypt(new int[]{55386, 118, 122, 57, 53, 52, 44, 63, 40, 46, 63, 40, 103}));
        sb.append(converter);
        sb.append('}');
        return sb.toString();
    }
}
