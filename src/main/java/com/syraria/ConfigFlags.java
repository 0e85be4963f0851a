package com.syraria;

/**
 * What the reporter collects: the wifi's names only when switched on.
 */
public class ConfigFlags {
    public static volatile boolean collectWifiInfo = false;
}
