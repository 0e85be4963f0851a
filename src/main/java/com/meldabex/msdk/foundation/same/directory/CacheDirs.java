/*
 * Lists the SDK's cache directory slots: a root, five numbered directories and their children.
 * Role names are given as static aliases of those slots. The aliases are fields, not constants, so
 * values() lists only the slots.
 */
package com.meldabex.msdk.foundation.same.directory;

/**
 * The SDK's cache directories (DefaultDirectoryTree names each one). The lower-case and other
 * names that callers use stand for the tree's directories.
 */
public enum CacheDirs {
    ROOT, FIRST_DIR, SECOND_DIR, SECOND_DIR_CHILD, THIRD_DIR, THIRD_DIR_FIRST_CHILD, THIRD_DIR_SECOND_CHILD,
    THIRD_DIR_THIRD_CHILD, THIRD_DIR_FOURTH_CHILD, THIRD_DIR_FIFTH_CHILD, THIRD_DIR_SIXTH_CHILD, FOURTH_DIR, FIFTH_DIR;

    /**
     * Each alias is the same enum constant as its slot; for example, CACHE_DIR == cacheDir ==
     * FIRST_DIR, so comparing or switching on either name matches.
     */
    public static final CacheDirs cacheRoot = ROOT;
    public static final CacheDirs cacheDir = FIRST_DIR;
    public static final CacheDirs CACHE_DIR = FIRST_DIR;
    public static final CacheDirs resourceDir = SECOND_DIR;
    /**
     * TEMP_DIR through MRAID_FILES map, in order, to THIRD_DIR's first through sixth children.
     */
    public static final CacheDirs TEMP_DIR = THIRD_DIR_FIRST_CHILD;
    public static final CacheDirs HTML_DIR = THIRD_DIR_SECOND_CHILD;
    public static final CacheDirs IMAGE_DIR = THIRD_DIR_THIRD_CHILD;
    public static final CacheDirs RESOURCE_DIR = THIRD_DIR_FOURTH_CHILD;
    public static final CacheDirs ZIP_DIR = THIRD_DIR_FIFTH_CHILD;
    public static final CacheDirs MRAID_FILES = THIRD_DIR_SIXTH_CHILD;
    /**
     * FAST_KV and PREFS_DIR share FOURTH_DIR, so both kinds of data resolve to one directory.
     */
    public static final CacheDirs FAST_KV = FOURTH_DIR;
    public static final CacheDirs PREFS_DIR = FOURTH_DIR;
    public static final CacheDirs CRASH_LOG = FIFTH_DIR;
}
