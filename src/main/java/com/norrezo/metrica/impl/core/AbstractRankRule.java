/*
 * Abstract base that only marks subclasses as ModuleFactory implementations and adds no members of
 * its own.
 */
package com.norrezo.metrica.impl.core;

public abstract class AbstractRankRule implements ModuleFactory {
}
