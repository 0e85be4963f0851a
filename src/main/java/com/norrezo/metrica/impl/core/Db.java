package com.norrezo.metrica.impl.core;

import android.content.Context;
import android.os.Bundle;

import com.norrezo.metrica.identifiers.impl.IdentifierRegistry;

/**
 * One identifier provider, by the name the identifier sources are registered under.
 */
class Db {

    final String providerName;

    Db(String providerName) {
        this.providerName = providerName;
    }

    /**
     * The provider's answer as a bundle; null when no source has the name or it gave nothing.
     */
    Bundle fetch(Context context) {
        return new IdentifierRegistry(null, 1).getIdentifiersBundle(context, providerName);
    }
}
