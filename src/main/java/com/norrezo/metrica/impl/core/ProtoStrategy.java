package com.norrezo.metrica.impl.core;

/**
 * A collaborator MainReporter hands to the reporter base; no member of it is called.
 */
class ProtoStrategy {
}
