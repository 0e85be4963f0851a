package com.norrezo.metrica.impl.core;

/**
 * Where ValueExtractor's session snapshots are kept; ValueExtractor takes it but calls none of its
 * members, and no file names any.
 */
interface SnapshotStorage {
}
