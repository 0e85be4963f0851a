/*
 * Checks two int arguments when constructed and keeps no state.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

public final class zzap {
  
  zzap(int first, int second, float floatValue, long longValue, zzao data) {
    // Each message is built before zzef.zze runs, so the concatenation happens even when the check
    // passes; a rejected value such as 0 or -3 ends the message.
    zzef.zze(first > 0, decrypt_string.decrypt(new int[]{ 33454, 217, 199, 202, 218, 198, 142, 195, 219, 221, 218, 142, 204, 203, 142, 222, 193, 221, 199, 218, 199, 216, 203, 130, 142, 204, 219, 218, 142, 199, 221, 148, 142}) + first);
    zzef.zze(second > 0, decrypt_string.decrypt(new int[]{ 2411, 3, 14, 2, 12, 3, 31, 75, 6, 30, 24, 31, 75, 9, 14, 75, 27, 4, 24, 2, 31, 2, 29, 14, 71, 75, 9, 30, 31, 75, 2, 24, 81, 75}) + second);
  }
}
