/*
 * Tests two collections for equality as keyed sets, not for order. It returns 0 when they match
 * and 10 otherwise, so callers can only compare the result against 0. Items of the first
 * collection are indexed by the key that keyExtractor gives. Each item of the second collection is
 * then looked up by its own key and checked with valueComparator.
 */
package com.norrezo.metrica.impl.core;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CollectionComparator<T> implements Comparator {
    private final KeyExtractor<T> keyExtractor;
    private final Comparator<T> valueComparator;

    public CollectionComparator(KeyExtractor<T> keyExtractor, Comparator<T> valueComparator) {
        this.keyExtractor = keyExtractor;
        this.valueComparator = valueComparator;
    }

    @Override
    public int compare( Object c1, Object c2) {
        Collection oneCollection = (Collection)c1;
        Collection anotherCollection = (Collection)c2;
        // The XOR is true only when exactly one side is null. When both are null, the identity
        // check below returns 0.
        if(oneCollection == null ^ anotherCollection == null) {
            return 10;
        } else if(oneCollection == anotherCollection) {
            return 0;
        } else if(oneCollection.size() != anotherCollection.size()) {
            return 10;
        } else {
             // Maps each key to an item of the first collection. Items that share a key keep only
             // the last one, so [a(k1), b(k1)] against [b(k1), b(k1)] still returns 0.
             Map anotherMap = new HashMap();
             Iterator anotherIterator = oneCollection.iterator();

            while(anotherIterator.hasNext()) {
                 Object anotherItem = anotherIterator.next();
                anotherMap.put(this.keyExtractor.extract((T) anotherItem), anotherItem);
            }

            Iterator iterator = anotherCollection.iterator();

            while(iterator.hasNext()) {
                 Object anotherObject = iterator.next();
                 Object oneObject = anotherMap.get(this.keyExtractor.extract((T) anotherObject));
                // A key missing from the first collection, or a nonzero comparator result, ends
                // the comparison with 10.
                if(oneObject == null || this.valueComparator.compare((T) oneObject, (T) anotherObject) != 0) {
                    return 10;
                }
            }

            return 0;
        }
    }
}
