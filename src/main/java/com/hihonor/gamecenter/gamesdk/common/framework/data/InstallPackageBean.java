/*
 * Carries the path of a downloaded package and a flag saying whether it is the companion service
 * across a Binder boundary as a Parcelable; writeToParcel and CREATOR must agree field by field.
 */
package com.hihonor.gamecenter.gamesdk.common.framework.data;

import android.os.Parcel;
import android.os.Parcelable;
import org.jetbrains.annotations.Nullable;

/**
 * A downloaded package to install, and whether it is the companion service.
 */
public final class InstallPackageBean implements Parcelable {
    @Nullable
    private String filePath;
    private boolean isHonorService;

    public InstallPackageBean(String filePath, boolean isHonorService) {
        this.filePath = filePath;
        this.isHonorService = isHonorService;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final boolean isHonorService() {
        return isHonorService;
    }

    public static final Creator<InstallPackageBean> CREATOR = new Creator<InstallPackageBean>() {
        @Override
        public InstallPackageBean createFromParcel(Parcel in) {
            // Reads in the order writeToParcel writes: the path string first, then the flag as an
            // int, where any nonzero value counts as true.
            return new InstallPackageBean(in.readString(), in.readInt() != 0);
        }

        @Override
        public InstallPackageBean[] newArray(int size) {
            return new InstallPackageBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
        // The flag travels as the int 1 or 0, which createFromParcel turns back into a boolean.
        dest.writeInt(isHonorService ? 1 : 0);
    }

    @Override
    public String toString() {
        return "InstallPackageBean(" + filePath + ", " + isHonorService + ")";
    }
}
