package com.norrezo.metrica.impl.ob;

import com.norrezo.metrica.impl.core.ECommerceCartItemWrapper;

import java.util.List;
import java.util.Map;

/**
 * An order: its uuid, its identifier (za keeps 100 characters of it), its cart items and its
 * payload (optional).
 */
public class Pa {
    public final String a;
    public final String b;
    public final List<ECommerceCartItemWrapper> c;
    public final Map<String, String> d;

    public Pa(String uuid, String identifier, List<ECommerceCartItemWrapper> items, Map<String, String> payload) {
        this.a = uuid;
        this.b = identifier;
        this.c = items;
        this.d = payload;
    }
}
