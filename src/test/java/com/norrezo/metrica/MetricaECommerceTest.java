/*
 * Binds a real MetricaService built by Robolectric as the target of the app's bindService. It then
 * reports one cart event through a reporter for a fixed key and waits for the service to store a
 * PROTO_ITEM report under that key. The stored value is base64 text of a compressed nano-proto
 * Envelope. The test decodes it and checks it field by field against the cart item it built.
 */
package com.norrezo.metrica;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.google.protobuf.nano.MessageNano;
import com.norrezo.metrica.ecommerce.ECommerceAmount;
import com.norrezo.metrica.ecommerce.ECommerceCartItem;
import com.norrezo.metrica.ecommerce.ECommerceProduct;
import com.norrezo.metrica.ecommerce.ECommerceReferrer;
import com.norrezo.metrica.impl.core.ECommerceCartItemWrapper;
import com.norrezo.metrica.impl.core.ECommerceProductEvent;
import com.norrezo.metrica.impl.core.Envelope;
import com.norrezo.metrica.impl.core.EventListConverter2;
import com.norrezo.metrica.impl.core.EventType;
import com.norrezo.metrica.impl.core.FileUtils2;
import com.norrezo.metrica.impl.core.Source;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * E-commerce: after the app's start, a cart event reported through a reporter of the public API
 * goes to MetricaService as one proto item, which the component of its key stores. No public
 * factory of the files makes the concrete events, so the test builds the event as such a factory
 * would: the cart item wrapped, with the cart converter.
 */
@RunWith(RobolectricTestRunner.class)
public class MetricaECommerceTest {

    @Test
    public void aCartEventReportedAfterTheAppsStartIsStoredAsAProtoItem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MetricaService service = Robolectric.buildService(MetricaService.class).create().get();
        // Without this binding, the SDK's bind would not reach the service instance the test reads
        // its reports from.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MetricaService.class),
                service.onBind(new Intent(app, MetricaService.class)));
        String apiKey = "7a1b2c3d-4e5f-4a6b-8c7d-9e0f1a2b3c4d";
        ECommerceCartItem item = new ECommerceCartItem(new ECommerceProduct("sku-1").setName("Book"),
                new ECommerceAmount(new BigDecimal("12.50"), "EUR"), new BigDecimal(2))
                .setReferrer(new ECommerceReferrer().setType("button").setIdentifier("buy"));

        // Event id 4 must come back as the envelope's eventId.
        YandexMetrica.getReporter(app, apiKey).reportECommerce(
                new ECommerceProductEvent(4, new ECommerceCartItemWrapper(item), new EventListConverter2()));

        Source.StoredReport report = MetricaServiceReportsTest.awaitReport(service, apiKey,
                r -> r.event.getType() == EventType.PROTO_ITEM.getTypeId());
        // The value is decompressed from base64 first, and only then are the bytes parsed as an
        // Envelope.
        Envelope envelope = MessageNano.mergeFrom(new Envelope(),
                FileUtils2.decompressFromBase64(report.event.getValue()));
        assertEquals(4, envelope.eventId);
        Envelope.CartItem stored = envelope.metadata.entry;
        assertEquals("sku-1", stored.location.sku);
        assertEquals("Book", stored.location.name);
        assertEquals(2, stored.amount.mantissa);
        // Decimals are stored as mantissa and exponent: the price 12.50 becomes mantissa 125 with
        // exponent -1, since 125 × 10^-1 = 12.5, while the quantity 2 keeps mantissa 2.
        assertEquals(125, stored.values.amount.mantissa);
        assertEquals(-1, stored.values.amount.exponent);
        assertEquals("EUR", stored.values.unit);
        // Of the referrer, only the identifier "buy" is checked.
        assertEquals("buy", stored.extra.identifier);
        assertEquals(0, report.event.extra);
    }
}
