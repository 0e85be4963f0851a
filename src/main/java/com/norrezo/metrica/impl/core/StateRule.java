package com.norrezo.metrica.impl.core;

/**
 * One rule of the startup config's state rules; the config only stores and hands on the list.
 */
public class StateRule {
}
