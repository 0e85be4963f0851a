/*
 * Carries a zzbnb handed over by ExecutorConsumer. When run, it calls zzr on that object with a
 * fixed decrypted name and the flag set zzbkc.zzo, then calls zzc.
 */
package com.google.android.gms.internal.ads;

import com.common.decrypt_string;

final public class RegisterRunnable implements Runnable {
  final public ExecutorConsumer consumer;
  final public zzbnb connection;

  public RegisterRunnable(ExecutorConsumer consumer, zzbnb connection) {
    this.consumer = consumer;
    this.connection = connection;
  }

  @Override
  final public void run() {
    zzbnb connection = this.connection;
    ScriptFlagSet flagSet = zzbkc.zzo;
    // zzr is called before zzc, so this registration is in place before zzc runs.
    connection.zzr(decrypt_string.decrypt(new int[]{57842, 221, 128, 151, 129, 135, 158, 134}), flagSet);
    connection.zzc();
  }
}
