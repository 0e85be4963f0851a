package com.norrezo.metrica.impl.core;

/**
 * The network state source NetworkChecker reads through (NetworkState.getState); no members.
 */
public class DefaultScanListener implements ScanListener {
}
