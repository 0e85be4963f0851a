/*
 * Predicate that decides whether a given AppInfo is accepted.
 */
package com.norrezo.metrica.impl.core;

public interface AppInfoFilter {

    boolean accept(AppInfo appInfo);
}
