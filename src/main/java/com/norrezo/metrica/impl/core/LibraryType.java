package com.norrezo.metrica.impl.core;

/**
 * The kind of a native library (LibraryInfo's type). No file names its values: these two are
 * ours, after the primary and secondary library folders NativeLibraryPaths knows and the two
 * switches of LibraryInfoProvider's library info.
 */
public enum LibraryType {
    PRIMARY,
    SECONDARY
}
