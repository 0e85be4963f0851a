/*
 * Declares no members of its own and only narrows ModuleComponent into a distinct type.
 */
package com.norrezo.metrica.impl.core;

public interface AppListener extends ModuleComponent {
}
