package com.norrezo.metrica.ucc;

/**
 * What the caller of MetricaFacade.setTrackingEnabled hands in with the switch; no file calls a
 * member of it.
 */
public interface Ucc {
}
