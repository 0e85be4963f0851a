/*
 * Drives za.fromModel with orders built from cart items of chosen name lengths and checks how the
 * result is split into ef envelopes. The first test makes an order big enough to need two
 * envelopes and checks each one's size, header, item indices and cut count. The second covers an
 * item bigger than an envelope on its own, and an order with no items.
 */
package com.norrezo.metrica.impl.ob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.nano.MessageNano;
import com.norrezo.metrica.ecommerce.ECommerceAmount;
import com.norrezo.metrica.ecommerce.ECommerceCartItem;
import com.norrezo.metrica.ecommerce.ECommerceProduct;
import com.norrezo.metrica.impl.core.ConvertedValue;
import com.norrezo.metrica.impl.core.ECommerceCartItemWrapper;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * za, the order converter, called as an e-commerce event converts itself (fromModel on the order
 * event): an order is split into envelopes of at most 200 KiB, each with the order's header.
 */
public class ObOrderSplitTest {

    @Test
    public void aBigOrderGoesOutInEnvelopesOfAtMost200KiBEachWithTheHeaderAndItsOwnCount() throws Exception {
        List<ECommerceCartItemWrapper> items = new ArrayList<>();
        // 30 items with 10000-character names come to about 300000 bytes of names, more than one
        // 200 KiB envelope holds, so two envelopes are expected.
        for (int i = 0; i < 30; i++) {
            items.add(item(10000));
        }
        String identifier = repeat('i', 105);
        List<?> envelopes = (List<?>) new za().fromModel(new Oa(7, new Pa("uuid", identifier, items,
                Collections.singletonMap("k", "v"))));

        assertEquals(2, envelopes.size());
        int index = 0;
        for (Object value : envelopes) {
            ConvertedValue<?, ?> converted = (ConvertedValue<?, ?>) value;
            byte[] bytes = MessageNano.toByteArray((ef) converted.proto);
            // The check lets an envelope exceed 200 KiB by up to 16 bytes.
            assertTrue(bytes.length <= 200 * 1024 + 16);
            ef envelope = MessageNano.mergeFrom(new ef(), bytes);
            assertEquals(7, envelope.a);
            ef.f_2 order = envelope.f.a;
            // e holds the order's full item count of 30 in every envelope, not the number of items
            // in that envelope.
            assertEquals(30, order.e);
            assertEquals(1, order.c.a.length);
            for (ef.g_2 wrapper : order.d) {
                // Item indices carry on from one envelope to the next, so together they cover 0 to
                // 29 once each, as the final check confirms.
                assertEquals(index++, wrapper.a);
            }
            // 5 bytes cut from the identifier plus 1 cut from each item's category in this envelope.
            assertEquals(5 + order.d.length, ((ConvertedValue<?, ?>) value).type.getCount());
        }
        assertEquals(30, index);
    }

    @Test
    public void anOversizedItemGoesOutAloneAndAnEmptyOrderStillGivesOneEnvelope() throws Exception {
        // A 300 KiB name makes one item bigger than an envelope; it goes alone into the first
        // envelope, and the small item, index 1, goes into the second; a null map is accepted.
        List<?> split = (List<?>) new za().fromModel(new Oa(7, new Pa("uuid", "id",
                Arrays.asList(item(300 * 1024), item(10)), null)));
        assertEquals(2, split.size());
        assertEquals(1, ((ef) ((ConvertedValue<?, ?>) split.get(0)).proto).f.a.d.length);
        assertEquals(1, ((ef) ((ConvertedValue<?, ?>) split.get(1)).proto).f.a.d[0].a);

        // An order with no items still gives one envelope, carrying the header and an empty item
        // list.
        List<?> empty = (List<?>) new za().fromModel(new Oa(7, new Pa("uuid", "id",
                new ArrayList<ECommerceCartItemWrapper>(), null)));
        assertEquals(1, empty.size());
        assertEquals(0, ((ef) ((ConvertedValue<?, ?>) empty.get(0)).proto).f.a.d.length);
    }

    private static ECommerceCartItemWrapper item(int nameLength) {
        // Each product has one category of 101 characters, so each item in an envelope adds 1 to
        // that envelope's cut count.
        ECommerceProduct product = new ECommerceProduct("sku").setName(repeat('n', nameLength))
                .setCategoriesPath(Collections.singletonList(repeat('c', 101)));
        return new ECommerceCartItemWrapper(new ECommerceCartItem(product,
                new ECommerceAmount(BigDecimal.ONE, "USD"), BigDecimal.ONE));
    }

    private static String repeat(char c, int n) {
        char[] chars = new char[n];
        Arrays.fill(chars, c);
        return new String(chars);
    }
}
