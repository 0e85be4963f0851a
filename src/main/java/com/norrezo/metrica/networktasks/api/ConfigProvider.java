package com.norrezo.metrica.networktasks.api;

/**
 * Gives the current config a network task builds its request from.
 */
public interface ConfigProvider<T> {

    T getConfig();
}
