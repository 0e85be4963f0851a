/*
 * Holds an ordered list of AdUnitConfig entries with an enabled flag, for indexed access and
 * for-each loops.
 */
package com.miterix.sdk.config;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ItemList implements Iterable<AdUnitConfig>
{
    public List<AdUnitConfig> items = new LinkedList<AdUnitConfig>();
    public boolean enabled = true;

    public ItemList()
    {
    }

    /**
     * LinkedList.get walks the list, and an out-of-range index throws IndexOutOfBoundsException.
     */
    public AdUnitConfig itemAt(int i)
    {
        return items.get(i);
    }

    @Override
    public Iterator<AdUnitConfig> iterator()
    {
        return items.iterator();
    }
}
