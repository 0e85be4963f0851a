/*
 * Protobuf nano messages for a list of package entries. ProtoPackageInfo holds repeated
 * ProtoAppEntry messages in field 1 and repeated strings in field 2. Each entry holds three
 * strings in fields 1 to 3, repeated key and value pairs in field 4, a uint64 timestamp in field 5
 * and repeated int codes in field 6. Every class follows the same cycle: clear sets defaults,
 * computeSerializedSize predicts the byte count, writeTo emits fields in number order, and
 * mergeFrom reads tags until end of input. mergeFrom appends repeated values to the arrays already
 * present.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ProtoPackageInfo extends MessageNano {
    /**
     * Never null after clear. Null elements are skipped by both size and write.
     */
    public ProtoAppEntry[] items;
    public String[] names;

    public ProtoPackageInfo() {
        clear();
    }

    public ProtoPackageInfo clear() {
        this.items = ProtoAppEntry.emptyArray();
        this.names = WireFormatNano.EMPTY_STRING_ARRAY;
        // -1 marks the cached size as not yet computed, so the next size request recomputes it.
        this.cachedSize = -1;
        return this;
    }

    @Override
    protected int computeSerializedSize() {
        ProtoPackageInfo outer = this;
        int size = super.computeSerializedSize();
        if (outer.items != null && outer.items.length > 0) {
            int i = 0;
            while (true) {
                ProtoAppEntry[] protoAppEntryArr = outer.items;
                if (i >= protoAppEntryArr.length) {
                    break;
                }
                ProtoAppEntry item = protoAppEntryArr[i];
                if (item != null) {
                    // computeMessageSize counts the tag, the length varint and the nested message
                    // bytes.
                    size += CodedOutputByteBufferNano.computeMessageSize(1, item);
                }
                i++;
            }
        }
        if (outer.names == null || outer.names.length <= 0) {
            return size;
        }
        int dataCount = 0;
        int dataSize = 0;
        for (int i2 = 0; i2 < outer.names.length; i2++) {
            String element = outer.names[i2];
            if (element != null) {
                dataCount++;
                dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
            }
        }
        // Each string costs one tag byte, because tag 18 (field 2, length-delimited) fits in one
        // varint byte. Example: names "ab" and "c" give 3 and 2 bytes without tags plus 2 tag
        // bytes, 7 in all.
        return size + dataSize + (dataCount * 1);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means end of input.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2. getRepeatedFieldArrayLength counts how many
            // tag-10 entries follow back to back and returns the stream to where it was.
            if (tag == 10) {
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                int i = 0;
                int i2 = this.items == null ? 0 : this.items.length;
                int startPos = arrayLength + i2;
                // Example: 2 existing items and 3 on the wire give an array of 5. Indices 0 and 1
                // are copied, 2 and 3 are read in the loop, and 4 is read last.
                ProtoAppEntry[] newArray = new ProtoAppEntry[startPos];
                if (i2 != 0) {
                    System.arraycopy(this.items, 0, newArray, 0, i2);
                    i = i2;
                }
                for (int i3 = i; i3 < newArray.length - 1; i3++) {
                    newArray[i3] = new ProtoAppEntry();
                    input.readMessage(newArray[i3]);
                    // Consumes the repeated tag before the next element. The last element is read
                    // without this step so that the outer loop's readTag reads whatever follows.
                    input.readTag();
                }
                newArray[newArray.length - 1] = new ProtoAppEntry();
                input.readMessage(newArray[newArray.length - 1]);
                this.items = newArray;
            } else if (tag == 18) {
                int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                int i4 = this.names == null ? 0 : this.names.length;
                int startPos2 = arrayLength2 + i4;
                String[] newArray2 = new String[startPos2];
                if (i4 != 0) {
                    System.arraycopy(this.names, 0, newArray2, 0, i4);
                }
                for (int i5 = i4; i5 < newArray2.length - 1; i5++) {
                    newArray2[i5] = input.readString();
                    input.readTag();
                }
                newArray2[newArray2.length - 1] = input.readString();
                this.names = newArray2;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                ProtoAppEntry item = this.items[i];
                if (item != null) {
                    // Each present item is written as its own field-1 record, which mergeFrom
                    // reads back through tag 10.
                    output.writeMessage(1, item);
                }
            }
        }
        if (this.names != null && this.names.length > 0) {
            for (int i2 = 0; i2 < this.names.length; i2++) {
                String element = this.names[i2];
                if (element != null) {
                    output.writeString(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    public static final class ProtoAppEntry extends MessageNano {
        /**
         * Shared zero-length array, created lazily under InternalNano.LAZY_INIT_LOCK with
         * double-checked locking. The field is volatile so the published array is seen fully
         * built.
         */
        private static volatile ProtoAppEntry[] cachedEmptyArray;
        public String firstName;
        public ProtoNamedValue[] entries;
        public long timestamp;
        public String secondName;
        public int[] codes;

        public String thirdName;

        public static final class ProtoNamedValue extends MessageNano {
            private static volatile ProtoNamedValue[] cachedEmptyArray;
            public String key;
            /**
             * clear gives key and value the same string from decrypt_string.decrypt.
             */
            public String value;

            public static ProtoNamedValue[] emptyArray() {
                if (cachedEmptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (cachedEmptyArray == null) {
                            cachedEmptyArray = new ProtoNamedValue[0];
                        }
                    }
                }
                return cachedEmptyArray;
            }

            public ProtoNamedValue() {
                clear();
            }

            public ProtoNamedValue clear() {
                String decrypt = decrypt_string.decrypt(new int[]{27998});
                this.value = decrypt;
                this.key = decrypt;
                this.cachedSize = -1;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                // Both strings are counted unconditionally, matching writeTo, which always writes
                // fields 1 and 2.
                return super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.key) + CodedOutputByteBufferNano.computeStringSize(2, this.value);
            }

            @Override
            public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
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
                output.writeString(1, this.key);
                output.writeString(2, this.value);
                super.writeTo(output);
            }
        }

        /**
         * Same lazy shared empty array as ProtoNamedValue.emptyArray. clear in both classes uses
         * it as the default for repeated message fields.
         */
        public static ProtoAppEntry[] emptyArray() {
            if (cachedEmptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedEmptyArray == null) {
                        cachedEmptyArray = new ProtoAppEntry[0];
                    }
                }
            }
            return cachedEmptyArray;
        }

        public ProtoAppEntry() {
            clear();
        }

        public ProtoAppEntry clear() {
            String decrypt = decrypt_string.decrypt(new int[]{60193});
            // All three string fields share one value from decrypt_string.decrypt.
            this.firstName = decrypt;
            this.secondName = decrypt;
            this.thirdName = decrypt;
            this.entries = ProtoNamedValue.emptyArray();
            this.timestamp = 0;
            this.codes = WireFormatNano.EMPTY_INT_ARRAY;
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            ProtoAppEntry outer = this;
            // The three strings and, below, the timestamp are always counted, even at their
            // cleared values, to match writeTo.
            int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, outer.firstName) + CodedOutputByteBufferNano.computeStringSize(2, outer.secondName) + CodedOutputByteBufferNano.computeStringSize(3, outer.thirdName);
            if (outer.entries != null && outer.entries.length > 0) {
                int i = 0;
                while (true) {
                    ProtoNamedValue[] entryArr = outer.entries;
                    if (i >= entryArr.length) {
                        break;
                    }
                    ProtoNamedValue element = entryArr[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                    i++;
                }
            }
            int sizeComputed = size + CodedOutputByteBufferNano.computeUInt64Size(5, outer.timestamp);
            if (outer.codes == null || outer.codes.length <= 0) {
                return sizeComputed;
            }
            int dataSize = 0;
            for (int i2 = 0; i2 < outer.codes.length; i2++) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(outer.codes[i2]);
            }
            // Each code costs one tag byte because tag 48 fits in one byte. computeInt32SizeNoTag
            // counts a varint, so codes 1 and 2 take one byte each and a negative code takes ten.
            return sizeComputed + dataSize + (outer.codes.length * 1);
        }

        @Override
        public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 10) {
                        this.firstName = input.readString();
                    } else if (tag == 18) {
                        this.secondName = input.readString();
                    } else if (tag == 26) {
                        this.thirdName = input.readString();
                    } else if (tag == 34) {
                        // Tag 34 is field 4 with wire type 2. Pairs are appended after the
                        // existing entries using the same scheme as ProtoPackageInfo.items.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = 0;
                        int i2 = this.entries == null ? 0 : this.entries.length;
                        int startPos = arrayLength + i2;
                        ProtoNamedValue[] newArray = new ProtoNamedValue[startPos];
                        if (i2 != 0) {
                            System.arraycopy(this.entries, 0, newArray, 0, i2);
                            i = i2;
                        }
                        for (int i3 = i; i3 < newArray.length - 1; i3++) {
                            newArray[i3] = new ProtoNamedValue();
                            input.readMessage(newArray[i3]);
                            input.readTag();
                        }
                        newArray[newArray.length - 1] = new ProtoNamedValue();
                        input.readMessage(newArray[newArray.length - 1]);
                        this.entries = newArray;
                    } else if (tag == 40) {
                        // Tag 40 is field 5 as a varint.
                        this.timestamp = input.readUInt64();
                    } else if (tag == 48) {
                        // Tag 48 is field 6 in unpacked form. getRepeatedFieldArrayLength counts
                        // the run of consecutive tag-48 values.
                        int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 48);
                        int[] tmpArray = new int[arrayLength2];
                        int tmplen = 0;
                        for (int i4 = 0; i4 < arrayLength2; i4++) {
                            if (i4 != 0) {
                                // The first value's tag was already read by the outer loop. Each
                                // later value has its own tag to consume first.
                                input.readTag();
                            }
                            int value = input.readInt32();
                            // only the known codes 1 and 2 are kept
                            if (1 == value || 2 == value) {
                                tmpArray[tmplen] = value;
                                tmplen++;
                            }
                        }
                        if (tmplen != 0) {
                            int i2 = this.codes == null ? 0 : this.codes.length;
                            // tmpArray is kept as is only when there were no earlier codes and
                            // every value read was kept. Otherwise a right-sized array joins old
                            // and new. Example: 0 earlier codes, values 1, 5, 2 give tmplen 2 and
                            // a new array holding 1 and 2.
                            if (i2 != 0 || tmplen != arrayLength2) {
                                int[] newArray2 = new int[(i2 + tmplen)];
                                if (i2 != 0) {
                                    System.arraycopy(this.codes, 0, newArray2, 0, i2);
                                }
                                System.arraycopy(tmpArray, 0, newArray2, i2, tmplen);
                                this.codes = newArray2;
                            } else {
                                this.codes = tmpArray;
                            }
                        }
                    } else if (tag == 50) {
                        // Tag 50 is field 6 in packed form: one length, then varints. pushLimit
                        // confines reads to that length so getBytesUntilLimit can end both passes.
                        int limit = input.pushLimit(input.readRawVarint32());
                        int arrayLength3 = 0;
                        int startPos2 = input.getPosition();
                        // The first pass only counts values 1 and 2 so the array can be sized
                        // exactly. rewindToPosition then replays the same bytes for the filling
                        // pass.
                        while (input.getBytesUntilLimit() > 0) {
                            int value2 = input.readInt32();
                            if (1 == value2 || 2 == value2) {
                                arrayLength3++;
                            }
                        }
                        if (arrayLength3 != 0) {
                            input.rewindToPosition(startPos2);
                            int tmplen2 = this.codes == null ? 0 : this.codes.length;
                            int[] newArray3 = new int[(arrayLength3 + tmplen2)];
                            if (tmplen2 != 0) {
                                System.arraycopy(this.codes, 0, newArray3, 0, tmplen2);
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                int value3 = input.readInt32();
                                if (1 == value3 || 2 == value3) {
                                    newArray3[tmplen2] = value3;
                                    tmplen2++;
                                }
                            }
                            this.codes = newArray3;
                        }
                        // Restores the outer limit. When no value was kept, the bytes have still
                        // been consumed by the counting pass.
                        input.popLimit(limit);
                    } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    return this;
                }
            }
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            ProtoAppEntry outer = this;
            // Fields 1, 2, 3 and 5 are written even when they hold their cleared values.
            output.writeString(1, outer.firstName);
            output.writeString(2, outer.secondName);
            output.writeString(3, outer.thirdName);
            int i = 0;
            if (outer.entries != null && outer.entries.length > 0) {
                int i2 = 0;
                while (true) {
                    ProtoNamedValue[] protoNamedValueArr = outer.entries;
                    if (i2 >= protoNamedValueArr.length) {
                        break;
                    }
                    ProtoNamedValue element = protoNamedValueArr[i2];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                    i2++;
                }
            }
            output.writeUInt64(5, outer.timestamp);
            if (outer.codes != null && outer.codes.length > 0) {
                while (i < outer.codes.length) {
                    // Codes are written unpacked with one tag-48 record each, and mergeFrom reads
                    // them back through tag 48. Values other than 1 and 2 are written but dropped
                    // on reading.
                    output.writeInt32(6, outer.codes[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }
    }
}
