package com.meldabex.msdk.foundation.same.directory;

public class CacheDirs {
    public static final String CACHE_DIR = "cache_dir";
    public static final String CRASH_LOG = "crash_log";
    public static final com.meldabex.msdk.foundation.same.directory.CacheDirs FAST_KV = null;
    public static final com.meldabex.msdk.foundation.same.directory.CacheDirs FIFTH_DIR = null;
    public static final com.meldabex.msdk.foundation.same.directory.CacheDirs FIRST_DIR = null;
    public static final com.meldabex.msdk.foundation.same.directory.CacheDirs FOURTH_DIR = null;
    public static final com.meldabex.msdk.foundation.same.directory.CacheDirs PREFS_DIR = null;
    public static final com.meldabex.msdk.foundation.same.directory.CacheDirs ROOT = null;
    public static final com.meldabex.msdk.foundation.same.directory.CacheDirs SECOND_DIR = null;
    public static final com.meldabex.msdk.foundation.same.directory.CacheDirs SECOND_DIR_CHILD = null;
    public static final String TEMP_DIR = "temp_dir";
    public static final com.meldabex.msdk.foundation.same.directory.CacheDirs THIRD_DIR = null;
    public static final com.meldabex.msdk.foundation.same.directory.CacheDirs THIRD_DIR_FIFTH_CHILD = null;
    public static final com.meldabex.msdk.foundation.same.directory.CacheDirs THIRD_DIR_FIRST_CHILD = null;
    public static final com.meldabex.msdk.foundation.same.directory.CacheDirs THIRD_DIR_FOURTH_CHILD = null;
    public static final com.meldabex.msdk.foundation.same.directory.CacheDirs THIRD_DIR_SECOND_CHILD = null;
    public static final com.meldabex.msdk.foundation.same.directory.CacheDirs THIRD_DIR_SIXTH_CHILD = null;
    public static final com.meldabex.msdk.foundation.same.directory.CacheDirs THIRD_DIR_THIRD_CHILD = null;
    public static com.meldabex.msdk.foundation.same.directory.CacheDirs cacheDir;
    public static Object cacheRoot;
    public static com.meldabex.msdk.foundation.same.directory.CacheDirs resourceDir;
}
