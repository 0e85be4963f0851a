package com.norrezo.metrica.impl.core;

/**
 * What hands a ListCollector its items; ListCollector takes it but keeps nothing of it, and no
 * file names a member of it.
 */
interface ListOwner {
}
