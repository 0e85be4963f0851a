/*
 * Defines a protobuf nano message holding a repeated list of EventItem entries, each with a byte
 * payload, an int type and optional nested EventFlags and LocationInfo messages. Every class keeps
 * the same contract: reset restores defaults and clears cachedSize. computeSerializedSize and
 * writeTo apply identical presence checks, so the computed size matches the bytes written.
 * mergeFrom reads tags until end of input and skips unknown fields. Nested messages are created on
 * first occurrence and merged into on repeats.
 */
package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class EventBatch extends MessageNano {

    public static final class EventItem extends MessageNano {
        /**
         * Shared zero-length array returned by emptyArray; volatile so the double-checked lazy
         * init publishes the array safely across threads.
         */
        private static volatile EventItem[] cachedItems;

        public byte[] payload;
        public int type;
        public EventFlags flags;
        public LocationInfo location;

        public static EventItem[] emptyArray() {
            if (cachedItems == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedItems == null) {
                        cachedItems = new EventItem[0];
                    }
                }
            }
            return cachedItems;
        }

        public EventItem() {
            reset();
        }

        public EventItem reset() {
            this.payload = WireFormatNano.EMPTY_BYTES;
            this.type = 0;
            this.flags = null;
            this.location = null;
            // -1 marks the cached size as stale, so the next size query calls
            // computeSerializedSize again.
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Payload and type are counted unconditionally, so an empty payload and a zero type
            // are still written, unlike the two optional messages below.
            size += CodedOutputByteBufferNano.computeBytesSize(1, this.payload);
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.type);

            if (this.flags != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.flags);
            }
            if (this.location != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.location);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            // readTag returns 0 at end of input. Each tag is the field number shifted left by
            // three plus the wire type: 10 is field 1 length-delimited, 16 is field 2 varint, and
            // 26 and 34 are fields 3 and 4 as nested messages.
            while ((tag = input.readTag()) != 0) {
                switch (tag) {
                    case 10:
                        this.payload = input.readBytes();
                        break;
                    case 16:
                        int val = input.readInt32();
                        // Only type values 0 to 3 are accepted. Any other value is read and
                        // dropped, leaving the previous type, so reading 7 after 2 keeps 2.
                        switch (val) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                this.type = val;
                                break;
                        }
                        break;
                    case 26:
                        // A repeated field 3 merges into the existing EventFlags rather than
                        // replacing it; field 4 below behaves the same way.
                        if (this.flags == null) {
                            this.flags = new EventFlags();
                        }
                        input.readMessage(this.flags);
                        break;
                    case 34:
                        if (this.location == null) {
                            this.location = new LocationInfo();
                        }
                        input.readMessage(this.location);
                        break;
                    default:
                        // When parseUnknownField declines a tag, parsing stops and the message
                        // keeps what was read so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written in field-number order with the same presence checks as
            // computeSerializedSize, so the precomputed size stays exact.
            output.writeBytes(1, this.payload);
            output.writeInt32(2, this.type);
            if (this.flags != null) {
                output.writeMessage(3, this.flags);
            }
            if (this.location != null) {
                output.writeMessage(4, this.location);
            }
            super.writeTo(output);
        }
    }

    public static final class EventFlags extends MessageNano {
        public boolean enabled;
        public boolean secure;

        public EventFlags() {
            reset();
        }

        public EventFlags reset() {
            this.enabled = false;
            this.secure = false;
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // False booleans are omitted, so a freshly reset EventFlags serializes to zero bytes.
            if (this.enabled) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, this.enabled);
            }
            if (this.secure) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, this.secure);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                // Tags 8 and 16 are fields 1 and 2 with varint wire type.
                if (tag == 8) {
                    this.enabled = input.readBool();
                } else if (tag == 16) {
                    this.secure = input.readBool();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.enabled) {
                output.writeBool(1, this.enabled);
            }
            if (this.secure) {
                output.writeBool(2, this.secure);
            }
            super.writeTo(output);
        }
    }

    public static final class LocationInfo extends MessageNano {
        public byte[] data;
        public double latitude;
        public double longitude;
        public boolean precise;

        public LocationInfo() {
            reset();
        }

        public LocationInfo reset() {
            this.data = WireFormatNano.EMPTY_BYTES;
            this.latitude = 0.0;
            this.longitude = 0.0;
            this.precise = false;
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Arrays.equals treats any zero-length array as equal to EMPTY_BYTES, so empty data is
            // never written.
            if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(1, this.data);
            }
            // Comparing raw bits omits only positive zero; -0.0 has different bits and is written,
            // as is NaN.
            if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(0.0)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(2, this.latitude);
            }
            if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(0.0)) {
                size += CodedOutputByteBufferNano.computeDoubleSize(3, this.longitude);
            }
            if (this.precise) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.precise);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            while ((tag = input.readTag()) != 0) {
                // Tag 10 is length-delimited field 1, 17 and 25 are fields 2 and 3 with the 64-bit
                // wire type used for doubles, and 32 is field 4 as varint.
                if (tag == 10) {
                    this.data = input.readBytes();
                } else if (tag == 17) {
                    this.latitude = input.readDouble();
                } else if (tag == 25) {
                    this.longitude = input.readDouble();
                } else if (tag == 32) {
                    this.precise = input.readBool();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(1, this.data);
            }
            if (Double.doubleToLongBits(this.latitude) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(2, this.latitude);
            }
            if (Double.doubleToLongBits(this.longitude) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(3, this.longitude);
            }
            if (this.precise) {
                output.writeBool(4, this.precise);
            }
            super.writeTo(output);
        }
    }

    public EventItem[] items;

    public EventBatch() {
        reset();
    }

    public EventBatch reset() {
        // Starting from the shared empty array means mergeFrom on a fresh batch skips the copy
        // step and an empty batch allocates nothing.
        this.items = EventItem.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Null slots are skipped here and in writeTo alike, keeping size and output consistent.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                EventItem item = this.items[i];
                if (item != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, item);
                }
            }
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while ((tag = input.readTag()) != 0) {
            if (tag == 10) {
                // Counts this and the immediately following field-1 entries, so a run of
                // consecutive items is parsed into one allocation.
                int arrLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                int i = this.items == null ? 0 : this.items.length;
                // New items are appended after existing ones. With 2 items held and 3 consecutive
                // entries, newArr has 5 slots: slots 0 and 1 are copied and slots 2 to 4 are
                // parsed.
                EventItem[] newArr = new EventItem[i + arrLength];
                if (i != 0) {
                    System.arraycopy(this.items, 0, newArr, 0, i);
                }
                // Every item but the last is followed by reading the next tag, known to be another
                // 10. The tag after the last item is left for the outer loop.
                for (; i < newArr.length - 1; i++) {
                    newArr[i] = new EventItem();
                    input.readMessage(newArr[i]);
                    input.readTag();
                }
                newArr[i] = new EventItem();
                input.readMessage(newArr[i]);
                this.items = newArr;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                EventItem item = this.items[i];
                if (item != null) {
                    output.writeMessage(1, item);
                }
            }
        }
        super.writeTo(output);
    }
}
