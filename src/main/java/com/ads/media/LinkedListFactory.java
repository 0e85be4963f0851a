/*
 * Supplies a new, empty LinkedList on each call, wherever a Constructor is expected.
 */
package com.ads.media;

import com.raltarix.commons.utils.json.Constructor;

import java.util.LinkedList;

public final class LinkedListFactory implements Constructor {

    @Override
    public Object construct() {
        return new LinkedList();
    }

}
