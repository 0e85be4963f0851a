package com.brimevik.o0mid.l0ibrary.app00lovin.adsession;

/**
 * How the impression of a session is decided; it goes to the page with the session's configuration.
 */
public enum ImpressionType {
    DEFINED_BY_JAVASCRIPT,
    UNSPECIFIED
}
