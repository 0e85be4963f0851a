package com.norrezo.metrica.impl.ob;

import com.norrezo.metrica.impl.core.ResponseResolver;

/**
 * Gives z4's processor where the answers to its config requests go; z4's owner hands it in.
 */
public interface ii {
    ResponseResolver a();
}
