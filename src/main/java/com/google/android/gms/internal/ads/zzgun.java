package com.google.android.gms.internal.ads;

import java.util.Collection;
import java.util.List;

/**
 * Base of the wire messages (see zzgwm).
 */
public abstract class zzgun {
    /** Adds every value of values to list; a null value is refused before anything is added. */
    protected static void zzav(Iterable values, List list) {
        if (values instanceof Collection) {
            for (Object value : (Collection) values) {
                if (value == null) {
                    throw new NullPointerException("Element at index " + list.size() + " is null.");
                }
            }
            list.addAll((Collection) values);
            return;
        }
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(value);
        }
    }

    /** Writes the message to bytes. */
    public abstract byte[] zzax();
}
