package com.norrezo.metrica.impl.core;

/**
 * The owner of the files a FileSuffixFilter sorts out. The filter takes it but reads nothing
 * from it, so it has no members.
 */
interface SuffixOwner {
}
