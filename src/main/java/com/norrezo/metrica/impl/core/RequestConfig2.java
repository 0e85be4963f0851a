/*
 * Immutable value object holding five request settings, with equality, hashing and a text form
 * over all of them.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;
import com.norrezo.metrica.ReportSource;

import kotlin.jvm.internal.Intrinsics;

public final class RequestConfig2 {

    private final int limit;
    private final int timeoutMs;
    private final int retryCount;
    private final float scale;
    private final ReportSource source;


    public RequestConfig2(int limit, int timeoutMs, int retryCount, float scale, ReportSource source) {
        this.limit = limit;
        this.timeoutMs = timeoutMs;
        this.retryCount = retryCount;
        this.scale = scale;
        this.source = source;
    }


    public ReportSource getSource() {
        return this.source;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public int getTimeoutMs() {
        return this.timeoutMs;
    }

    public float getScale() {
        return this.scale;
    }

    public int getLimit() {
        return this.limit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // The same object is always equal. Otherwise the other object must be a RequestConfig2
            // with equal ints, a scale equal under Float.compare and an equal source; two null
            // sources count as equal.
            return !(obj instanceof RequestConfig2) ? false : this.limit == ((RequestConfig2) obj).limit && this.timeoutMs == ((RequestConfig2) obj).timeoutMs && this.retryCount == ((RequestConfig2) obj).retryCount && Float.compare(this.scale, ((RequestConfig2) obj).scale) == 0 && Intrinsics.areEqual(this.source, ((RequestConfig2) obj).source);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.limit;
        result = result * 31 + this.timeoutMs;
        result = result * 31 + this.retryCount;
        // Float.compare and floatToIntBits agree: NaN scales are equal and hash alike, while 0.0f
        // and -0.0f differ. This keeps hashCode consistent with equals.
        result = result * 31 + Float.floatToIntBits(this.scale);
        ReportSource source = this.source;
        // A null source adds 0. For example, limit 1 with every other field zero or null gives 1,
        // 31, 961, 29791 and finally 923521.
        result = result * 31 + (source != null ? source.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Builds the text by placing a label string before each field, followed by a closing
        // string.
        return decrypt_string.decrypt(new int[]{6713, 106, 90, 75, 92, 92, 87, 112, 87, 95, 86, 17, 78, 80, 93, 77, 81, 4}) + this.limit + decrypt_string.decrypt(new int[]{37583, 227, 239, 167, 170, 166, 168, 167, 187, 242}) + this.timeoutMs + decrypt_string.decrypt(new int[]{24272, 252, 240, 180, 160, 185, 237}) + this.retryCount + decrypt_string.decrypt(new int[]{15541, 153, 149, 198, 214, 212, 217, 208, 243, 212, 214, 193, 218, 199, 136}) + this.scale + decrypt_string.decrypt(new int[]{31201, 205, 193, 133, 132, 151, 136, 130, 132, 181, 152, 145, 132, 220}) + this.source + decrypt_string.decrypt(new int[]{58781, 180});
    }
}
