/*
 * Carries an options object across a parcel with an empty body. writeToParcel writes only an
 * object header, and CREATOR reads that header, skips every field it finds and returns a fresh
 * instance.
 */
package com.google.android.gms.a00ds.formats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Options for the banners that an ad loader loads, as the client sends them; no caller sets an
 * option yet, so none is carried.
 */
public final class AdManagerAdViewOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdManagerAdViewOptions> CREATOR = new Parcelable.Creator<AdManagerAdViewOptions>() {
        @Override
        public AdManagerAdViewOptions createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Skipping each field instead of failing lets a parcel that holds fields still be
            // read. The loop stops when the position reaches the end that the header gave, and
            // ensureAtEnd checks that it stopped exactly there.
            while (parcel.dataPosition() < end) {
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AdManagerAdViewOptions();
        }

        @Override
        public AdManagerAdViewOptions[] newArray(int size) {
            return new AdManagerAdViewOptions[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Begin and finish together write a header whose recorded length covers no fields.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
