package com.norrezo.metrica.impl.core;

import com.norrezo.metrica.ecommerce.ECommerceReferrer;

/**
 * Where an e-commerce event came from: the referrer's type and identifier and the name of its
 * screen, if it has one.
 */
public class ReferrerModel {
    public final String type;
    public final String identifier;
    public final String screenName;

    public ReferrerModel(ECommerceReferrer referrer) {
        this.type = referrer.getType();
        this.identifier = referrer.getIdentifier();
        this.screenName = referrer.getScreen() == null ? null : referrer.getScreen().getName();
    }
}
