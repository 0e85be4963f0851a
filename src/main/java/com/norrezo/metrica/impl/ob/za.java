/*
 * Converts one Oa order into a list of ef envelopes. The order's items are split into chunks so
 * that each chunk's estimated serialized size stays within 200 × 1024 bytes. Header fields go
 * through a(ef) into every chunk's envelope. Each item keeps its index in the original list. Each
 * chunk's CountProvider starts from the header's counts and adds only the counts of its own items.
 * toModel is unsupported.
 */
package com.norrezo.metrica.impl.ob;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.norrezo.metrica.core.api.Converter;
import com.norrezo.metrica.impl.core.CompositeConverter2;
import com.norrezo.metrica.impl.core.ConvertedValue;
import com.norrezo.metrica.impl.core.CountProvider;
import com.norrezo.metrica.impl.core.ECommerceCartItemWrapper;
import com.norrezo.metrica.impl.core.Envelope;
import com.norrezo.metrica.impl.core.FieldLimitResult;
import com.norrezo.metrica.impl.core.IntMetric;
import com.norrezo.metrica.impl.core.StorageUtils;

import java.util.ArrayList;
import java.util.List;

public class za implements Converter {
    private final Aa a;
    private final CompositeConverter2 b;
    private final Xm c;
    private final Ea d;

    public za() {
        this(new Aa(), new CompositeConverter2(), new Xm(100), new Ea());
    }

    za(Aa converter, CompositeConverter2 itemConverter, Xm valueLimiter, Ea sizer) {
        this.a = converter;
        this.b = itemConverter;
        this.c = valueLimiter;
        this.d = sizer;
    }

    /**
     * Copies field a and four header fields of f.a into a fresh envelope, but not the item array
     * d. Byte arrays are shared, not copied.
     */
    private ef a(ef envelope) {
        ef header = new ef();
        header.a = envelope.a;
        header.f = new ef.h_2();
        header.f.a = new ef.f_2();
        header.f.a.b = envelope.f.a.b;
        header.f.a.a = envelope.f.a.a;
        header.f.a.e = envelope.f.a.e;
        header.f.a.c = envelope.f.a.c;
        return header;
    }

    @Override
    public Object fromModel(Object model) {
        Oa event = (Oa) model;
        ef envelope = new ef();
        envelope.a = event.b;
        envelope.f = new ef.h_2();
        Pa order = event.c;
        ef.f_2 eventHeader = new ef.f_2();
        eventHeader.a = StorageUtils.toUtf8Bytes(order.a);
        // order.b passes through the limiter c. The limited text is stored, and the limiter's
        // counts join the accumulator.
        FieldLimitResult<String> id = this.c.a(order.b);
        eventHeader.b = StorageUtils.toUtf8Bytes(id.value);
        // Holds the whole order's item count and is repeated in every chunk, not each chunk's own
        // count.
        eventHeader.e = order.c.size();
        ConvertedValue modelValue = null;

        // When order.d is null, header c stays unset and sumOf receives a null modelValue.
        if (order.d != null) {
            modelValue = this.a.fromModel(order.d);
            eventHeader.c = (ef.i_2) modelValue.proto;
        }

        envelope.f.a = eventHeader;
        CountProvider accumulator = IntMetric.sumOf(id.counts, modelValue);
        List<ECommerceCartItemWrapper> orderList = order.c;
        List<ConvertedValue> resultList = new ArrayList<ConvertedValue>();

        // serialized size of the envelope before any items are added
        int initialSize;
        // Compares against a fresh ef's default so that a default-valued a adds nothing to the
        // size. Field numbers 1 to 6 are used for the size calculation.
        if (envelope.a != new ef().a) {
            initialSize = CodedOutputByteBufferNano.computeInt32Size(1, envelope.a);
        } else {
            initialSize = 0;
        }
        if (envelope.b != null) {
            initialSize += CodedOutputByteBufferNano.computeMessageSize(2, envelope.b);
        }
        if (envelope.c != null) {
            initialSize += CodedOutputByteBufferNano.computeMessageSize(3, envelope.c);
        }
        if (envelope.d != null) {
            initialSize += CodedOutputByteBufferNano.computeMessageSize(4, envelope.d);
        }
        if (envelope.e != null) {
            initialSize += CodedOutputByteBufferNano.computeMessageSize(5, envelope.e);
        }
        if (envelope.f != null) {
            initialSize += CodedOutputByteBufferNano.computeMessageSize(6, envelope.f);
        }

        int envelopeSize = initialSize;
        List<ef.g_2> currentChunk = new ArrayList<ef.g_2>();
        ef currentEnvelope = this.a(envelope);
        CountProvider currentAccumulator = accumulator;

        for(int i = 0; i < orderList.size(); ++i) {
            ECommerceCartItemWrapper item = orderList.get(i);
            ef.g_2 wrapper = new ef.g_2();
            wrapper.a = i;
            ConvertedValue<Envelope.CartItem, CountProvider> wrappedItem = this.b.fromModel(item);
            wrapper.b = wrappedItem.proto;
            // Estimates one item's size as repeated field 4: tag bytes plus body, plus the varint
            // length only when bodySize is 128 or more. For example, a 300-byte body gives 1 + 300
            // + 2 = 303.
            int tagSize = CodedOutputByteBufferNano.computeTagSize(4);
            int bodySize = CodedOutputByteBufferNano.computeMessageSizeNoTag(wrapper);
            int itemSize = tagSize + bodySize + ((bodySize & ~0x7f) == 0 ? 0 : CodedOutputByteBufferNano.computeRawVarint32Size(bodySize));
            // With a base size of 1,000 and items of 100,000 bytes each, two items reach 201,000,
            // which is within 204,800. A third would reach 301,000, so the first two are flushed
            // and the third starts a new chunk at 101,000. A chunk is never empty when flushed, so
            // a single oversized item travels alone.
            if(currentChunk.size() != 0 && envelopeSize + itemSize > 200 * 1024) {
                currentEnvelope.f.a.d = currentChunk.toArray(new ef.g_2[currentChunk.size()]);
                resultList.add(new ConvertedValue(currentEnvelope, currentAccumulator));
                currentChunk = new ArrayList<ef.g_2>();
                currentEnvelope = this.a(envelope);
                // Resetting to the base accumulator puts the header counts into every chunk.
                currentAccumulator = accumulator;
                envelopeSize = initialSize;
            }

            currentChunk.add(wrapper);
            currentAccumulator = IntMetric.sumOf(currentAccumulator, wrappedItem);
            envelopeSize += itemSize;
        }

        // The last chunk is always added, so an order with no items yields one envelope with an
        // empty item array.
        currentEnvelope.f.a.d = currentChunk.toArray(new ef.g_2[currentChunk.size()]);
        resultList.add(new ConvertedValue(currentEnvelope, currentAccumulator));
        return resultList;
    }

    @Override
    public Object toModel(Object model) {
        List value = (List) model;
        // Always throws: this converter works in one direction only.
        throw new UnsupportedOperationException();
    }
}
