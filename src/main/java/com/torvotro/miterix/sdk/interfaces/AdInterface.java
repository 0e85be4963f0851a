package com.torvotro.miterix.sdk.interfaces;

/**
 * An ad type's flow, made by its factory for each response of that type.
 */
public interface AdInterface {
}
