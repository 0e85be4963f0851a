/*
 * Holds the shared Custom Tabs state: the callback to report to, the connected client and the
 * service connection used for binding. The launcher reads, sets and clears these public fields
 * directly.
 */
package com.ads.media;

import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import com.common.decrypt_string;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTabsConnection {
  public static final Companion companion = new Companion();
  public Callback callback;

  public CustomTabsClient client;

  public CustomTabsServiceConnection serviceConnection;

  public interface Callback {
    void onNavigationEvent(int navigationEvent, Bundle extras);

    void onServiceConnected();

    void onServiceDisconnected();
  }

  public static final class Companion {
  }

  public final void setCallback(Callback callback) {
    // Throws on a null callback before the field changes.
    Intrinsics.checkNotNullParameter(callback, decrypt_string.decrypt(new int[]{4544, 163, 175, 174, 174, 165, 163, 180, 169, 175, 174, 131, 161, 172, 172, 162, 161, 163, 171}));
    this.callback = callback;
  }
}
