package com.hihonor.adsdk.common.safe;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A map that many threads may read and change at once.
 */
public class SafeMap<K, V> extends ConcurrentHashMap<K, V> {
}
