package com.norrezo.metrica.impl.core;

/**
 * The identifier source the stores of StorageFactory share with their timestamp storage (a Marker
 * it casts back). Only its type is used by the files in the build so far (impl/ob z1 takes one).
 */
public class IdentifierProvider2 implements Marker {
}
