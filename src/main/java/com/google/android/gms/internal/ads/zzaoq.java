/*
 * Keeps the payload buffer itself instead of parsing it, and marks it as fully read.
 */
package com.google.android.gms.internal.ads;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class zzaoq extends zzhcw {
    ByteBuffer zza;

    public zzaoq(String type) {
        super(type);
    }

    @Override
    public final void zzf(ByteBuffer byteBuffer) {
        // zza is the same object, so after the next line its position sits at the limit; anyone
        // reading zza must rewind it or use absolute gets.
        this.zza = byteBuffer;
        ((Buffer) byteBuffer).position(byteBuffer.position() + byteBuffer.remaining());
    }
}
