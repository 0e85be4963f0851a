/*
 * Map adapter that passes its map constructor up to BaseMapAdapter and keeps the runtime class of
 * the map's values. Both arguments must be non-null, or the Intrinsics checks throw.
 */
package com.ads.media;

import com.common.decrypt_string;
import com.raltarix.commons.utils.json.Constructor;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MapAdapter<K, V> extends BaseMapAdapter<Map<K, ? extends V>> {
    /**
     * Runtime class of V, kept because generic type arguments are erased and cannot be read back
     * from the map itself.
     */
    public final Class<V> valueClass;

    public MapAdapter(Constructor<Map<K, V>> constructor, Class<V> valueClass) {
        super((Constructor) constructor);
        Intrinsics.checkNotNullParameter(constructor, decrypt_string.decrypt(new int[]{46995, 240, 252, 253, 224, 231, 225, 230, 240, 231, 252, 225}));
        Intrinsics.checkNotNullParameter(valueClass, decrypt_string.decrypt(new int[]{43866, 44, 59, 54, 47, 63, 25, 54, 59, 41, 41}));
        this.valueClass = valueClass;
    }
}
