package com.norrezo.metrica.appsetid;

/**
 * The retriever that AppSetIdProviderFactory picks for this device.
 */
public interface AppSetIdProvider extends AppSetIdRetriever {
}
