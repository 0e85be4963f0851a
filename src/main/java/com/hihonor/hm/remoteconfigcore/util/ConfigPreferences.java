/*
 * Thin static wrappers over Android SharedPreferences for reading, writing, removing and clearing
 * string and integer entries. Each call passes the file name as a freshly decrypted string and
 * opens it in MODE_PRIVATE, so the file is readable only by this app. The write methods commit
 * with apply, which updates the in-memory values at once and writes to disk in the background, so
 * a read right after a write sees the new value.
 */
package com.hihonor.hm.remoteconfigcore.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.common.decrypt_string;

public class ConfigPreferences {

  private static final String PREFS_NAME = "remote_config";

  /**
   * Returns defValue when the key is absent, and throws ClassCastException if the key holds a
   * non-string value.
   */
  public static String getString2(@NonNull Context context, String key, String defValue) {
    SharedPreferences preferences =
        context.getSharedPreferences(decrypt_string.decrypt(new int[]{52047,61,42,34,32,59,42,16,44,32,33,41,38,40}), Context.MODE_PRIVATE);
    return preferences.getString(key, defValue);
  }

  public static void putString(@NonNull Context context, String key,
      String value) {
    SharedPreferences preferences = context.getSharedPreferences(decrypt_string.decrypt(new int[]{50548,6,17,25,27,0,17,43,23,27,26,18,29,19}),
        Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString(key, value);
    // apply does not report failure, so callers cannot detect a failed disk write.
    editor.apply();
  }

  /**
   * SharedPreferences throws ClassCastException here if the stored value under key is not an int.
   */
  public static int getInt2(@NonNull Context context, String key, int defValue) {
    SharedPreferences preferences =
        context.getSharedPreferences(decrypt_string.decrypt(new int[]{19704,138,157,149,151,140,157,167,155,151,150,158,145,159}), Context.MODE_PRIVATE);
    return preferences.getInt(key, defValue);
  }

  public static void remove(@NonNull Context context, String key) {
    SharedPreferences preferences = context.getSharedPreferences(decrypt_string.decrypt(new int[]{18427,137,158,150,148,143,158,164,152,148,149,157,146,156}),
        Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    // Removing a key that does not exist is harmless and leaves the file unchanged.
    editor.remove(key);
    editor.apply();
  }

  public static void putInt(@NonNull Context context, String key, int value) {
    SharedPreferences preferences = context.getSharedPreferences(decrypt_string.decrypt(new int[]{51347,225,246,254,252,231,246,204,240,252,253,245,250,244}),
        Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    editor.putInt(key, value);
    editor.apply();
  }

  public static void clear(@NonNull Context context) {
    SharedPreferences preferences = context.getSharedPreferences(decrypt_string.decrypt(new int[]{14257,195,212,220,222,197,212,238,210,222,223,215,216,214}),
        Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    // clear removes every key in this preferences file, not only the keys this class wrote.
    editor.clear();
    editor.apply();
  }
}
