/*
 * Parcelable description of an ad click-through target. It holds either a ready Intent or the
 * strings from which zza.zzb builds one, plus a callback and the flag that picks the URI-only
 * launch path. The callback crosses the parcel as an IBinder: the short constructors wrap it with
 * ObjectWrapper, the ten-argument constructor unwraps it into zzi, and writeToParcel wraps it
 * again. Field ids 2 through 11 must stay in step with zzb's reader.
 */
package com.google.android.gms.a00ds.internal.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class zzc extends AbstractSafeParcelable {
  public static final Parcelable.Creator<zzc> CREATOR = new zzb();
  /**
   * Decimal flags string that zza.zzb parses with Integer.parseInt, falling back to 0.
   */
  public final String zzf;
  public final String zzd;
  /**
   * Package and class name in one string, split at the first separator by zza.zzb.
   */
  public final String zze;
  public final Intent zzh;
  public final String zzc;
  public final String zzb;
  /**
   * When true, zza.zza launches only the intent's data URI through zzc.
   */
  public final boolean zzj;
  public final zzx zzi;
  public final String zza;
  public final String zzg;

  /**
   * Leaves every string null, so zza.zzb takes the prebuilt-intent path, with the URI-only flag
   * off.
   */
  public zzc(Intent intent, zzx callback) {
    this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, intent, ObjectWrapper.wrap(callback).asBinder(), false);
  }

  public zzc(String label, String url, String mimeType, String packageName, String className, String flags, String extra, Intent intent, IBinder callback, boolean useIntentLauncher) {
    this.zza = label;
    this.zzb = url;
    this.zzc = mimeType;
    this.zzd = packageName;
    this.zze = className;
    this.zzf = flags;
    this.zzg = extra;
    this.zzh = intent;
    // Unwrapping yields the same object only when the binder came from ObjectWrapper.wrap; the
    // result is cast to zzx.
    this.zzi = (zzx) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(callback));
    this.zzj = useIntentLauncher;
  }

  public zzc(String label, String url, String mimeType, String packageName, String className, String flags, String extra, zzx callback) {
    this(label, url, mimeType, packageName, className, flags, extra, (Intent) null, ObjectWrapper.wrap(callback).asBinder(), false);
  }

  @Override
  public final void writeToParcel(Parcel parcelIn, int flags) {
    String str = this.zza;
    // The returned position is what finishObjectHeader uses to fill in the object's length, so
    // every field write must come between these two calls.
    int dest = SafeParcelWriter.beginObjectHeader(parcelIn);
    SafeParcelWriter.writeString(parcelIn, 2, str, false);
    SafeParcelWriter.writeString(parcelIn, 3, this.zzb, false);
    SafeParcelWriter.writeString(parcelIn, 4, this.zzc, false);
    SafeParcelWriter.writeString(parcelIn, 5, this.zzd, false);
    SafeParcelWriter.writeString(parcelIn, 6, this.zze, false);
    SafeParcelWriter.writeString(parcelIn, 7, this.zzf, false);
    SafeParcelWriter.writeString(parcelIn, 8, this.zzg, false);
    SafeParcelWriter.writeParcelable(parcelIn, 9, this.zzh, flags, false);
    SafeParcelWriter.writeIBinder(parcelIn, 10, ObjectWrapper.wrap(this.zzi).asBinder(), false);
    SafeParcelWriter.writeBoolean(parcelIn, 11, this.zzj);
    SafeParcelWriter.finishObjectHeader(parcelIn, dest);
  }
}
