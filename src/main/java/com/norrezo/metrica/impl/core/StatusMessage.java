/*
 * Protobuf nano message with an int32 status in field 1 and a string message in field 2. Status is
 * sized and written only when nonzero, and message only when it differs from a constant comparison
 * string. Parsing keeps only status values 0 to 3. reset restores the defaults and clears
 * cachedSize so MessageNano recomputes the size.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StatusMessage extends MessageNano {

    public int status;

    public String message;

    public StatusMessage() {
        this.reset();
    }

    public StatusMessage reset() {
        this.status = 0;
        this.message = decrypt_string.decrypt(new int[]{
                0x942D,
        });

        // -1 marks the cached size as unknown, so getSerializedSize computes it again.
        this.cachedSize = -1;
        return this;
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if (this.status != 0)
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);

        if (!this.message.equals(decrypt_string.decrypt(new int[]{0x5ABA,})))
            size += CodedOutputByteBufferNano.computeStringSize(2, this.message);

        return size;
    }

    @Override
    public StatusMessage mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
        while (true) {
            int tag = input.readTag();

            // A tag combines the field number with the wire type: 8 is field 1 as a varint, 18 is
            // field 2 as length-delimited, and 0 means the end of input.
            switch (tag) {
                case 0:
                    return this;

                case 8:
                    int value = input.readInt32();
                    // Values outside 0 to 3 are read and discarded, leaving the previous status in
                    // place.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.status = value;
                            continue;
                        default:
                            continue;
                    }
                case 18:
                    this.message = input.readString();
                    continue;

                default:
                    // Unknown fields are skipped; parseUnknownField returns false for an end-group
                    // tag, which ends parsing.
                    if (!WireFormatNano.parseUnknownField(input, tag))
                        return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
            throws IOException {
        if (this.status != 0)
            output.writeInt32(1, this.status);

        if (!this.message.equals(decrypt_string.decrypt(new int[]{0xCEA6,})))
            output.writeString(2, this.message);

        super.writeTo(output);
    }
}
