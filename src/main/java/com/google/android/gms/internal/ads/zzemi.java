/*
 * Caches configuration read from a settings JSON object and answers lookups against it, with every
 * cache method holding this object's lock. zze queues zzj on the executor, both now and from a
 * settings callback. zzj rebuilds the caches in a fixed order: zzm fills the bundle-name index zzc
 * and stores zzg, then zzn fills zzb, then zzk splits flagset configs into zzd and zze_2. zza
 * joins the per-item bundles from zzb(String, String) with the configs that zzh picks by matching
 * the flagset name against two patterns.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.text.TextUtils;

import com.common.decrypt_string;
import com.google.android.gms.a00ds.internal.zzt;
import com.google.android.gms.a00ds.internal.client.zzba;
import com.google.android.gms.a00ds.internal.util.zze;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class zzemi {

  /** Executor used to load the config cache. */
  private final Executor zzf;
  /**
   * Nested object kept by zzm and passed to zzdrr.zza as the fallback key source in zzb. zzj does
   * not reset it. zzm reassigns it whenever the settings object is non-null, even to null when the
   * field is absent; when the settings object is null, the previous value stays.
   */
  private JSONObject zzg;

  /** Map of items by their name. */
  private final Map<String, zzemk> zza;

  /** Map of flag entries' configs by their key. */
  private final Map<String, zzemm> zzb;

  /** Map of items by their bundle name, then flagset key. */
  private final Map<String, Map<String, List<zzemk>>> zzc;

  /** Flag configs returned for flagsets matching the {@code zzbdc.zzcV} pattern. */
  private final Map<String, zzemm> zzd;

  /** Flag configs returned for flagsets matching the {@code zzbdc.zzcU} pattern. */
  private final Map<String, zzemm> zze_2;

  /**
   * All maps start empty, so every lookup returns zzfwx.zzd() or nothing until a reload scheduled
   * by zze has run.
   */
  zzemi(Executor executor) {
    zza = new HashMap<>();
    zzb = new HashMap<>();
    zzc = new HashMap<>();
    zzd = new HashMap<>();
    zze_2 = new HashMap<>();
    this.zzf = executor;
  }

  /** Returns all flags of a flagset. */
  public synchronized Map<String, zzemm> zza(
      String bundleName, String flagsetName) {
    // Example: if the bundles are a->[b1,b2] and c->[b3], and the available configs are a, d with
    // zzd true, and e with zzd false, the result holds a rebuilt with b1 plus d. c is dropped
    // because it is not available, and e is dropped because it is not basic.
    Map<String, List<Bundle>> bundles = zzb(bundleName, flagsetName);
    Map<String, zzemm> availableFlags = zzh(flagsetName);

    Map<String, zzemm> enabledFlags = new HashMap<>();

    // Add flags that are available to the flagset
    for (Map.Entry<String, List<Bundle>> bundle : bundles.entrySet()) {
      String flagName = bundle.getKey();
      zzemm flagConfig;
      // If the flag is not available for the flagset, don't return it.
      if (availableFlags.containsKey(flagName)) {
        flagConfig = availableFlags.get(flagName);
        List<Bundle> flagBundles = bundle.getValue();
        enabledFlags.put(
            flagName,
            new zzemm(
                flagName,
                flagConfig.zzb,
                flagConfig.zzc,
                flagConfig.zzd,
                flagBundles == null || flagBundles.isEmpty() ? new Bundle() : flagBundles.get(0)));
      }
    }
    // Add basic flags to the returned values
    for (Map.Entry<String, zzemm> availableFlag : availableFlags.entrySet()) {
      String flagName = availableFlag.getKey();
      // Available configs whose fourth constructor value (read as zzd) is true are returned as
      // they are, unless the first pass already rebuilt that name with a bundle.
      if (!enabledFlags.containsKey(flagName) && availableFlag.getValue().zzd) {
        enabledFlags.put(flagName, availableFlag.getValue());
      }
    }
    return enabledFlags;
  }

  /** Returns the bundles of each item registered for the given bundle name and flagset. */
  public synchronized Map<String, List<Bundle>> zzb(String bundleName, String flagsetName) {

    Map<String, List<Bundle>> enabledFlags = new HashMap<>();

    // Both names and the settings string must be non-empty, otherwise nothing is looked up.
    if (TextUtils.isEmpty(bundleName)
        || TextUtils.isEmpty(flagsetName)
        || TextUtils.isEmpty(
            zzt.zzo().zzi().zzh().zzc())) {
      return zzfwx.zzd();
    }
    Map<String, List<zzemk>> flagMap = zzc.get(bundleName);
    if (flagMap == null) {
      return zzfwx.zzd();
    }

    List<zzemk> items = flagMap.get(flagsetName);

    // Fall back to the key resolved from the remote config.
    if (items == null) {
      // When no list is stored under the exact flagset name, the key is resolved through zzdrr.zza
      // from zzg. Under zzbdc.zzke it is lowercased with Locale.ROOT, the same way zzm lowercases
      // keys when storing them under that setting.
      String flagsetKey = zzdrr.zza(zzg, flagsetName, bundleName);
      items =
          flagMap.get(
              (boolean) zzba.zzc().zza(zzbdc.zzke) ? flagsetKey.toLowerCase(Locale.ROOT) : flagsetKey);
    }

    if (items != null) {
      // Groups the stored items by their zza name in list order, so a name registered several
      // times maps to a list of all its zzc bundles.
      for (zzemk item : items) {
        String flagName = item.zza;

        if (!enabledFlags.containsKey(flagName)) {
          enabledFlags.put(flagName, new ArrayList<Bundle>());
        }
        enabledFlags.get(flagName).add(item.zzc);
      }
      return zzfwx.zzc(enabledFlags);
    }

    return zzfwx.zzd();
  }

  /** Returns the loaded flag entries. */
  public synchronized Map<String, zzemm> zzc() {
    // Returns the entries loaded by zzn, but only while the settings string is non-empty.
    if (TextUtils.isEmpty(
        zzt.zzo().zzi().zzh().zzc())) {
      return zzfwx.zzd();
    }

    return zzfwx.zzc(zzb);
  }

  /** Returns the flag configs whose pattern matches the flagset name. */
  private synchronized Map<String, zzemm> zzh(String flagsetName) {
    if (TextUtils.isEmpty(flagsetName)) {
      return zzfwx.zzd();
    }

    if (TextUtils.isEmpty(
        zzt.zzo().zzi().zzh().zzc())) {
      return zzfwx.zzd();
    }

    String disabledRegex =
        (String)
            zzba.zzc().zza(zzbdc.zzcU);

    String enabledRegexEvalId =
        (String)
            zzba.zzc().zza(zzbdc.zzcV);
    // Pattern.matches needs the whole name to match. zzcU is tested first, so a name matching both
    // patterns gets the zze_2 configs. Each result is a new HashMap copy, so a later clear in zzj
    // does not change it.
    if (Pattern.matches(disabledRegex, flagsetName)) {
      return zzfwx.zzc(new HashMap<>(this.zze_2));
    } else if (Pattern.matches(enabledRegexEvalId, flagsetName)) {
      return zzfwx.zzc(new HashMap<>(this.zzd));
    }

    return zzfwx.zzd();
  }

  /** Refresh the cache. */
  private synchronized void zzj() {
    // zza is cleared before zzm runs, because zzm calls zzi, which registers item names into zza
    // again.
    zzb.clear();
    zza.clear();
    zze_2.clear();
    zzd.clear();

    // zzm runs first, so zzg and zzc are in place before the other loaders run.
    zzm();
    zzn();
    zzk();
  }

  /** Loads the flag configs of each flagset from the remote config. */
  private synchronized void zzk() {
    // Skipped when zzbfb.zzb.zze() is true or the zzbdc.zzbK setting is false; in that case zzd
    // and zze_2 stay empty after the clear.
    if ((boolean) zzbfb.zzb.zze()
        || !(boolean)
            zzba.zzc().zza(zzbdc.zzbK))
     {
      return;
    }

    JSONObject config = zzt.zzo().zzi().zzh().zzf();
    if (config == null) {
      return;
    }

    try {
      // getJSONArray throws when the field is absent. The catch below logs the exception, and any
      // configs stored before the throw remain.
      JSONArray flags = config.getJSONArray(decrypt_string.decrypt(new int[]{39502, 47, 42, 47, 62, 58, 43, 60, 17, 61, 43, 58, 58, 39, 32, 41, 61}));

      for (int i = 0; i < flags.length(); i++) {
        JSONObject flag = flags.getJSONObject(i);
        String flagName = flag.optString(decrypt_string.decrypt(new int[]{58091, 138, 143, 138, 155, 159, 142, 153, 180, 136, 135, 138, 152, 152, 180, 133, 138, 134, 142}));

        // Fetch the flagset parameters
        JSONArray flagsets = flag.optJSONArray(decrypt_string.decrypt(new int[]{12139, 27, 14, 25, 6, 2, 24, 24, 2, 4, 5, 52, 24, 14, 31}));
        // Entries with an empty name are skipped as a whole.
        if (!TextUtils.isEmpty(flagName)) {
          for (int j = 0; j < flagsets.length(); j++) {
            JSONObject flagset = flagsets.getJSONObject(j);

            boolean enabled = flagset.optBoolean(decrypt_string.decrypt(new int[]{3158, 51, 56, 55, 52, 58, 51, 9, 36, 51, 56, 50, 51, 36, 63, 56, 49}), false);
            boolean hidden = flagset.optBoolean(decrypt_string.decrypt(new int[]{30856, 235, 231, 228, 228, 237, 235, 252, 215, 251, 237, 235, 253, 250, 237, 215, 251, 225, 239, 230, 233, 228, 251}), false);
            boolean basic = flagset.optBoolean(decrypt_string.decrypt(new int[]{40457, 106, 102, 101, 101, 108, 106, 125, 86, 122, 108, 106, 124, 123, 108, 86, 122, 96, 110, 103, 104, 101, 122, 86, 102, 103, 86, 111, 124, 101, 101, 86, 104, 121, 121}), false);
            String args = flagset.optString(decrypt_string.decrypt(new int[]{57597, 141, 145, 156, 137, 155, 146, 143, 144}));

            zzemm flagConfig = new zzemm(flagName, hidden, enabled, basic, new Bundle());
            // The args string decides which map gets the config; any other value is dropped. A
            // later entry with the same name overwrites an earlier one.
            if (args.equals(decrypt_string.decrypt(new int[]{38141, 188, 185, 176, 178, 191}))) {
              zzd.put(flagName, flagConfig);
            } else if (args.equals(decrypt_string.decrypt(new int[]{52394, 235, 238, 245, 231, 235, 228, 235, 237, 239, 248}))) {
              zze_2.put(flagName, flagConfig);
            }
          }
        }
      }
    } catch (JSONException e) {
      zze.zzb(
          decrypt_string.decrypt(new int[]{56823, 186, 150, 155, 145, 152, 133, 154, 146, 147, 215, 148, 152, 153, 145, 158, 144, 215, 155, 152, 150, 147, 158, 153, 144, 215, 189, 164, 184, 185, 217}),
          e);
    }
  }

  /** Adds items to {@link #zzc} under the given keys. */
  private synchronized void zzl(
      String fromKey, String toKey, List<zzemk> items) {
    // Empty keys are ignored, so their items are never indexed.
    if (TextUtils.isEmpty(fromKey) || TextUtils.isEmpty(toKey)) {
      return;
    }

    Map<String, List<zzemk>> flags = zzc.get(fromKey);
    if (flags == null) {
      flags = new HashMap<>();
    }
    // Putting the inner map back makes sure a newly created map is registered under fromKey.
    zzc.put(fromKey, flags);

    List<zzemk> existingItems = flags.get(toKey);
    if (existingItems == null) {
      existingItems = new ArrayList<>();
    }
    // Items are appended to any list already stored under the same key instead of replacing it.
    existingItems.addAll(items);
    flags.put(toKey, existingItems);
  }

  /** Load config cache items from the remote config. */
  private synchronized void zzm() {
    JSONObject config = zzt.zzo().zzi().zzh().zzf();
    if (config == null) {
      return;
    }

    try {
      JSONArray flagsets =
          config.optJSONArray(decrypt_string.decrypt(new int[]{54298, 123, 126, 69, 111, 116, 115, 110, 69, 115, 126, 69, 105, 127, 110, 110, 115, 116, 125, 105}));
      zzg = config.optJSONObject(decrypt_string.decrypt(new int[]{31061, 52, 49, 10, 32, 59, 60, 33, 10, 37, 52, 33, 33, 48, 39, 59, 38}));
      if (flagsets == null) {
        return;
      }
      // Each flagset contributes its default items under the pair (fromKey, flagsetKey), with both
      // read using fallback values.
      for (int i = 0; i < flagsets.length(); i++) {
        JSONObject flagset = flagsets.getJSONObject(i);

        // Lowercasing under zzbdc.zzke must agree with the lookup in zzb(String, String), or
        // stored keys would not be found.
        String flagsetKey =
            (boolean) zzba.zzc().zza(zzbdc.zzke)
                ? flagset
                .optString(
                    decrypt_string.decrypt(new int[]{10788, 69, 64, 123, 81, 74, 77, 80, 123, 77, 64}),
                    decrypt_string.decrypt(new int[]{261}))
                .toLowerCase(Locale.ROOT)
                : flagset.optString(
                decrypt_string.decrypt(new int[]{57372, 125, 120, 67, 105, 114, 117, 104, 67, 117, 120}),
                decrypt_string.decrypt(new int[]{40763}));

        String fromKey = flagset.optString(decrypt_string.decrypt(new int[]{16668, 122, 115, 110, 113, 125, 104}), decrypt_string.decrypt(new int[]{62927}));
        List<zzemk> allItems = new ArrayList<>();
        JSONObject defaultBundle = flagset.optJSONObject(decrypt_string.decrypt(new int[]{33125, 8, 0, 1, 12, 4, 17, 12, 10, 11, 58, 6, 10, 11, 3, 12, 2}));
        if (defaultBundle != null) {
          JSONArray defaultItems = defaultBundle.optJSONArray(decrypt_string.decrypt(new int[]{41073, 16, 21, 46, 31, 20, 5, 6, 30, 3, 26, 2}));
          if (defaultItems != null) {
            for (int j = 0; j < defaultItems.length(); j++) {
              JSONObject defaultItem = defaultItems.getJSONObject(j);
              // zzi registers each listed name in zza and returns one item per name, each tagged
              // with fromKey.
              allItems.addAll(zzi(defaultItem, fromKey));
            }
          }
        }

        zzl(fromKey, flagsetKey, allItems);
      }
    } catch (JSONException e) {
      zze.zzb(
          decrypt_string.decrypt(new int[]{42839, 26, 54, 59, 49, 56, 37, 58, 50, 51, 119, 52, 56, 57, 49, 62, 48, 119, 59, 56, 54, 51, 62, 57, 48, 119, 29, 4, 24, 25, 121}),
          e);
    }
  }

  /** Loads the flag entries from the remote config. */
  private synchronized void zzn() {
    // Gated by zzbfb.zzg and the zzbdc.zzbJ setting, the same way zzk is gated by its own pair.
    if ((boolean) zzbfb.zzg.zze()
        || !(boolean)
            zzba.zzc().zza(zzbdc.zzbJ)) {
      return;
    }

    JSONObject config = zzt.zzo().zzi().zzh().zzf();
    if (config == null) {
      return;
    }

    try {
      JSONArray flagSets = config.getJSONArray(decrypt_string.decrypt(new int[]{60471, 68, 94, 80, 89, 86, 91, 104, 86, 83, 86, 71, 67, 82, 69, 68}));

      for (int i = 0; i < flagSets.length(); i++) {
        JSONObject flagSet = flagSets.getJSONObject(i);
        // A missing data object gives an empty Bundle, because zzo accepts null.
        Bundle arguments = zzo(flagSet.optJSONObject(decrypt_string.decrypt(new int[]{26505, 237, 232, 253, 232})));
        String flagName = flagSet.optString(decrypt_string.decrypt(new int[]{17091, 162, 167, 162, 179, 183, 166, 177, 156, 160, 175, 162, 176, 176, 156, 173, 162, 174, 166}));

        boolean enabled = flagSet.optBoolean(decrypt_string.decrypt(new int[]{22014, 140, 155, 144, 154, 155, 140}), false);

        boolean hidden = flagSet.optBoolean(decrypt_string.decrypt(new int[]{60656, 147, 159, 156, 156, 149, 147, 132, 175, 131, 153, 151, 158, 145, 156, 131}), false);

        if (!TextUtils.isEmpty(flagName)) {
          // The fourth argument is true, so every entry loaded here is marked zzd. A later
          // duplicate name overwrites the earlier entry.
          zzb.put(flagName, new zzemm(flagName, hidden, enabled, true, arguments));
        }
      }
    } catch (JSONException e) {
      zze.zzb(
          decrypt_string.decrypt(new int[]{25785, 244, 216, 213, 223, 214, 203, 212, 220, 221, 153, 218, 214, 215, 223, 208, 222, 153, 213, 214, 216, 221, 208, 215, 222, 153, 243, 234, 246, 247, 151}),
          e);
    }
  }

  /** Converts a {@link JSONObject} to a {@link Bundle}. */
  private static Bundle zzo(JSONObject arguments) {
    // Every value is stored through optString, so a non-string JSON value ends up in the Bundle as
    // a string.
    Bundle bundle = new Bundle();
    if (arguments != null) {
      Iterator<String> keys = arguments.keys();
      while (keys.hasNext()) {
        String key = keys.next();
        String value = arguments.optString(key, decrypt_string.decrypt(new int[]{49910}));
        bundle.putString(key, value);
      }
    }
    return bundle;
  }

  /** Registers an item to the config cache. */
  public synchronized void zzg(String itemName) {
    // Registration keeps the first item for a name; empty names and repeat registrations do
    // nothing.
    if (!TextUtils.isEmpty(itemName) && !zza.containsKey(itemName)) {
      zza.put(itemName, new zzemk(itemName, decrypt_string.decrypt(new int[]{2129}), new Bundle()));
    }
  }

  /**
   * Schedules a reload on {@link #zzf} now, and again each time the settings invoke the
   * registered callback.
   */
  public void zze() {
    // zze takes no lock itself; each queued zzj takes the lock when it runs. The callback passed
    // to zzq queues another reload, so later settings changes rebuild the caches on the executor.
    zzt.zzo().zzi().zzq(() -> zzf.execute(this::zzj));
    zzf.execute(this::zzj);
  }

  /** Registers the item names listed in the given object and returns them as items of the key. */
  private synchronized List<zzemk> zzi(JSONObject defaultItem, String fromKey) {
    List<zzemk> items = new ArrayList<>();
    if (defaultItem != null) {
      // The one arguments Bundle is shared by every item built from this default item.
      Bundle arguments = zzo(defaultItem.optJSONObject(decrypt_string.decrypt(new int[]{57500, 248, 253, 232, 253})));

      JSONArray keys = defaultItem.optJSONArray(decrypt_string.decrypt(new int[]{45634, 48, 54, 32, 29, 35, 38, 35, 50, 54, 39, 48, 49}));
      if (keys != null) {
        List<String> configKeys = new ArrayList<>();
        for (int j = 0; j < keys.length(); j++) {
          // Non-empty strings are collected first, and only then registered and turned into items.
          final String toParse = keys.optString(j, decrypt_string.decrypt(new int[]{49910}));
          if (!TextUtils.isEmpty(toParse)) {
            configKeys.add(toParse);
          }
        }

        for (String name : configKeys) {
          zzg(name);
          // Because zzg has just registered this non-empty name, the lookup finds an entry, so
          // each collected key produces one item.
          zzemk hardItem = zza.get(name);
          if (hardItem != null) {
            items.add(new zzemk(name, fromKey, arguments));
          }
        }
      }
    }
    return items;
  }
}
