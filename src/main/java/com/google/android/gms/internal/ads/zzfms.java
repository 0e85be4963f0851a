/*
 * Listens for one broadcast action and maps an integer extra in it to a mode value stored in
 * zzfmt; intents with any other action are ignored.
 */
package com.google.android.gms.internal.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.common.decrypt_string;

final class zzfms extends BroadcastReceiver {
  @Override
  public final void onReceive(Context ctx, Intent intent) {
    // The expected action string is decoded at runtime; calling equals on the decoded string means
    // an intent with a null action fails the match.
    if (!decrypt_string.decrypt(new int[]{28898, 131, 140, 134, 144, 141, 139, 134, 204, 143, 135, 134, 139, 131, 204, 131, 129, 150, 139, 141, 140, 204, 170, 166, 175, 171, 189, 163, 183, 166, 171, 173, 189, 178, 174, 183, 165}).equals(intent.getAction())) {
      return;
    }

    // A missing extra yields -1, which matches neither branch below, so the stored value stays as
    // it was.
    int new_mode = intent.getIntExtra(decrypt_string.decrypt(new int[]{59184, 81, 94, 84, 66, 95, 89, 84, 30, 93, 85, 84, 89, 81, 30, 85, 72, 68, 66, 81, 30, 113, 101, 116, 121, 127, 111, 96, 124, 101, 119, 111, 99, 100, 113, 100, 117}), -1);
    // Extra 0 stores 1 and extra 1 stores 2.
    if (new_mode == 0) {
      zzfmt.zzc(1);
    } else if (new_mode == 1) {
      zzfmt.zzc(2);
    }
  }
}
