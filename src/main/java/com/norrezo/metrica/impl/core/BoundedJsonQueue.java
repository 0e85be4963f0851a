package com.norrezo.metrica.impl.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The identifiers an activity resolve found, newest last; beyond the capacity the oldest go.
 */
class BoundedJsonQueue {

    private final int capacity;
    private final LinkedList<JSONObject> items = new LinkedList<JSONObject>();

    BoundedJsonQueue(int capacity) {
        this.capacity = capacity;
    }

    synchronized void add(JSONObject item) {
        items.addLast(item);
        while (items.size() > capacity) {
            items.removeFirst();
        }
    }

    synchronized void clear() {
        items.clear();
    }

    /** A copy: later changes of the queue do not show in it. */
    synchronized List<JSONObject> getItems() {
        return new ArrayList<JSONObject>(items);
    }

    /** The items as a JSON array, oldest first. */
    synchronized String toJson() {
        return new JSONArray(items).toString();
    }
}
