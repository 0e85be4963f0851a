/*
 * A protobuf nano message with an optional nested ItemsProto as field 1 and a boolean as field 2.
 * ItemsProto holds a repeated ItemProto list, and each ItemProto carries two strings. All three
 * types follow the same pattern. clear resets defaults and cachedSize, and computeSerializedSize
 * counts only fields that writeTo will write. mergeFrom reads tags until the input ends or a tag
 * cannot be handled. Defaults are skipped on the wire, so a false flag or a null payload takes no
 * bytes.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class RequestProto extends MessageNano
{
	public RequestProto.ItemsProto payload;
	public boolean enabled;

	public RequestProto() 
	{
		this.clear();
	}

	/**
	 * A cachedSize of -1 tells MessageNano the size must be computed again before it is used.
	 */
	public final RequestProto clear() {
		this.payload = null;
		this.enabled = false;
		this.cachedSize = -1;
		return this;
	}

	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (this.payload != null) {
			size += CodedOutputByteBufferNano.computeMessageSize(1, this.payload);
		}

		if (this.enabled) {
			size += CodedOutputByteBufferNano.computeBoolSize(2, this.enabled);
		}

		return size;
	}

	public final RequestProto mergeFrom(CodedInputByteBufferNano input) throws IOException {
		while (true) {
			int tag = input.readTag();
			if (tag != 0) {
				// Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2 = 10.
				// Repeated occurrences merge into the same nested object instead of replacing it.
				if (tag == 10) {
					if (this.payload == null) {
						this.payload = new RequestProto.ItemsProto();
					}

					input.readMessage(this.payload);
					continue;
				}

				// Tag 16 is field 2 as a varint: (2 << 3) | 0 = 16.
				if (tag == 16) {
					this.enabled = input.readBool();
					continue;
				}

				// Unknown fields are skipped. parseUnknownField returns false for an end-group
				// tag, which ends parsing just as tag 0 does.
				if (WireFormatNano.parseUnknownField(input, tag)) {
					continue;
				}
			}

			return this;
		}
	}

	public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
		if (this.payload != null) {
			output.writeMessage(1, this.payload);
		}

		if (this.enabled) {
			output.writeBool(2, this.enabled);
		}

		super.writeTo(output);
	}

	public static final class ItemsProto extends MessageNano {
		public RequestProto.ItemsProto.ItemProto[] items;

		public ItemsProto() {
			this.clear();
		}

		public final RequestProto.ItemsProto clear() {
			// A shared empty array replaces null after clear. The null checks below still cover a
			// null array set directly by a caller.
			this.items = RequestProto.ItemsProto.ItemProto.getEmptyArray();
			this.cachedSize = -1;
			return this;
		}

		protected final int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (this.items != null && this.items.length > 0) {
				for(int index = 0; index < this.items.length; ++index) {
					RequestProto.ItemsProto.ItemProto item = this.items[index];
					// Null elements are skipped both when sizing and when writing, which keeps the
					// two consistent.
					if (item != null) {
						size += CodedOutputByteBufferNano.computeMessageSize(1, item);
					}
				}
			}

			return size;
		}

		public final RequestProto.ItemsProto mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while (true) {
				int tag = input.readTag();
				if (tag != 0) {
					if (tag == 10) {
						// Counts how many consecutive tag-10 entries lie ahead, starting with the
						// current one. New items are appended after existing ones; for example, 2
						// existing plus 3 read gives an array of 5.
						int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
						int existingLength;
						if (this.items == null) {
							existingLength = 0;
						} else {
							existingLength = this.items.length;
						}

						RequestProto.ItemsProto.ItemProto[] newItems = new RequestProto.ItemsProto.ItemProto[existingLength + arrayLength];
						int index = existingLength;
						if (existingLength != 0) {
							System.arraycopy(this.items, 0, newItems, 0, existingLength);
						}

						// Each element but the last is followed by reading the next tag, which is
						// known to be 10. The last is read without taking a tag, so the outer
						// loop's readTag sees whatever comes next.
						while (index < newItems.length - 1) {
							newItems[index] = new RequestProto.ItemsProto.ItemProto();
							input.readMessage(newItems[index]);
							input.readTag();
							++index;
						}

						newItems[index] = new RequestProto.ItemsProto.ItemProto();
						input.readMessage(newItems[index]);
						this.items = newItems;
						continue;
					}

					if (WireFormatNano.parseUnknownField(input, tag)) {
						continue;
					}
				}

				return this;
			}
		}

		public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (this.items != null && this.items.length > 0) {
				for(int index = 0; index < this.items.length; ++index) {
					RequestProto.ItemsProto.ItemProto item = this.items[index];
					if (item != null) {
						output.writeMessage(1, item);
					}
				}
			}

			super.writeTo(output);
		}


		public static final class ItemProto extends MessageNano {
			/**
			 * Created lazily under the nano library's shared lock with double-checked locking;
			 * volatile makes the published array visible to other threads.
			 */
			private static volatile RequestProto.ItemsProto.ItemProto[] emptyArray;
			public String name;
			public String value;

			public ItemProto() {
				this.clear();
			}

			public static RequestProto.ItemsProto.ItemProto[] getEmptyArray() {
				if (emptyArray == null) {
					synchronized(InternalNano.LAZY_INIT_LOCK) {
						if (emptyArray == null) {
							emptyArray = new RequestProto.ItemsProto.ItemProto[0];
						}
					}
				}

				return emptyArray;
			}

			public final RequestProto.ItemsProto.ItemProto clear() {
				// Both strings start at the same default value returned by decrypt_string.
				this.value = this.name = decrypt_string.decrypt(new int[]{8697});
				this.cachedSize = -1;
				return this;
			}

			protected final int computeSerializedSize() {
				// The name is always counted and written, even at its default. The value is left
				// out when it equals a default constant. Sizing and writing must use the same
				// test, or the cached size will not match the bytes written.
				int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.name);
				return !this.value.equals(decrypt_string.decrypt(new int[]{37388})) ? size + CodedOutputByteBufferNano.computeStringSize(2, this.value) : size;
			}

			public final RequestProto.ItemsProto.ItemProto mergeFrom(CodedInputByteBufferNano input) throws IOException {
				while (true) {
					int tag = input.readTag();
					if (tag != 0) {
						if (tag == 10) {
							this.name = input.readString();
							continue;
						}

						// Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18; tag 10 above is
						// field 1.
						if (tag == 18) {
							this.value = input.readString();
							continue;
						}

						if (WireFormatNano.parseUnknownField(input, tag)) {
							continue;
						}
					}

					return this;
				}
			}

			public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
				output.writeString(1, this.name);
				if (!this.value.equals(decrypt_string.decrypt(new int[]{15650}))) {
					output.writeString(2, this.value);
				}

				super.writeTo(output);
			}
		}
	}
}
