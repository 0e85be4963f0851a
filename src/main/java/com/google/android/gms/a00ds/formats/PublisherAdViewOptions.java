/*
 * Sends an options object across a parcel with no fields. writeToParcel writes only an object
 * header, and CREATOR validates that header, skips whatever fields follow and returns a new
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
public final class PublisherAdViewOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PublisherAdViewOptions> CREATOR = new Parcelable.Creator<PublisherAdViewOptions>() {
        @Override
        public PublisherAdViewOptions createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                // Each field found is skipped by the size in its header, so a parcel holding
                // fields still reads. The loop ends at the end position from the object header,
                // and ensureAtEnd confirms the position landed there.
                SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new PublisherAdViewOptions();
        }

        @Override
        public PublisherAdViewOptions[] newArray(int size) {
            return new PublisherAdViewOptions[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header is opened and closed at once, so its recorded length covers nothing.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
