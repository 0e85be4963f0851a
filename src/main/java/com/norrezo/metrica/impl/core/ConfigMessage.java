/*
 * Protobuf-nano message with a bool (field 1), two uint32 values (fields 2 and 3) and a repeated
 * int32 list (field 4). reset sets the defaults, computeSerializedSize and writeTo must agree byte
 * for byte, and mergeFrom reads fields back, adding list values to those already present.
 */
package com.norrezo.metrica.impl.core;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ConfigMessage extends MessageNano {
    public boolean enabled;
    public int firstValue;
    public int secondValue;
    public int[] values;

    public ConfigMessage() {
      reset();
    }

    public ConfigMessage reset() {
      this.enabled = false;
      this.firstValue = 0;
      this.secondValue = 0;
      this.values = WireFormatNano.EMPTY_INT_ARRAY;
      // -1 marks the cached size as stale, so the next size query recomputes it.
      this.cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Fields 1 to 3 are counted even at their defaults, matching writeTo, which always writes
      // them.
      size += CodedOutputByteBufferNano.computeBoolSize(1, this.enabled);
      size += CodedOutputByteBufferNano.computeUInt32Size(2, this.firstValue);
      size += CodedOutputByteBufferNano.computeUInt32Size(3, this.secondValue);
      int[] values2 = values;
      if (values2 != null && values2.length > 0) {
        int dataSize = 0;

        for(int i = 0; i < values2.length; ++i) {
          dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.values[i]);
        }
        // Each element of field 4 is written unpacked with its own tag. Tag 32 fits in one byte,
        // hence length * 1. Example: values {1, 300} cost 1 + 2 value bytes plus 2 tag bytes, so 5
        // bytes in total.
        size += dataSize + values2.length * 1;
      }
      return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input)
        throws IOException {
      while(true) {
        while(true) {
          // Tag 0 means end of input. A tag's number is the field number times 8 plus the wire
          // type, so 8, 16 and 24 are fields 1 to 3 as varints.
          int tag = input.readTag();
          if (tag == 0) {
            return this;
          } else if (tag == 8) {
            this.enabled = input.readBool();
          } else if (tag == 16) {
            this.firstValue = input.readUInt32();
          } else if (tag == 24) {
            this.secondValue = input.readUInt32();
          } else if (tag == 32) {
            // Tag 32 is field 4 in unpacked form. The library counts how many tag-32 entries
            // follow in a row, so one larger array can take them all.
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
            int[] newArray = this.values;
            int dataSize = 0;
            if (newArray != null) {
              dataSize = this.values.length;
            }

            newArray = new int[dataSize + arrayLength];
            if (dataSize != 0) {
              System.arraycopy(this.values, 0, newArray, 0, dataSize);
            }

            // Every element but the last also consumes the next tag, which is known to be 32. The
            // last read leaves the following tag for the outer loop. Example: with 2 old values
            // and 3 entries, slots 2 and 3 read a value and a tag, and slot 4 reads only the
            // value.
            int i = dataSize;
            while(i < newArray.length - 1) {
              newArray[i] = input.readInt32();
              input.readTag();
              ++i;
            }

            newArray[i] = input.readInt32();
            this.values = newArray;
          } else if (tag == 34) {

            // Tag 34 is field 4 in packed, length-delimited form. The limit confines reads to this
            // payload.
            int limit = input.pushLimit(input.readRawVarint32());
            int pos = input.getPosition();
            int counter = 0;
            while(input.getBytesUntilLimit() > 0) {
              input.readInt32();
              ++counter;
            }

            // The first pass only counted elements. Rewinding lets the second pass fill an array
            // of exactly the right size, placed after the existing values.
            input.rewindToPosition(pos);
            int[] newValues = this.values;
            int dataSize = 0;
            if (newValues != null) {
              dataSize = this.values.length;
            }

            newValues = new int[dataSize + counter];
            if (dataSize != 0) {
              System.arraycopy(this.values, 0, newValues, 0, dataSize);
            }

            while(dataSize < newValues.length) {
              newValues[dataSize] = input.readInt32();
              ++dataSize;
            }

            this.values = newValues;
            input.popLimit(limit);
          }
            else if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
        }
      }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      output.writeBool(1, this.enabled);
      output.writeUInt32(2, this.firstValue);
      output.writeUInt32(3, this.secondValue);
      // An empty or null list writes nothing for field 4.
      if (values != null && values.length > 0) {
        for(int i = 0; i < values.length; ++i) {
          output.writeInt32(4, values[i]);
        }
      }
      super.writeTo(output);
    }
}
