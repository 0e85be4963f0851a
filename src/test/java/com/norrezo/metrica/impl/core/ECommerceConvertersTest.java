/*
 * Exercises the e-commerce conversion path. A product and an optional referrer, wrapped in
 * RequestModel and ReferrerModel, are turned by ECommerceEventModel.toProto into Envelope values,
 * each paired with a CountProvider. The count is the number of bytes truncated on the way. A cart
 * item goes through CompositeConverter2 instead. The categories helper builds lists long enough to
 * hit the 20-entry limit.
 */
package com.norrezo.metrica.impl.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.norrezo.metrica.ecommerce.ECommerceAmount;
import com.norrezo.metrica.ecommerce.ECommerceCartItem;
import com.norrezo.metrica.ecommerce.ECommerceProduct;
import com.norrezo.metrica.ecommerce.ECommerceReferrer;
import com.norrezo.metrica.ecommerce.ECommerceScreen;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The e-commerce converters as ECommerceEvent.toProto calls them (the reporter's reportProtoItems
 * sends each value's proto and its count).
 */
public class ECommerceConvertersTest {

    /**
     * Builds names c0 to c(n-1); from c10 on each is three characters, so every name past index 19
     * adds 3 to the cut count.
     */
    private static List<String> categories(int n) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            list.add("c" + i);
        }
        return list;
    }

    @Test
    public void aProductEventIsOneEnvelopeOfType3WhoseCountIsWhatTheCategoryLimitCut() {
        // 22 categories: the list limit keeps 20, so "c20" and "c21" (3 bytes each) are cut.
        RequestModel product = new RequestModel(new ECommerceProduct("sku-2").setCategoriesPath(categories(22)));
        List<ConvertedValue<Envelope, CountProvider>> values =
                new ECommerceEventModel(product, null, new EventListConverter()).toProto();

        assertEquals(1, values.size());
        Envelope envelope = values.get(0).proto;
        assertEquals(3, envelope.type);
        assertEquals("sku-2", envelope.body.location.sku);
        assertEquals(20, envelope.body.location.categories.values.length);
        assertNull(envelope.body.header);
        // 6 = 3 bytes for "c20" + 3 bytes for "c21".
        assertEquals(6, values.get(0).type.getCount());
    }

    @Test
    public void aProductEventWithAReferrerCarriesItAsItsHeader() {
        ReferrerModel referrer = new ReferrerModel(new ECommerceReferrer().setType("banner")
                .setScreen(new ECommerceScreen().setName("main")));
        Envelope envelope = new ECommerceEventModel(new RequestModel(new ECommerceProduct("sku-3")), referrer,
                new EventListConverter()).toProto().get(0).proto;

        assertEquals("banner", envelope.body.header.type);
        assertEquals("main", envelope.body.header.screenName);
        // No categories path was set, so the location has no categories message at all rather than
        // an empty one.
        assertNull(envelope.body.location.categories);
    }

    @Test
    public void aCartItemWithoutReferrerLeavesItUnsetAndSumsTheProductsCount() {
        ECommerceCartItem item = new ECommerceCartItem(new ECommerceProduct("sku-4").setCategoriesPath(categories(21)),
                new ECommerceAmount(new BigDecimal("0.99"), "USD"), new BigDecimal("1.5"));
        ConvertedValue<Envelope.CartItem, CountProvider> value =
                new CompositeConverter2().fromModel(new ECommerceCartItemWrapper(item));

        assertNull(value.proto.extra);
        // Quantity 1.5 is stored as mantissa 15 and exponent -1, that is 15 × 10^-1.
        assertEquals(15, value.proto.amount.mantissa);
        assertEquals(-1, value.proto.amount.exponent);
        // The price's currency goes into the unit field of the price values.
        assertEquals("USD", value.proto.values.unit);
        // With 21 categories only "c20" is cut, 3 bytes, and the cart item's count is its
        // product's count.
        assertEquals(3, value.type.getCount());
    }
}
