/*
 * Protocol-buffer nano message with repeated item messages (field 1), a label (2), a 64-bit
 * version (3) and the flags active (4) and verified (5); each item has a name (1) and repeated
 * string tags (2). Both classes compute their encoded size, write fields in field-number order and
 * merge from an input stream, skipping unknown fields. reset restores defaults and sets cachedSize
 * to -1 so the next size query recomputes it.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SessionInfoMessage extends MessageNano {
    public long version;
    public ItemMessage[] items;
    public String label;
    public boolean active;
    public boolean verified;

    public static final class ItemMessage extends MessageNano {
        /**
         * Shared zero-length array used as the default items value, created once on first use.
         */
        private static volatile ItemMessage[] cachedItems;
        public String name;
        public String[] tags;

        public ItemMessage() {
            reset();
        }

        /**
         * Double-checked lazy init under the library's shared lock; volatile makes the published
         * array visible to other threads.
         */
        public static ItemMessage[] getCachedItems() {
            if (cachedItems == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedItems == null) {
                        cachedItems = new ItemMessage[0];
                    }
                }
            }
            return cachedItems;
        }

        @Override
        protected int computeSerializedSize() {
            // The name is always counted, even at its default, matching writeTo.
            int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.name);
            if (this.tags != null && this.tags.length > 0) {
                int count = 0;
                int dataCount = 0;
                for (int i = 0; i < this.tags.length; i++) {
                    String element = this.tags[i];
                    if (element != null) {
                        dataCount++;
                        count += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                // Each non-null tag costs its length-prefixed bytes plus one tag byte; for
                // example, tags "ab" and "c" add 3 + 2 + 2 = 7.
                return size + count + (dataCount * 1);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the end of input.
                    case 0:
                        return this;
                    case 10:
                        this.name = input.readString();
                        break;
                    case 18:
                        // The count covers the consecutive tag-18 entries from here on; new tags
                        // are appended after any already merged, so 2 existing and 3 incoming give
                        // a 5-element array.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = this.tags == null ? 0 : this.tags.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.tags, 0, newArray, 0, i);
                        }
                        // Each entry but the last is followed by reading its next tag, which the
                        // count says is 18; the last value is read without taking another tag, so
                        // the outer loop reads it.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readString();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readString();
                        this.tags = newArray;
                        break;
                    default:
                        // A false result ends this message, for example on an end-group tag.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            output.writeString(1, this.name);
            if (this.tags != null && this.tags.length > 0) {
                for (int i = 0; i < this.tags.length; i++) {
                    String element = this.tags[i];
                    if (element != null) {
                        output.writeString(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public ItemMessage reset() {
            this.name = decrypt_string.decrypt(new int[]{33595});
            // Shared empty array, so tags is not null after reset.
            this.tags = WireFormatNano.EMPTY_STRING_ARRAY;
            this.cachedSize = -1;
            return this;
        }
    }

    public SessionInfoMessage() {
        reset();
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Null items are skipped both here and in writeTo, so the computed size matches what is
        // written.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                ItemMessage element = this.items[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size + CodedOutputByteBufferNano.computeStringSize(2, this.label) + CodedOutputByteBufferNano.computeInt64Size(3, this.version) + CodedOutputByteBufferNano.computeBoolSize(4, this.active) + CodedOutputByteBufferNano.computeBoolSize(5, this.verified);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Same append pattern as the item tags, using tag 10 and a new ItemMessage per
                    // entry.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.items == null ? 0 : this.items.length;
                    ItemMessage[] newArray = new ItemMessage[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new ItemMessage();
                        // readMessage reads a length prefix and merges that many bytes into the
                        // new item.
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new ItemMessage();
                    input.readMessage(newArray[i]);
                    this.items = newArray;
                    break;
                case 18:
                    this.label = input.readString();
                    break;
                // Tags 24, 32 and 40 are fields 3, 4 and 5 with the varint wire type.
                case 24:
                    this.version = input.readInt64();
                    break;
                case 32:
                    this.active = input.readBool();
                    break;
                case 40:
                    this.verified = input.readBool();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                ItemMessage element = this.items[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        // Label, version and both flags are written even at their defaults, matching
        // computeSerializedSize.
        output.writeString(2, this.label);
        output.writeInt64(3, this.version);
        output.writeBool(4, this.active);
        output.writeBool(5, this.verified);
        super.writeTo(output);
    }

    public SessionInfoMessage reset() {
        // A shared empty array rather than null, so items can be iterated after reset without a
        // null check.
        this.items = ItemMessage.getCachedItems();
        this.label = decrypt_string.decrypt(new int[]{64482});
        this.version = 0L;
        this.active = false;
        this.verified = false;
        this.cachedSize = -1;
        return this;
    }
}
