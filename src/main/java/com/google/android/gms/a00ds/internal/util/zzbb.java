/*
 * Carries an error message and an integer code across a Parcel. zzb derives both from a Throwable.
 * The code always comes from the zze that zzffr.zza builds for it. The message is the throwable's
 * own, unless zzfun.zzd reports it empty, in which case zze's message is used. writeToParcel
 * stores the message as field 1 and the code as field 2, and zza copies both into a zzba.
 */
package com.google.android.gms.a00ds.internal.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.decrypt_string;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.ads.zzffr;
import com.google.android.gms.internal.ads.zzfun;

public final class zzbb extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<zzbb> CREATOR;
    public final String zza;
    public final int zzb;
    
    static {
        CREATOR = new zzbc();
    }
    
    zzbb(final String message, final int code) {
        // A null message is replaced by a fixed decoded string, so zza is never null once
        // constructed.
        this.zza = (message == null) ? decrypt_string.decrypt(new int[] { 15946 }) : message;
        this.zzb = code;
    }
    
    public static zzbb zzb(final Throwable t) {
        final com.google.android.gms.a00ds.internal.client.zze error = zzffr.zza(t);
        final boolean messageEmpty = zzfun.zzd(t.getMessage());
        String message;
        if (messageEmpty) {
            message = error.zzb;
        }
        else {
            message = t.getMessage();
        }
        return new zzbb(message, error.zza);
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final String message = this.zza;
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, message, false);
        SafeParcelWriter.writeInt(parcel, 2, this.zzb);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
    
    public final zzba zza() {
        return new zzba(this.zza, this.zzb);
    }
}
