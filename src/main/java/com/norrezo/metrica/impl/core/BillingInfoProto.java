/*
 * Holds the nano protobuf messages in which the stored purchases and the first-check flag are
 * kept: ItemsStateProto carries an array of ProtoItem, each written as an embedded message under
 * field 1. Both messages keep the MessageNano contract: computeSerializedSize counts exactly the
 * fields writeTo writes, both skip default values, and mergeFrom reads tags until the input ends
 * (tag 0) or parseUnknownField reports an end-group tag. A cachedSize of -1 marks the size as not
 * yet computed.
 */
package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Stored billing info messages.
 */
public final class BillingInfoProto {

    private BillingInfoProto() {
    }

    /**
     * One stored purchase: type (1: 1 unknown, 2 in-app, 3 subscription), product id (2), purchase
     * token (3), purchase time (4) and send time (5), in milliseconds. Default values are not
     * written.
     */
    public static final class ProtoItem extends MessageNano {
        /**
         * Zero is never written, so a type of 0 and a missing one read back alike.
         */
        public int type;
        public String productId = "";
        public String purchaseToken = "";
        public long purchaseTime;
        public long sendTime;

        public ProtoItem() {
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the base count so that the size stays matched with writeTo's final call
            // to super.writeTo.
            int size = super.computeSerializedSize();
            if (type != 0) size += CodedOutputByteBufferNano.computeInt32Size(1, type);
            if (!productId.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(2, productId);
            if (!purchaseToken.isEmpty()) size += CodedOutputByteBufferNano.computeStringSize(3, purchaseToken);
            if (purchaseTime != 0) size += CodedOutputByteBufferNano.computeInt64Size(4, purchaseTime);
            if (sendTime != 0) size += CodedOutputByteBufferNano.computeInt64Size(5, sendTime);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (type != 0) output.writeInt32(1, type);
            if (!productId.isEmpty()) output.writeString(2, productId);
            if (!purchaseToken.isEmpty()) output.writeString(3, purchaseToken);
            if (purchaseTime != 0) output.writeInt64(4, purchaseTime);
            if (sendTime != 0) output.writeInt64(5, sendTime);
            super.writeTo(output);
        }

        @Override
        public ProtoItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag is the field number shifted left three bits plus the wire type: 8 is field
                // 1 as varint (1<<3|0), 18 field 2 length-delimited (2<<3|2), 26 field 3, 32 field
                // 4 varint and 40 field 5 varint; any other tag is skipped as unknown.
                if (tag == 0) return this;
                else if (tag == 8) type = input.readInt32();
                else if (tag == 18) productId = input.readString();
                else if (tag == 26) purchaseToken = input.readString();
                else if (tag == 32) purchaseTime = input.readInt64();
                else if (tag == 40) sendTime = input.readInt64();
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
    /**
     * The stored billing items state: the purchases (1, repeated) and whether the first check is
     * done (2).
     */
    public static final class ItemsStateProto extends MessageNano {
        public ProtoItem[] items = new ProtoItem[0];
        public boolean limited;

        public ItemsStateProto() {
            cachedSize = -1;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each item's size includes its tag and length prefix; an empty array adds nothing.
            for (ProtoItem item : items) size += CodedOutputByteBufferNano.computeMessageSize(1, item);
            if (limited) size += CodedOutputByteBufferNano.computeBoolSize(2, limited);
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Items are written in array order, and mergeFrom appends them in the order read, so
            // the order survives a round trip.
            for (ProtoItem item : items) output.writeMessage(1, item);
            if (limited) output.writeBool(2, limited);
            super.writeTo(output);
        }

        @Override
        public ItemsStateProto mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // 10 is field 1 as an embedded message (1<<3|2) and 16 is field 2 as varint
                // (2<<3|0); merging into an object that already holds items adds to them rather
                // than replacing them.
                if (tag == 0) return this;
                else if (tag == 10) {
                    ProtoItem item = new ProtoItem();
                    // readMessage reads the length prefix and parses only that many bytes into the
                    // item.
                    input.readMessage(item);
                    // Each item read copies the array into one a slot longer, keeping the earlier
                    // items ahead of it.
                    ProtoItem[] grown = java.util.Arrays.copyOf(items, items.length + 1);
                    grown[items.length] = item;
                    items = grown;
                } else if (tag == 16) limited = input.readBool();
                else if (!WireFormatNano.parseUnknownField(input, tag)) return this;
            }
        }
    }
}
