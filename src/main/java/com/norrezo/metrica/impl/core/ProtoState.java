/*
 * Nano-protobuf messages in three levels. ProtoState holds one ConfigItem2 (field 1) and repeated
 * ConfigItem2 (field 2). Each ConfigItem2 holds a ConfigList (field 1) and a mode enum (field 2),
 * and each ConfigList holds repeated KeyValue string pairs. In every class, clear resets the
 * defaults and marks the cached size stale, computeSerializedSize and writeTo skip default fields
 * in the same field order, and mergeFrom reads tags until end of input or until an unknown field
 * ends the message.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ProtoState extends MessageNano {

    public ConfigItem2 item;
    public ConfigItem2[] items;

    public static final class ConfigItem2 extends MessageNano {

        /**
         * A shared zero-length array used as the default for repeated fields. It is created once
         * by double-checked locking on the library lock, and volatile makes the published array
         * visible to other threads.
         */
        private static volatile  ConfigItem2[] cachedArray;
        public ConfigList list;
        public int mode;

        public ConfigItem2() {
            clear();
        }

        public static ConfigItem2[] emptyArray() {
            if (cachedArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedArray == null) {
                        cachedArray = new ConfigItem2[0];
                    }
                }
            }
            return cachedArray;
        }

        public ConfigItem2 clear() {
            this.list = null;
            this.mode = 0;
            // -1 marks the cached serialized size as stale, so the next size query recomputes it.
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.list != null) {
                // computeMessageSize counts the tag, the length prefix and the nested message's
                // own size. A null list adds nothing.
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.list);
            }
            if (this.mode != 0) {
                // Mode 0 is the default and is neither counted nor written, which keeps this in
                // step with writeTo.
                return size + CodedOutputByteBufferNano.computeInt32Size(2, this.mode);
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag of 0 means the input is exhausted.
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with a length-delimited wire type, (1 << 3) | 2. An existing
                // list is merged into rather than replaced.
                if (tag == 10) {
                    if (this.list == null) {
                        this.list = new ConfigList();
                    }
                    input.readMessage(this.list);
                } else if (tag == 16) {
                    int value = input.readInt32();
                    // Only values 0 to 3 are accepted. Any other value is dropped, and mode keeps
                    // what it held before.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.mode = value;
                            break;
                        default:
                            break;
                    }
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in ascending field-number order, the same order
            // computeSerializedSize counts them.
            if (this.list != null) {
                output.writeMessage(1, this.list);
            }
            if (this.mode != 0) {
                output.writeInt32(2, this.mode);
            }
            super.writeTo(output);
        }
    }

    public static final class ConfigList extends MessageNano {

        public KeyValue[] entries;

        public static final class KeyValue extends MessageNano {

            private static volatile KeyValue[] cachedArray;
            public String key;
            public String value;

            public KeyValue() {
                clear();
            }

            public static KeyValue[] emptyArray() {
                if (cachedArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (cachedArray == null) {
                            cachedArray = new KeyValue[0];
                        }
                    }
                }
                return cachedArray;
            }

            public KeyValue clear() {
                // Key and value both start as the same decoded default string, with value sharing
                // the key's instance.
                this.key = decrypt_string.decrypt(new int[]{65502});
                this.value = this.key;
                this.cachedSize = -1;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                String marker = decrypt_string.decrypt(new int[]{13307});
                // A key or value equal to the decoded marker is treated as a default and left out
                // of the size. Both must be non-null here because equals is called on them.
                // writeTo makes the same check against its own decoded marker.
                if (!this.key.equals(marker)) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, this.key);
                }
                if (!this.value.equals(marker)) {
                    return size + CodedOutputByteBufferNano.computeStringSize(2, this.value);
                }
                return size;
            }

            @Override
            public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    // Tag 10 is field 1 and tag 18 is field 2, both strings. A later occurrence
                    // overwrites the earlier one.
                    if (tag == 10) {
                        this.key = input.readString();
                    } else if (tag == 18) {
                        this.value = input.readString();
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                String marker = decrypt_string.decrypt(new int[]{26497});
                if (!this.key.equals(marker)) {
                    output.writeString(1, this.key);
                }
                if (!this.value.equals(marker)) {
                    output.writeString(2, this.value);
                }
                super.writeTo(output);
            }
        }

        public ConfigList() {
            clear();
        }

        public ConfigList clear() {
            // Entries default to the shared empty array instead of null, so the loops below see a
            // length of 0.
            this.entries = KeyValue.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null elements are skipped, both here and in writeTo.
            if (this.entries != null && this.entries.length > 0) {
                int i = 0;
                while (true) {
                    KeyValue[] keyValueArr = this.entries;
                    if (i >= keyValueArr.length) {
                        break;
                    }
                    KeyValue element = keyValueArr[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                    i++;
                }
            }
            return size;
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 10) {
                    // getRepeatedFieldArrayLength counts the run of consecutive tag-10 records,
                    // starting with the one just read, and then rewinds the input. The new
                    // elements are appended after any existing ones.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    KeyValue[] oldArray = this.entries;
                    int i = oldArray == null ? 0 : oldArray.length;
                    KeyValue[] newArray = new KeyValue[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(oldArray, 0, newArray, 0, i);
                    }
                    // Every element but the last is followed by readTag, which consumes the next
                    // repeated tag. The last is read without it, so the outer loop reads whatever
                    // tag follows. Example: 2 existing entries and 3 new ones give 5 slots; slots
                    // 2 and 3 consume a trailing tag, and slot 4 does not.
                    while (i < newArray.length - 1) {
                        newArray[i] = new KeyValue();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new KeyValue();
                    input.readMessage(newArray[i]);
                    this.entries = newArray;
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.entries != null && this.entries.length > 0) {
                int i = 0;
                while (true) {
                    KeyValue[] keyValueArr = this.entries;
                    if (i >= keyValueArr.length) {
                        break;
                    }
                    KeyValue element = keyValueArr[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }
    }

    public ProtoState() {
        clear();
    }

    public ProtoState clear() {
        this.item = null;
        // Items default to the shared empty ConfigItem2 array instead of null.
        this.items = ConfigItem2.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.item != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.item);
        }
        if (this.items != null && this.items.length > 0) {
            int i = 0;
            while (true) {
                ConfigItem2[] configItemArr = this.items;
                if (i >= configItemArr.length) {
                    break;
                }
                ConfigItem2 element = configItemArr[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
                i++;
            }
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                // Field 1 merges into an existing item instead of replacing it.
                if (this.item == null) {
                    this.item = new ConfigItem2();
                }
                input.readMessage(this.item);
            } else if (tag == 18) {
                // Repeated field 2 uses the same append-and-rewind scheme as ConfigList.entries,
                // here with tag 18.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                ConfigItem2[] oldArray = this.items;
                int i = oldArray == null ? 0 : oldArray.length;
                ConfigItem2[] newArray = new ConfigItem2[(i + arrayLength)];
                if (i != 0) {
                    System.arraycopy(oldArray, 0, newArray, 0, i);
                }
                while (i < newArray.length - 1) {
                    newArray[i] = new ConfigItem2();
                    input.readMessage(newArray[i]);
                    input.readTag();
                    i++;
                }
                newArray[i] = new ConfigItem2();
                input.readMessage(newArray[i]);
                this.items = newArray;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.item != null) {
            output.writeMessage(1, this.item);
        }
        if (this.items != null && this.items.length > 0) {
            int i = 0;
            while (true) {
                ConfigItem2[] configItemArr = this.items;
                if (i >= configItemArr.length) {
                    break;
                }
                ConfigItem2 element = configItemArr[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
                i++;
            }
        }
        super.writeTo(output);
    }
}
