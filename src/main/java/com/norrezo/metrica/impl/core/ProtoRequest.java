/*
 * A protobuf nano message with eleven fields, hand-coded for size computation, parsing and
 * writing. It holds two nested messages, two strings, two enum-like ints, a nested label, two byte
 * fields and two repeated message lists. computeSerializedSize and writeTo must test the same
 * default conditions in the same field order, so that the computed size matches the bytes written;
 * a field holding its default is skipped. The default payload bytes are created once, lazily, by
 * the first constructor call and serve as the shared reference for comparison, while each instance
 * gets its own clone.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class ProtoRequest extends MessageNano {
    /**
     * Guards the one-time setup of defaultPayload. It is volatile so that the unsynchronized first
     * check in the constructor sees the write made inside the lock.
     */
    private static volatile boolean initialized;
    public TreeNode session;
    public DeviceMessage device;
    public String name;
    public int type;
    public ClientConfigMessage[] items;
    public String value;
    public int flag;
    public ProtoLabel extra;
    public byte[] payload;
    /**
     * Reference default for payload, shared by all instances. reset hands each instance a clone,
     * and the serializer compares against it by content.
     */
    private static byte[] defaultPayload;
    public byte[] signature;
    public BytesPayload[] entries;

    /**
     * Nested message with a single string field, number 1.
     */
    public static final class ProtoLabel extends MessageNano {
        public String label;

        public ProtoLabel() {
            reset();
        }

        public ProtoLabel reset() {
            label = decrypt_string.decrypt(new int[]{27271});
            // -1 marks the cached size as not yet computed, so the next getSerializedSize call
            // recomputes it.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Field 1 is always counted, even when label holds its reset value, to match writeTo,
            // which always writes it.
            return super.computeSerializedSize() +
                    CodedOutputByteBufferNano.computeStringSize(1, this.label);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
                    case 10:
                        this.label = input.readString();
                        break;
                    default:
                        // Unknown fields are skipped. parseUnknownField returns false on an
                        // end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.label);
            super.writeTo(output);
        }
    }

    public ProtoRequest() {
        if (!initialized) {
            // Double-checked locking on the library's shared lazy-init lock, so concurrent first
            // constructions create defaultPayload only once.
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (!initialized) {
                    defaultPayload = InternalNano.bytesDefaultValue(decrypt_string.decrypt(new int[]{54933,223,195,216}));
                    initialized = true;
                }
            }
        }
        // Must follow the initialization above, because reset clones defaultPayload and would fail
        // while it is still null.
        reset();
    }

    public ProtoRequest reset() {
        this.session = null;
        this.device = null;
        this.name = decrypt_string.decrypt(new int[]{62946});
        // -1 means unset: size computation and writeTo omit field 4 while type is -1.
        this.type = -1;
        this.items = ClientConfigMessage.emptyArray();
        // value starts out as the same string that name was just given.
        this.value = this.name;
        this.flag = 0;
        this.extra = null;
        // A clone, so the Arrays.equals check against defaultPayload holds after reset and field 9
        // is omitted, while the shared default is never touched through this instance.
        this.payload = defaultPayload.clone();
        this.signature = WireFormatNano.EMPTY_BYTES;
        this.entries = BytesPayload.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.session != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.session);
        }
        if (this.device != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.device);
        }
        if (!this.name.equals(decrypt_string.decrypt(new int[]{18319}))) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.name);
        }
        if (this.type != -1) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.type);
        }
        // Null elements are skipped; each non-null element adds its own tag, length prefix and
        // body under field 5.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                ClientConfigMessage element = this.items[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                }
            }
        }
        if (!this.value.equals(decrypt_string.decrypt(new int[]{18319}))) {
            size += CodedOutputByteBufferNano.computeStringSize(6, this.value);
        }
        if (this.flag != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(7, this.flag);
        }
        if (this.extra != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(8, this.extra);
        }
        // Compared by content, not identity, since payload is a clone of the default rather than
        // the same array.
        if (!Arrays.equals(this.payload, defaultPayload)) {
            size += CodedOutputByteBufferNano.computeBytesSize(9, this.payload);
        }
        if (!Arrays.equals(this.signature, WireFormatNano.EMPTY_BYTES)) {
            size += CodedOutputByteBufferNano.computeBytesSize(10, this.signature);
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                BytesPayload element = this.entries[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(11, element);
                }
            }
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Each tag is the field number shifted left by three plus the wire type. For example,
            // 32 = (4 << 3) | 0 is the varint for type, and 42 = (5 << 3) | 2 is a
            // length-delimited items element.
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // An existing session object is merged into rather than replaced, so repeated
                    // occurrences of field 1 combine.
                    if (this.session == null) {
                        this.session = new TreeNode();
                    }
                    input.readMessage(this.session);
                    break;
                case 18:
                    if (this.device == null) {
                        this.device = new DeviceMessage();
                    }
                    input.readMessage(this.device);
                    break;
                case 26:
                    this.name = input.readString();
                    break;
                case 32:
                    int value = input.readInt32();
                    // Only -1, 0 and 1 are stored. Any other number is read and dropped, leaving
                    // type as it was.
                    switch (value) {
                        case -1:
                        case 0:
                        case 1:
                            this.type = value;
                            break;
                        default:
                            break;
                    }
                    break;
                case 42:
                    // Counts how many consecutive field-5 entries follow, starting with the
                    // current one, and rewinds the input so they can all be read here.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                    int currentLength = this.items == null ? 0 : this.items.length;
                    // New elements are appended after any already merged; for example, 2 existing
                    // plus 3 read gives an array of 5.
                    ClientConfigMessage[] elements = new ClientConfigMessage[currentLength + length];
                    if (currentLength != 0) {
                        System.arraycopy(this.items, 0, elements, 0, currentLength);
                    }
                    // Every element but the last is followed by reading the next tag, which the
                    // count guarantees is another 42. The last element is read without consuming
                    // the following tag, which the outer loop then reads.
                    while (currentLength < elements.length - 1) {
                        elements[currentLength] = new ClientConfigMessage();
                        input.readMessage(elements[currentLength]);
                        input.readTag();
                        currentLength++;
                    }
                    elements[currentLength] = new ClientConfigMessage();
                    input.readMessage(elements[currentLength]);
                    this.items = elements;
                    break;
                case 50:
                    this.value = input.readString();
                    break;
                case 56:
                    int flagValue = input.readInt32();
                    // Only 0 and 1 are kept; other values are read and dropped, leaving flag as it
                    // was.
                    switch (flagValue) {
                        case 0:
                        case 1:
                            this.flag = flagValue;
                            break;
                        default:
                            break;
                    }
                    break;
                case 66:
                    if (this.extra == null) {
                        this.extra = new ProtoLabel();
                    }
                    input.readMessage(this.extra);
                    break;
                case 74:
                    // Byte fields are replaced, not merged, each time the tag appears.
                    this.payload = input.readBytes();
                    break;
                case 82:
                    this.signature = input.readBytes();
                    break;
                case 90:
                    // Same counted append pattern as items, here for field 11 with tag 90.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
                    int currentEntries = this.entries == null ? 0 : this.entries.length;
                    BytesPayload[] entries1 = new BytesPayload[currentEntries + arrayLength];
                    if (currentEntries != 0) {
                        System.arraycopy(this.entries, 0, entries1, 0, currentEntries);
                    }
                    while (currentEntries < entries1.length - 1) {
                        entries1[currentEntries] = new BytesPayload();
                        input.readMessage(entries1[currentEntries]);
                        input.readTag();
                        currentEntries++;
                    }
                    entries1[currentEntries] = new BytesPayload();
                    input.readMessage(entries1[currentEntries]);
                    this.entries = entries1;
                    break;
                default:
                    // Unknown fields are skipped; an end-group tag stops parsing and returns this
                    // message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Writes the fields in number order, under the same default checks that
        // computeSerializedSize uses, so the written length matches the cached size.
        if (this.session != null) {
            output.writeMessage(1, this.session);
        }
        if (this.device != null) {
            output.writeMessage(2, this.device);
        }
        if (!this.name.equals(decrypt_string.decrypt(new int[]{62291}))) {
            output.writeString(3, this.name);
        }
        if (this.type != -1) {
            output.writeInt32(4, this.type);
        }
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                ClientConfigMessage element = this.items[i];
                if (element != null) {
                    output.writeMessage(5, element);
                }
            }
        }
        if (!this.value.equals(decrypt_string.decrypt(new int[]{62291}))) {
            output.writeString(6, this.value);
        }
        if (this.flag != 0) {
            output.writeInt32(7, this.flag);
        }
        if (this.extra != null) {
            output.writeMessage(8, this.extra);
        }
        if (!Arrays.equals(this.payload, defaultPayload)) {
            output.writeBytes(9, this.payload);
        }
        if (!Arrays.equals(this.signature, WireFormatNano.EMPTY_BYTES)) {
            output.writeBytes(10, this.signature);
        }
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                BytesPayload element = this.entries[i];
                if (element != null) {
                    output.writeMessage(11, element);
                }
            }
        }
        // The superclass's output comes after all declared fields.
        super.writeTo(output);
    }
}
