/*
 * A reporter whose callbacks only log and return fixed results. It reports itself disabled, keeps
 * events in a MemoryStore and hands back an empty count map. onReport is the one callback that
 * uses its input: it logs both parts of summarize(event) at warning level and returns true.
 */
package com.hihonor.hianalytics.core;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.common.decrypt_string;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportLogger extends BaseReporter {
  /**
   * Returns false unconditionally, regardless of any settings.
   */
  @Override
  protected boolean isEnabled() {
    return false;
  }

  @Override
  public synchronized void onStart(String str) {
    Logger2.info(decrypt_string.decrypt(new int[]{39036,57,10,25,18,8,56,21,14,25,31,8,62,19,19,8,49,29,18,29,27,25,14}), decrypt_string.decrypt(new int[]{39418,190,147,136,159,153,142,184,149,149,142,218,148,149,142,218,155,150,150,149,141,218,148,149,142,147,156,131,168,159,138,149,136,142,178,155,148,158,150,159,191,148,158}));
  }

  @Override
  protected boolean onReport(@NonNull EventRecord2 event) {
    // A raw Pair, so first and second are used only through string concatenation.
    Pair results = summarize(event);
    Logger2.warn(decrypt_string.decrypt(new int[]{50057,204,255,236,231,253,205,224,251,236,234,253,203,230,230,253,196,232,231,232,238,236,251}), decrypt_string.decrypt(new int[]{54044,116,125,114,120,112,121,79,104,110,121,125,113,89,106,121,114,104,60,114,115,107,79,117,102,121,33}) + results.first + decrypt_string.decrypt(new int[]{47581,241,180,174,156,185,185,137,188,174,182,224}) + results.second);
    return true;
  }

  @Override
  public synchronized void onProgress(String str, int i, int i2) {
    Logger2.info(decrypt_string.decrypt(new int[]{14088,77,126,109,102,124,76,97,122,109,107,124,74,103,103,124,69,105,102,105,111,109,122}), decrypt_string.decrypt(new int[]{59558,226,207,212,195,197,210,228,201,201,210,134,200,201,210,134,199,202,202,201,209,134,201,200,244,195,214,201,212,210}));
  }

  @Override
  public synchronized void onBatch(List<EventRecord3> cache, int count) {
    Logger2.info(decrypt_string.decrypt(new int[]{29285,32,19,0,11,17,33,12,23,0,6,17,39,10,10,17,40,4,11,4,2,0,23}), decrypt_string.decrypt(new int[]{13521,149,184,163,180,178,165,147,190,190,165,241,191,190,165,241,176,189,189,190,166,241,163,180,161,190,163,165,149,180,189,176,168,146,176,178,185,180,148,167,180,191,165}));
  }

  /**
   * Ignores str and cid, attempts no handling and returns false.
   */
  @Override
  public boolean onFailure(String str, int cid) {
    Logger2.info(decrypt_string.decrypt(new int[]{58297,252,207,220,215,205,253,208,203,220,218,205,251,214,214,205,244,216,215,216,222,220,203}), decrypt_string.decrypt(new int[]{62020,0,45,54,33,39,48,6,43,43,48,100,42,43,48,100,37,40,40,43,51,100,44,37,55,7,37,39,44,33,32,0,37,48,37}));
    return false;
  }

  @Override
  protected ResultStore createStore() {
    return new MemoryStore();
  }

  /**
   * Returns a new empty HashMap on each call, so a caller's changes never affect later results.
   */
  @Override
  public synchronized Map<EventRecord3, Integer> getEventCounts() {
    Logger2.info(decrypt_string.decrypt(new int[]{54067,118,69,86,93,71,119,90,65,86,80,71,113,92,92,71,126,82,93,82,84,86,65}), decrypt_string.decrypt(new int[]{43070,122,87,76,91,93,74,124,81,81,74,30,80,81,74,30,95,82,82,81,73,30,89,91,74,106,81,118,95,80,90,82,91,108,91,78,81,76,74,77}));
    return new HashMap<>();
  }
}
