package com.meldabex.msdk.foundation.same.net.provider;

public interface ClassProvider {
    Object getProvidedClass();
}
