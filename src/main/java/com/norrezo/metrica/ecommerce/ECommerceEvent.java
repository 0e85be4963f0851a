package com.norrezo.metrica.ecommerce;

import java.util.List;

/**
 * An e-commerce event; each kind says what it is and converts itself to the messages it is sent as.
 */
public abstract class ECommerceEvent {
    public abstract String getPublicDescription();

    public abstract List toProto();
}
