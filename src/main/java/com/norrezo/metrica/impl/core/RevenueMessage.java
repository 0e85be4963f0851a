/*
 * Encodes a revenue record and its nested receipt, transaction and subscription parts as protocol
 * buffer messages with the nano runtime. Callers fill the public fields, and serialization asks
 * each message for computeSerializedSize, whose total fixes the length prefix of every nested
 * message, before it calls writeTo. Both methods of a class must therefore skip and emit exactly
 * the same fields. Parsing runs mergeFrom, which reads tags until the input ends and creates
 * nested messages when they first occur. Zero, false, empty and null values are left out, so a
 * parsed message cannot tell an absent field from one holding its default.
 */
package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * A revenue as sent: price in micros (field 1), quantity (2), currency (3), product id (4), the
 * store receipt (5), whether it was collected automatically (6), its source (7), product type (8),
 * the transaction (9) and, for subscriptions, the subscription (10). Default values are not
 * written.
 */
public final class RevenueMessage extends MessageNano {

    /** The store's purchase data (1) and its signature (2). */
    public static final class Receipt extends MessageNano {
        /**
         * Starts as the shared empty array rather than null, so the length checks below can read
         * it at once; an empty array is left out of the output.
         */
        public byte[] data = WireFormatNano.EMPTY_BYTES;
        public byte[] signature = WireFormatNano.EMPTY_BYTES;

        public Receipt() {
            // In the nano runtime a cachedSize of -1 marks the size as not yet computed, so the
            // first size request runs computeSerializedSize.
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each condition here must match the one in writeTo: a field that is counted but not
            // written, or the reverse, would make the length prefix of the enclosing message
            // disagree with the bytes that follow.
            if (data.length > 0) size += CodedOutputByteBufferNano.computeBytesSize(1, data);
            if (signature.length > 0) size += CodedOutputByteBufferNano.computeBytesSize(2, signature);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (data.length > 0) output.writeBytes(1, data);
            if (signature.length > 0) output.writeBytes(2, signature);
            super.writeTo(output);
        }

        @Override
        public Receipt mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Loops until the input ends or parseUnknownField reports an end-group tag; readBytes
            // replaces any earlier value, so a field that repeats keeps its last occurrence.
            while (true) {
                // A tag is the field number times 8 plus the wire type: 10 is field 1 with type 2
                // (length-delimited), 18 is field 2 with type 2, and readTag gives 0 at the end of
                // the input.
                int tag = input.readTag();
                if (tag == 0) return this;
                else if (tag == 10) data = input.readBytes();
                else if (tag == 18) signature = input.readBytes();
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    /** The purchase token (1) and the purchase time in seconds (2). */
    public static final class Transaction extends MessageNano {
        public byte[] id = WireFormatNano.EMPTY_BYTES;
        /**
         * Treated as unset when 0 and then not written, so a purchase time of exactly 0 reads back
         * the same as a missing one.
         */
        public long time;

        public Transaction() {
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (id.length > 0) size += CodedOutputByteBufferNano.computeBytesSize(1, id);
            // The int64 is sized as a varint: a time of 300 needs the tag byte plus two value
            // bytes, three in all.
            if (time != 0) size += CodedOutputByteBufferNano.computeInt64Size(2, time);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (id.length > 0) output.writeBytes(1, id);
            if (time != 0) output.writeInt64(2, time);
            super.writeTo(output);
        }

        @Override
        public Transaction mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 16 is field 2 with wire type 0, the varint that holds the time.
                if (tag == 0) return this;
                else if (tag == 10) id = input.readBytes();
                else if (tag == 16) time = input.readInt64();
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    /** Auto-renewal (1), the period (2) and the introductory offer (3). */
    public static final class Subscription extends MessageNano {

        /** A count (1) of time units (2: 1 day, 2 week, 3 month, 4 year, 0 unknown). */
        public static final class PeriodInfo extends MessageNano {
            public int number;
            /**
             * Kept as a raw int, so a code outside the listed units passes through unchanged when
             * written and when read.
             */
            public int timeUnit;

            public PeriodInfo() {
                cachedSize = -1;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (number != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, number);
                if (timeUnit != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, timeUnit);
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (number != 0) output.writeInt32(1, number);
                if (timeUnit != 0) output.writeInt32(2, timeUnit);
                super.writeTo(output);
            }

            @Override
            public PeriodInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    // Tags 8 and 16 are fields 1 and 2 with wire type 0, each read as an int32
                    // varint.
                    if (tag == 0) return this;
                    else if (tag == 8) number = input.readInt32();
                    else if (tag == 16) timeUnit = input.readInt32();
                    else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }

        /** The introductory price in micros (1), its period (2) and cycles (3). */
        public static final class Introductory extends MessageNano {
            public long price;
            public PeriodInfo period;
            public int cycles;

            public Introductory() {
                cachedSize = -1;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (price != 0) size += CodedOutputByteBufferNano.computeInt64Size(1, price);
                // computeMessageSize counts the tag, the length prefix and the period's own size:
                // a period with number 1 and timeUnit 3 is 4 bytes, so field 2 adds 1 + 1 + 4 = 6.
                if (period != null) size += CodedOutputByteBufferNano.computeMessageSize(2, period);
                if (cycles != 0) size += CodedOutputByteBufferNano.computeInt32Size(3, cycles);
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (price != 0) output.writeInt64(1, price);
                if (period != null) output.writeMessage(2, period);
                if (cycles != 0) output.writeInt32(3, cycles);
                super.writeTo(output);
            }

            @Override
            public Introductory mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    // A repeated field 2 merges into the period already held instead of replacing
                    // it; tag 8 is field 1 as a varint and tag 24 is field 3 as a varint.
                    int tag = input.readTag();
                    if (tag == 0) return this;
                    else if (tag == 8) price = input.readInt64();
                    else if (tag == 18) input.readMessage(period == null ? (period = new PeriodInfo()) : period);
                    else if (tag == 24) cycles = input.readInt32();
                    else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
                }
            }
        }

        public boolean autoRenewing;
        public PeriodInfo subscriptionPeriod;
        public Introductory introductory;

        public Subscription() {
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A true flag costs a tag byte and one value byte; false is the default and is not
            // counted.
            if (autoRenewing) size += CodedOutputByteBufferNano.computeBoolSize(1, autoRenewing);
            if (subscriptionPeriod != null) size += CodedOutputByteBufferNano.computeMessageSize(2, subscriptionPeriod);
            if (introductory != null) size += CodedOutputByteBufferNano.computeMessageSize(3, introductory);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (autoRenewing) output.writeBool(1, autoRenewing);
            if (subscriptionPeriod != null) output.writeMessage(2, subscriptionPeriod);
            if (introductory != null) output.writeMessage(3, introductory);
            super.writeTo(output);
        }

        @Override
        public Subscription mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 8 is field 1 as a varint bool, while 18 and 26 are fields 2 and 3 as
                // length-delimited messages, each built on first sight and merged into afterwards.
                if (tag == 0) return this;
                else if (tag == 8) autoRenewing = input.readBool();
                else if (tag == 18) input.readMessage(subscriptionPeriod == null ? (subscriptionPeriod = new PeriodInfo()) : subscriptionPeriod);
                else if (tag == 26) input.readMessage(introductory == null ? (introductory = new Introductory()) : introductory);
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }

    /**
     * Micros as an int64: 0.99 in the currency is 990000, and a price of 0 is not written.
     */
    public long price;
    public int quantity;
    /**
     * Currency and product id travel as raw bytes, so their text encoding is chosen by whoever
     * fills them.
     */
    public byte[] currency = WireFormatNano.EMPTY_BYTES;
    public byte[] productId = WireFormatNano.EMPTY_BYTES;
    public Receipt receipt;
    public boolean autoCollected;
    public int source;
    public int productType;
    public Transaction transaction;
    public Subscription subscription;

    public RevenueMessage() {
        cachedSize = -1;
    }

    @Override
    protected int computeSerializedSize() {
        // Example: price 990000 takes a tag byte plus a three-byte varint (4), quantity 1 takes 2,
        // and currency of three bytes takes tag, length and the bytes (5), giving 11.
        int size = super.computeSerializedSize();
        if (price != 0) size += CodedOutputByteBufferNano.computeInt64Size(1, price);
        if (quantity != 0) size += CodedOutputByteBufferNano.computeInt32Size(2, quantity);
        if (currency.length > 0) size += CodedOutputByteBufferNano.computeBytesSize(3, currency);
        if (productId.length > 0) size += CodedOutputByteBufferNano.computeBytesSize(4, productId);
        if (receipt != null) size += CodedOutputByteBufferNano.computeMessageSize(5, receipt);
        if (autoCollected) size += CodedOutputByteBufferNano.computeBoolSize(6, autoCollected);
        if (source != 0) size += CodedOutputByteBufferNano.computeInt32Size(7, source);
        if (productType != 0) size += CodedOutputByteBufferNano.computeInt32Size(8, productType);
        if (transaction != null) size += CodedOutputByteBufferNano.computeMessageSize(9, transaction);
        if (subscription != null) size += CodedOutputByteBufferNano.computeMessageSize(10, subscription);
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields are written in ascending field number; mergeFrom accepts them in any order.
        if (price != 0) output.writeInt64(1, price);
        if (quantity != 0) output.writeInt32(2, quantity);
        if (currency.length > 0) output.writeBytes(3, currency);
        if (productId.length > 0) output.writeBytes(4, productId);
        if (receipt != null) output.writeMessage(5, receipt);
        if (autoCollected) output.writeBool(6, autoCollected);
        if (source != 0) output.writeInt32(7, source);
        if (productType != 0) output.writeInt32(8, productType);
        if (transaction != null) output.writeMessage(9, transaction);
        if (subscription != null) output.writeMessage(10, subscription);
        super.writeTo(output);
    }

    @Override
    public RevenueMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Top-level tags follow the same rule: 42 is field 5, 74 field 9 and 82 field 10, all
            // length-delimited, while 48, 56 and 64 are fields 6, 7 and 8 as varints; any other
            // tag is skipped.
            int tag = input.readTag();
            if (tag == 0) return this;
            else if (tag == 8) price = input.readInt64();
            else if (tag == 16) quantity = input.readInt32();
            else if (tag == 26) currency = input.readBytes();
            else if (tag == 34) productId = input.readBytes();
            else if (tag == 42) input.readMessage(receipt == null ? (receipt = new Receipt()) : receipt);
            else if (tag == 48) autoCollected = input.readBool();
            else if (tag == 56) source = input.readInt32();
            else if (tag == 64) productType = input.readInt32();
            else if (tag == 74) input.readMessage(transaction == null ? (transaction = new Transaction()) : transaction);
            else if (tag == 82) input.readMessage(subscription == null ? (subscription = new Subscription()) : subscription);
            else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
        }
    }
}
