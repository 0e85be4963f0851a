package com.norrezo.metrica.identifiers.impl;

import android.content.Context;

/**
 * The sources in this package report every failure as a payload status rather than throwing.
 */
public interface IdentifierSource {
    /**
     * Fetches identifier data using the given context.
     *
     * @param context Application's context
     * @return Payload object
     */
    IdentifierPayload fetch(Context context);
}
