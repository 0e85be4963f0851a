/*
 * Holds the latest RequestConfig2 under the object's own lock, starting from a zeroed default. A
 * null passed to the setter is ignored, so the getter never returns null.
 */
package com.norrezo.metrica.impl.core;

public class ConfigHolder2 {
    private RequestConfig2 cachedValue = new RequestConfig2(0, 0, 0, 0.0f, null);

    public RequestConfig2 getCachedValue() {
        synchronized (this) {
            return this.cachedValue;
        }
    }

    public void setCachedValue(final RequestConfig2 apmCachedValue) {
        synchronized (this) {
            if (null != apmCachedValue) {
                cachedValue = apmCachedValue;
            }
        }
    }
}
