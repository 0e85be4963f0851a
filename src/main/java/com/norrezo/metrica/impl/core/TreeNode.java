package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Protobuf nano message with five fields: 1 and 2 are strings, 3 is repeated ClientConfigMessage,
 * 4 is a single TreeNode and 5 is repeated TreeNode.
 */
public final class TreeNode extends MessageNano {
    /**
     * One zero-length array shared by every instance. It is created lazily under double-checked
     * locking, which is why the field is volatile.
     */
    private static volatile TreeNode[] emptyArray;
    public String key;
    public String value;
    public ClientConfigMessage[] items;
    public TreeNode child;
    public TreeNode[] children;

    public TreeNode() {
        reset();
    }

    public TreeNode reset() {
        this.key = decrypt_string.decrypt(new int[]{39198});
        this.value = decrypt_string.decrypt(new int[]{60777});
        this.items = ClientConfigMessage.emptyArray();
        this.child = null;
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new TreeNode[0];
                }
            }
        }
        this.children = emptyArray;
        // -1 marks the cached size as unknown, so it is recomputed before the next serialization.
        this.cachedSize = -1;
        return this;
    }

    @Override
    protected int computeSerializedSize() {
        // Field 1 is always counted, even when empty. writeTo always writes it too.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.key);
        // Field 2 is left out when it equals the decoded comparison string. writeTo applies its
        // own check, and the two must agree so the computed size matches the bytes written.
        if (!this.value.equals(decrypt_string.decrypt(new int[]{24952}))) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.value);
        }
        ClientConfigMessage[] itemArray = this.items;
        int i = 0;
        if (itemArray != null && itemArray.length > 0) {
            int j = 0;
            while (true) {
                ClientConfigMessage[] currentItems = this.items;
                if (j >= currentItems.length) {
                    break;
                }
                ClientConfigMessage item = currentItems[j];
                // Null entries are skipped here and in writeTo, so they cost no bytes.
                if (item != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, item);
                }
                j ++;
            }
        }
        TreeNode treeNode = this.child;
        if (treeNode != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, treeNode);
        }
        TreeNode[] childArray = this.children;
        if (childArray != null && childArray.length > 0) {
            while (true) {
                TreeNode[] currentChildren = this.children;
                if (i >= currentChildren.length) {
                    break;
                }
                TreeNode childNode = currentChildren[i];
                if (childNode != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(5, childNode);
                }
                i ++;
            }
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            int arrayLength;
            // A tag of 0 means the end of the input.
            if (tag == 0) {
                return this;
            }
            // Tag = (field << 3) | 2, where 2 is the length-delimited wire type. For example, 10
            // is field 1 and 26 is field 3.
            if (tag == 10) {
                this.key = input.readString();
            } else if (tag == 18) {
                this.value = input.readString();
            } else if (tag == 26) {
                // Counts the consecutive entries carrying tag 26 without consuming them. New
                // entries are appended after any existing ones. For example, 2 held plus 3 read
                // gives 5.
                arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                ClientConfigMessage[] oldItems = this.items;
                int i;
                if (oldItems == null) {
                    i = 0;
                } else {
                    i = oldItems.length;
                }
                int newLength = arrayLength + i;
                ClientConfigMessage[] newItems = new ClientConfigMessage[newLength];
                if (i != 0) {
                    System.arraycopy(oldItems, 0, newItems, 0, i);
                }
                while (i < newLength - 1) {
                    newItems[i] = new ClientConfigMessage();
                    input.readMessage(newItems[i]);
                    // Consumes the repeated tag in front of the next entry. The last entry is read
                    // without this step, so the outer loop reads whatever tag follows the run.
                    input.readTag();
                    i ++;
                }
                newItems[i] = new ClientConfigMessage();
                input.readMessage(newItems[i]);
                this.items = newItems;
            } else if (tag == 34) {
                // A repeated field 4 merges into the existing child instead of replacing it.
                if (this.child == null) {
                    this.child = new TreeNode();
                }
                input.readMessage(this.child);
            } else if (tag == 42) {
                // Same append-and-merge handling as field 3, here for tag 42.
                arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                TreeNode[] oldChildren = this.children;
                int i;
                if (oldChildren == null) {
                    i = 0;
                } else {
                    i = oldChildren.length;
                }
                int newLength = arrayLength + i;
                TreeNode[] newChildren = new TreeNode[newLength];
                if (i != 0) {
                    System.arraycopy(oldChildren, 0, newChildren, 0, i);
                }
                while (i < newLength - 1) {
                    newChildren[i] = new TreeNode();
                    input.readMessage(newChildren[i]);
                    input.readTag();
                    i ++;
                }
                newChildren[i] = new TreeNode();
                input.readMessage(newChildren[i]);
                this.children = newChildren;
            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano input) throws IOException {
        // Fields are written in number order, 1 to 5.
        input.writeString(1, this.key);
        if (!this.value.equals(decrypt_string.decrypt(new int[]{64317}))) {
            input.writeString(2, this.value);
        }
        ClientConfigMessage[] itemArray = this.items;
        int i = 0;
        if (itemArray != null && itemArray.length > 0) {
            int j = 0;
            while (true) {
                ClientConfigMessage[] currentItems = this.items;
                if (j >= currentItems.length) {
                    break;
                }
                ClientConfigMessage item = currentItems[j];
                if (item != null) {
                    input.writeMessage(3, item);
                }
                j ++;
            }
        }
        TreeNode treeNode = this.child;
        if (treeNode != null) {
            input.writeMessage(4, treeNode);
        }
        TreeNode[] childArray = this.children;
        if (childArray != null && childArray.length > 0) {
            while (true) {
                TreeNode[] currentChildren = this.children;
                if (i >= currentChildren.length) {
                    break;
                }
                TreeNode childNode = currentChildren[i];
                if (childNode != null) {
                    input.writeMessage(5, childNode);
                }
                i ++;
            }
        }
        super.writeTo(input);
    }
}
