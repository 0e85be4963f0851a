/*
 * Protobuf-nano messages for e-commerce events: each class keeps its fields, computes its wire
 * size, writes the fields in field-number order and reads them back by tag. Envelope nests Body
 * for product events and Metadata for cart events, and those hold EnvelopeLocation, CartItem,
 * ValueSet, Extra and Entry. In every class, computeSerializedSize and writeTo must skip and write
 * exactly the same fields, because writeMessage writes a nested message's length from its computed
 * size before writing its bytes. A field at its default (zero, empty string or null message) is
 * left off the wire and reads back as that default.
 */
package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The e-commerce event message: a product event (type, body) or a cart event (eventId, metadata);
 * Entry is the decimal amount DecimalConverter fills.
 */
public final class Envelope extends MessageNano {

    /** A decimal as mantissa (1) and exponent (2); zero values are not written. */
    public static final class Entry extends MessageNano {
        /**
         * Field 1 with varint wire type, so its tag is (1 << 3) | 0 = 8, the value mergeFrom
         * matches.
         */
        public long mantissa;
        /**
         * Field 2, varint, tag (2 << 3) | 0 = 16; writeInt32 sign-extends a negative exponent, so
         * it takes ten bytes on the wire.
         */
        public int exponent;

        public Entry() {
            // -1 marks the size as not yet computed, so the first getSerializedSize call runs
            // computeSerializedSize and caches the result.
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A zero field adds nothing, so an Entry with both fields zero serializes to zero
            // bytes; nested as CartItem.amount it becomes just the two bytes 18, 0 (tag and empty
            // length).
            if (mantissa != 0) size += CodedOutputByteBufferNano.computeInt64Size(1, mantissa);
            if (exponent != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, exponent);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (mantissa != 0) output.writeInt64(1, mantissa);
            if (exponent != 0) output.writeInt32(2, exponent);
            super.writeTo(output);
        }

        @Override
        public Entry mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of the input, which ends the loop; a nested message
                // is read under a length limit, so 0 also marks the end of that message.
                int tag = input.readTag();
                if (tag == 0) return this;
                else if (tag == 8) mantissa = input.readInt64();
                else if (tag == 16) exponent = input.readInt32();
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    public Envelope() {
        cachedSize = -1;
    }

    /**
     * Field 1, varint, tag 8; 0 is the default and is not sent, so a type of 0 reads back the same
     * as an absent one.
     */
    public int type;
    /**
     * Field 2, length-delimited, tag (2 << 3) | 2 = 18; null means absent.
     */
    public Body body;
    /**
     * Field 3, tag 26; nothing here makes body and metadata exclusive, so both are written when
     * both are set.
     */
    public Metadata metadata;
    /**
     * Field 4, varint, tag (4 << 3) | 0 = 32; it is written last to keep field-number order.
     */
    public int eventId;

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (type != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, type);
        // computeMessageSize counts the tag, the length varint and body's own size, and body
        // caches that size as a side effect.
        if (body != null) size += CodedOutputByteBufferNano.computeMessageSize(2, body);
        if (metadata != null) size += CodedOutputByteBufferNano.computeMessageSize(3, metadata);
        if (eventId != 0) size += CodedOutputByteBufferNano.computeInt32Size(4, eventId);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (type != 0) output.writeInt32(1, type);
        if (body != null) output.writeMessage(2, body);
        if (metadata != null) output.writeMessage(3, metadata);
        if (eventId != 0) output.writeInt32(4, eventId);
        super.writeTo(output);
    }

    @Override
    public Envelope mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A known tag fills its field: a scalar seen twice keeps the later value, and a
            // message seen twice merges into the existing object. Any other tag goes to
            // parseUnknownField, which skips it and returns false only for an end-group tag, which
            // ends the read; skipped fields are not kept on this message.
            if (tag == 0) return this;
            else if (tag == 8) type = input.readInt32();
            else if (tag == 18) input.readMessage(body = body == null ? new Body() : body);
            else if (tag == 26) input.readMessage(metadata = metadata == null ? new Metadata() : metadata);
            else if (tag == 32) eventId = input.readInt32();
            else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
        }
    }

    /** A product event's body: the product (1) and where it was shown (2, optional). */
    public static final class Body extends MessageNano {
        /**
         * Field 1, tag 10, the product; a new EnvelopeLocation is made only when none is set yet.
         */
        public EnvelopeLocation location;
        /**
         * Field 2, tag 18, an Extra telling where the product was shown.
         */
        public Extra header;

        public Body() {
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (location != null) size += CodedOutputByteBufferNano.computeMessageSize(1, location);
            if (header != null) size += CodedOutputByteBufferNano.computeMessageSize(2, header);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (location != null) output.writeMessage(1, location);
            if (header != null) output.writeMessage(2, header);
            super.writeTo(output);
        }

        @Override
        public Body mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // readMessage reads a length, limits the input to it and merges into the nested
                // message, so unknown fields inside location stay within it.
                if (tag == 0) return this;
                else if (tag == 10) input.readMessage(location = location == null ? new EnvelopeLocation() : location);
                else if (tag == 18) input.readMessage(header = header == null ? new Extra() : header);
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    /** A cart event's content: the cart item (1). */
    public static final class Metadata extends MessageNano {
        /**
         * The only field, number 1, tag 10, so a Metadata with no entry serializes to zero bytes.
         */
        public CartItem entry;

        public Metadata() {
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (entry != null) size += CodedOutputByteBufferNano.computeMessageSize(1, entry);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (entry != null) output.writeMessage(1, entry);
            super.writeTo(output);
        }

        @Override
        public Metadata mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                else if (tag == 10) input.readMessage(entry = entry == null ? new CartItem() : entry);
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    /** A cart item: product (1), quantity (2), revenue (3), referrer (4, optional). */
    public static final class CartItem extends MessageNano {
        /**
         * Fields 1 to 4 are all messages, with tags 10, 18, 26 and 34, each (n << 3) | 2.
         */
        public EnvelopeLocation location;
        /**
         * The quantity as a decimal Entry, field 2.
         */
        public Entry amount;
        /**
         * The revenue, field 3: an amount with its unit.
         */
        public ValueSet values;
        /**
         * The referrer, field 4; null leaves it off.
         */
        public Extra extra;

        public CartItem() {
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (location != null) size += CodedOutputByteBufferNano.computeMessageSize(1, location);
            if (amount != null) size += CodedOutputByteBufferNano.computeMessageSize(2, amount);
            if (values != null) size += CodedOutputByteBufferNano.computeMessageSize(3, values);
            if (extra != null) size += CodedOutputByteBufferNano.computeMessageSize(4, extra);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (location != null) output.writeMessage(1, location);
            if (amount != null) output.writeMessage(2, amount);
            if (values != null) output.writeMessage(3, values);
            if (extra != null) output.writeMessage(4, extra);
            super.writeTo(output);
        }

        @Override
        public CartItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                else if (tag == 10) input.readMessage(location = location == null ? new EnvelopeLocation() : location);
                else if (tag == 18) input.readMessage(amount = amount == null ? new Entry() : amount);
                else if (tag == 26) input.readMessage(values = values == null ? new ValueSet() : values);
                else if (tag == 34) input.readMessage(extra = extra == null ? new Extra() : extra);
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    /** A product: sku (1), name (2), category path (3); unset strings are not written. */
    public static final class EnvelopeLocation extends MessageNano {
        /**
         * Strings start as "" rather than null because the size and write methods call isEmpty on
         * them, so they must stay non-null; an empty string is simply not sent.
         */
        public String sku = "";
        public String name = "";
        /**
         * Field 3, a nested ClientProtos.StringList; null means no categories.
         */
        public ClientProtos.StringList categories;

        public EnvelopeLocation() {
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // computeStringSize counts the tag, the UTF-8 length varint and the bytes, so a
            // three-character ASCII sku adds 1 + 1 + 3 = 5.
            if (!sku.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, sku);
            if (!name.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, name);
            if (categories != null) size += CodedOutputByteBufferNano.computeMessageSize(3, categories);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!sku.isEmpty()) output.writeString(1, sku);
            if (!name.isEmpty()) output.writeString(2, name);
            if (categories != null) output.writeMessage(3, categories);
            super.writeTo(output);
        }

        @Override
        public EnvelopeLocation mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // readString replaces the current value, so a string field seen twice keeps the
                // later one.
                if (tag == 0) return this;
                else if (tag == 10) sku = input.readString();
                else if (tag == 18) name = input.readString();
                else if (tag == 26) input.readMessage(categories = categories == null ? new ClientProtos.StringList() : categories);
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    /** An amount of money or of another unit: the amount (1) and the unit (2). */
    public static final class ValueSet extends MessageNano {
        public Entry amount;
        /**
         * Field 2, tag 18; it defaults to "" and is omitted while empty.
         */
        public String unit = "";

        public ValueSet() {
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (amount != null) size += CodedOutputByteBufferNano.computeMessageSize(1, amount);
            if (!unit.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, unit);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (amount != null) output.writeMessage(1, amount);
            if (!unit.isEmpty()) output.writeString(2, unit);
            super.writeTo(output);
        }

        @Override
        public ValueSet mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) return this;
                else if (tag == 10) input.readMessage(amount = amount == null ? new Entry() : amount);
                else if (tag == 18) unit = input.readString();
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    /** Where an event came from: referrer type (1), identifier (2), screen name (3). */
    public static final class Extra extends MessageNano {
        /**
         * All three are string fields 1 to 3 (tags 10, 18, 26), kept non-null and omitted while
         * empty.
         */
        public String type = "";
        public String identifier = "";
        public String screenName = "";

        public Extra() {
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!type.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(1, type);
            if (!identifier.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, identifier);
            if (!screenName.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, screenName);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!type.isEmpty()) output.writeString(1, type);
            if (!identifier.isEmpty()) output.writeString(2, identifier);
            if (!screenName.isEmpty()) output.writeString(3, screenName);
            super.writeTo(output);
        }

        @Override
        public Extra mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Reading ends at the end of the input; unknown tags are skipped as in
                // Envelope.mergeFrom.
                if (tag == 0) return this;
                else if (tag == 10) type = input.readString();
                else if (tag == 18) identifier = input.readString();
                else if (tag == 26) screenName = input.readString();
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
