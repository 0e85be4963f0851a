package com.miterix.sdk.config;

/**
 * ConfigTarget
 * <p>
 * Receiver of the advertising id data.
 */
public interface ConfigTarget
{


}
