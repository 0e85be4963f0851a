package com.brimevik.o0mid.l0ibrary.app00lovin.adsession;

/**
 * What kind of creative a session measures; it goes to the page with the session's configuration.
 */
public enum CreativeType {
    DEFINED_BY_JAVASCRIPT,
    HTML_DISPLAY
}
