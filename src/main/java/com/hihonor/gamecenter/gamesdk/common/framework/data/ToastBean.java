/*
 * Describes a toast as a Parcelable: an int type, an optional RemoteViews and an optional text,
 * with a mask constructor for defaults. The RemoteViews travels as a nested Parcelable between the
 * type and the text, so reading it needs a class loader that can resolve it.
 */
package com.hihonor.gamecenter.gamesdk.common.framework.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;
import org.jetbrains.annotations.Nullable;
import sgcgc2.sgc2.shngc.s_c_gcgc95;

/**
 * A toast to show: type 0 is plain text (content), type 1 a remote view.
 */
public final class ToastBean implements Parcelable {
    private int toastType;
    @Nullable
    private RemoteViews remoteView;
    @Nullable
    private String content;

    public ToastBean(int toastType, RemoteViews remoteView, String content) {
        this.toastType = toastType;
        this.remoteView = remoteView;
        this.content = content;
    }

    /** Kotlin-style defaults: bit i of the mask takes the default of parameter i. */
    public ToastBean(int toastType, RemoteViews remoteView, String content, int mask, @Nullable s_c_gcgc95 marker) {
        // Set bits give 0, null and null; for example, mask 6 (2 + 4) keeps only toastType and
        // leaves both remoteView and content null.
        this((mask & 1) != 0 ? 0 : toastType, (mask & 2) != 0 ? null : remoteView, (mask & 4) != 0 ? null : content);
    }

    public final int getToastType() {
        return toastType;
    }

    public final RemoteViews getRemoteView() {
        return remoteView;
    }

    public final String getContent() {
        return content;
    }

    public static final Creator<ToastBean> CREATOR = new Creator<ToastBean>() {
        @Override
        public ToastBean createFromParcel(Parcel in) {
            // The RemoteViews class loader lets readParcelable rebuild the nested object; the
            // reads run type, view, then text, matching writeToParcel.
            return new ToastBean(in.readInt(), in.readParcelable(RemoteViews.class.getClassLoader()), in.readString());
        }

        @Override
        public ToastBean[] newArray(int size) {
            return new ToastBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(toastType);
        // writeParcelable records the object's class so it can be rebuilt, and a null view reads
        // back as null.
        dest.writeParcelable(remoteView, flags);
        dest.writeString(content);
    }

    @Override
    public String toString() {
        return "ToastBean(" + toastType + ", " + remoteView + ", " + content + ")";
    }
}
