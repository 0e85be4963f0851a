/*
 * Hands out 16384-byte heap buffers, reusing one from a queue of up to eight when any is there.
 */
package com.miterix.sdk.util;

import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * Reuses the 16 KB buffers the streams are read with.
 */
public class ByteBufferPool {
    public static final ByteBufferPool instance = new ByteBufferPool();
    public final ArrayBlockingQueue<ByteBuffer> buffers = new ArrayBlockingQueue<>(8);

    public ByteBuffer acquire() {
        ByteBuffer buffer = buffers.poll();
        if (buffer == null) {
            buffer = ByteBuffer.allocate(16384);
        }
        buffer.clear();
        return buffer;
    }

    /**
     * Returns the full backing array, ignoring position and limit.
     */
    public byte[] toByteArray(ByteBuffer buffer) {
        return buffer.array();
    }
}
