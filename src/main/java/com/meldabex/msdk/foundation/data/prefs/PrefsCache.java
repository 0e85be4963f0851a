/*
 * Stores and reads long, int and String values by key in one named store, using a FastKV file in
 * the SDK's prefs directory when it can be built and a private SharedPreferences file of the same
 * name when it cannot. Every accessor repeats the same steps: it gets the Context from SdkState,
 * lazily builds FastKV, lazily opens SharedPreferences if FastKV is still null, and then uses
 * whichever backend is active. The two backends are not merged, so each call reads or writes only
 * the store that is active at that moment. The singleton and its two backend fields are shared by
 * all callers, and only getInstance is synchronized.
 */
package com.meldabex.msdk.foundation.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.decrypt_string;
import com.meldabex.msdk.foundation.controller.SdkInitController;
import com.meldabex.msdk.foundation.controller.SdkState;
import com.meldabex.msdk.foundation.same.directory.CacheDirs;
import com.meldabex.msdk.foundation.same.directory.DirectoryManager;
import com.meldabex.msdk.foundation.tools.FastKV;
import com.meldabex.msdk.foundation.tools.Logger2;

/**
 * 键值存储：优先使用 FastKV，不可用时回退到 SharedPreferences
 */
public class PrefsCache {

    public static final String logTag = "a";

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static PrefsCache instance;

    /**
     * Set to true in the constructor and never changed, so every accessor tries FastKV first.
     */
    private final boolean fastKvEnabled;
    /**
     * Built by whichever accessor runs first. It stays null after a failed build, so the next call
     * tries the build again.
     */
    FastKV fastKv;
    /**
     * Opened only while fastKv is null, and reused after that.
     */
    SharedPreferences prefs;


    private PrefsCache() {
        // Called only for its side effect; the returned controller is not kept.
        SdkInitController.getInstance();
        this.fastKvEnabled = true;
    }

    public static PrefsCache getInstance() {
        // The class lock makes concurrent first calls share one instance.
        synchronized (PrefsCache.class) {
            if (instance == null) {
                instance = new PrefsCache();
            }

            return instance;
        }
    }


    /**
     * 写入 long 值
     */
    public final void putLong(String key, long value) {
        try {
            Context context = SdkState.getInstance().getContext();
            // Without a Context the write is dropped after a debug log, and nothing is queued for
            // later.
            if (context == null) {
                Logger2.d(logTag, decrypt_string.decrypt(new int[]{12540,159,147,146,136,153,132,136,220,149,143,220,146,137,144,144,220,149,146,220,140,137,136}));
                return;
            }

            // Every accessor opens the store under this same name, so both backends use one file
            // name.
            String name = decrypt_string.decrypt(new int[]{27867,182,185,169,178,191,188,190});
            // The build is retried on every call while fastKv is null, because a failed build
            // leaves it null.
            if (fastKvEnabled && fastKv == null) {
                try {
                    fastKv = new FastKV.Builder(DirectoryManager.getDirectory(CacheDirs.PREFS_DIR), name).build();
                } catch (Exception e) {
                    fastKv = null;
                }
            }


            // Fallback path, used when FastKV could not be built.
            if (fastKv == null) {
                if (prefs == null && context != null) {
                    prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
                }
                SharedPreferences.Editor editor = prefs.edit();
                editor.putLong(key, value);
                // apply() commits to memory at once and writes to disk in the background, so it
                // does not block the caller.
                editor.apply();
                return;
            }

            // FastKV write errors are swallowed and not logged, so the value is silently lost.
            try {
                fastKv.putLong(key, value);
            } catch (Exception e) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取 long 值，失败时返回 0
     */
    public final Long getLong(String key) {
        // Returns 0 for a missing key, a missing Context or any failure, so callers cannot tell
        // these cases apart from a stored 0.
        try {
            Context context = SdkState.getInstance().getContext();
            if (context == null) {
                Logger2.d(logTag, decrypt_string.decrypt(new int[]{62210,97,109,108,118,103,122,118,34,107,113,34,108,119,110,110,34,107,108,34,101,103,118}));
                return 0l;
            }

            String name = decrypt_string.decrypt(new int[]{49360,189,178,162,185,180,183,181});
            if (fastKvEnabled && fastKv == null) {
                try {
                    fastKv = new FastKV.Builder(DirectoryManager.getDirectory(CacheDirs.PREFS_DIR), name).build();
                } catch (Exception e) {
                    fastKv = null;
                }
            }


            if (fastKv == null) {
                if (prefs == null && context != null) {
                    prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
                }
                return prefs.getLong(key, 0L);
            }

            try {
                // If FastKV throws, control falls through to the 0 returned at the end.
                return fastKv.getLong(key, 0L);
            } catch (Exception e) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0l;
    }


    public final void putInt(String key, int value) {
        try {
            Context context = SdkState.getInstance().getContext();
            if (context == null) {
                return;
            }

            String name = decrypt_string.decrypt(new int[]{3868,113,126,110,117,120,123,121});
            if (fastKvEnabled && fastKv == null) {
                try {
                    fastKv = new FastKV.Builder(DirectoryManager.getDirectory(CacheDirs.PREFS_DIR), name).build();
                } catch (Exception e) {
                    fastKv = null;
                }
            }

            if (fastKv == null) {
                if (prefs == null && context != null) {
                    prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
                }
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt(key, value);
                editor.apply();
                return;
            }

            try {
                fastKv.putInt(key, value);
            } catch (Exception e) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final int getInt(String key, int defValue) {
        // Returns defValue when there is no Context, when the key is absent, or when either
        // backend throws.
        try {
            Context context = SdkState.getInstance().getContext();
            if (context == null) {
                return defValue;
            }

            String name = decrypt_string.decrypt(new int[]{33423,226,237,253,230,235,232,234});
            if (fastKvEnabled && fastKv == null) {
                try {
                    fastKv = new FastKV.Builder(DirectoryManager.getDirectory(CacheDirs.PREFS_DIR), name).build();
                } catch (Exception e) {
                    fastKv = null;
                }
            }

            if (fastKv == null) {
                // context is known to be non-null here because of the early return above.
                if (prefs == null) {
                    prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
                }

                return prefs.getInt(key, defValue);
            }

            try {
                return fastKv.getInt(key, defValue);
            } catch (Exception e) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }


    public final void putString(String key, String value) {
        try {
            Context context = SdkState.getInstance().getContext();
            if (context == null) {
                return;
            }

            String name = decrypt_string.decrypt(new int[]{41724,145,158,142,149,152,155,153});
            if (fastKvEnabled && fastKv == null) {
                try {
                    fastKv = new FastKV.Builder(DirectoryManager.getDirectory(CacheDirs.PREFS_DIR), name).build();
                } catch (Exception e) {
                    fastKv = null;
                }
            }


            if (fastKv == null) {
                if (prefs == null && context != null) {
                    prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
                }

                SharedPreferences.Editor editor = prefs.edit();
                editor.putString(key, value);
                editor.apply();
                return;
            }

            try {
                fastKv.putString(key, value);
            } catch (Exception e) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final String getString(String key) {
        try {
            // Returns null for a missing Context or an outer exception. Otherwise it returns the
            // stored value or the fixed default def.
            Context context = SdkState.getInstance().getContext();
            if (context == null) {
                return null;
            }

            String name = decrypt_string.decrypt(new int[]{6395,150,153,137,146,159,156,158});
            if (fastKvEnabled && fastKv == null) {
                try {
                    fastKv = new FastKV.Builder(DirectoryManager.getDirectory(CacheDirs.PREFS_DIR), name).build();
                } catch (Exception e) {
                    fastKv = null;
                }
            }


            String def = decrypt_string.decrypt(new int[]{15634});
            // When FastKV is active, a read error returns def and does not fall back to
            // SharedPreferences.
            if (fastKv != null) {
                try {
                    return fastKv.getString(key, def);
                } catch (Exception e) {
                }

                return def;
            }

            if (prefs == null && context != null) {
                prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            }
            return prefs.getString(key, def);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public final void remove(String key) {
        // Unlike the other accessors, there is no outer try, so an exception outside the FastKV
        // build and remove calls reaches the caller.
        Context context = SdkState.getInstance().getContext();
        if (context == null) {
            return;
        }

        String name = decrypt_string.decrypt(new int[]{62983,106,101,117,110,99,96,98});
        if (fastKvEnabled && fastKv == null) {
            try {
                fastKv = new FastKV.Builder(DirectoryManager.getDirectory(CacheDirs.PREFS_DIR), name).build();
            } catch (Exception e) {
                fastKv = null;
            }
        }


        // With FastKV active, the key is removed only from FastKV. A copy written to
        // SharedPreferences during an earlier fallback stays in place.
        if (fastKv != null) {
            try {
                fastKv.remove(key);
            } catch (Exception e) {
            }

            return;
        }

        if (prefs == null && context != null) {
            prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        prefs.edit().remove(key).apply();
    }

    public void put(java.lang.String a0, java.lang.Object a1) {
    }

    public void remove2(java.lang.String a0) {
    }
}
