/*
 * Immutable Parcelable value that holds four boolean flags, one ReportSettings2 and three
 * FeatureFlags2 sections. It can be built directly, from a ReportConfig, or from a Parcel.
 * writeToParcel and the Parcel constructor must keep the same order: the flags as single bytes,
 * then the four parcelables. equals and hashCode cover all eight fields with null-safe checks, and
 * toString lists them in the same order.
 */
package com.norrezo.metrica.impl.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.decrypt_string;

public class ReportSettings implements Parcelable {

    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final ReportSettings2 primaryInfo;
    public final FeatureFlags2 firstSection;
    public final FeatureFlags2 secondSection;
    public final FeatureFlags2 thirdSection;

    /**
     * Reads fields in exactly the order writeToParcel writes them, and any non-zero byte counts as
     * true. Each nested object is read with its own class's loader.
     */
    protected ReportSettings(Parcel parcel) {
        firstFlag = parcel.readByte() != 0;
        secondFlag = parcel.readByte() != 0;
        thirdFlag = parcel.readByte() != 0;
        fourthFlag = parcel.readByte() != 0;
        primaryInfo = (ReportSettings2) parcel.readParcelable(ReportSettings2.class.getClassLoader());
        firstSection = (FeatureFlags2) parcel.readParcelable(FeatureFlags2.class.getClassLoader());
        secondSection = (FeatureFlags2) parcel.readParcelable(FeatureFlags2.class.getClassLoader());
        thirdSection = (FeatureFlags2) parcel.readParcelable(FeatureFlags2.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name when it rebuilds instances and arrays
     * from a Parcel.
     */
    public static final android.os.Parcelable.Creator<ReportSettings> CREATOR = new android.os.Parcelable.Creator() {

        public ReportSettings createFromParcel(Parcel source) {
            return new ReportSettings(source);
        }

        public ReportSettings[] newArray(int i) {
            return new ReportSettings[i];
        }

    };

    /**
     * Copies the four collect flags from the config state. Device info, backup storage, storage
     * and fallback storage become the primary object and the three sections, in that order.
     */
    public ReportSettings(ReportConfig reportconfig) {

        this(reportconfig.getConfigState().collectLocation, reportconfig.getConfigState().collectWifi, reportconfig.getConfigState().collectCellular, reportconfig.getConfigState().collectDeviceId, reportconfig.getDeviceInfo(), reportconfig.getBackupStorage(), reportconfig.getStorage(), reportconfig.getFallbackStorage());

    }

    public ReportSettings(boolean first, boolean second, boolean third, boolean fourth, ReportSettings2 primary, FeatureFlags2 firstFlags, FeatureFlags2 secondFlags, FeatureFlags2 thirdFlags) {

        firstFlag = first;
        secondFlag = second;
        thirdFlag = third;
        fourthFlag = fourth;
        primaryInfo = primary;
        firstSection = firstFlags;
        secondSection = secondFlags;
        thirdSection = thirdFlags;

    }

    /**
     * True only when all four object fields are non-null. The flags play no part.
     */
    public boolean isComplete() {
        if (primaryInfo == null || firstSection == null || secondSection == null || thirdSection == null) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {

        return 0;

    }

    /**
     * Requires the exact class, so an instance of a subclass never equals a ReportSettings. Flags
     * are compared first, then each object field. Two nulls match, but a null never matches a
     * non-null.
     */
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (ReportSettings.class != obj.getClass()) {
            return false;
        }

        ReportSettings other = (ReportSettings) obj;

        if (firstFlag != other.firstFlag) {
            return false;
        }


        if (secondFlag != other.secondFlag) {
            return false;
        }


        if (thirdFlag != other.thirdFlag) {
            return false;
        }


        if (fourthFlag != other.fourthFlag) {
            return false;
        }

        if (primaryInfo != null) {
            if (!primaryInfo.equals(other.primaryInfo)) {
                return false;
            }
        } else if (other.primaryInfo != null) {
            return false;
        }

        if (firstSection != null) {


            if (!firstSection.equals(other.firstSection)) {
                return false;
            }


        } else if (other.firstSection != null) {
            return false;
        }

        if (secondSection != null) {
            if (!secondSection.equals(other.secondSection)) {
                return false;
            }

        } else if (other.secondSection != null) {
            return false;
        }

        // For the last field, the result of equals is returned directly.
        if (thirdSection != null) {
            return thirdSection.equals(other.thirdSection);
        }

        if (other.thirdSection != null) {
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier fold over the same eight fields that equals compares, with true as 1,
     * false as 0 and a null object as 0. Example: with only firstFlag true and every object null,
     * 31^7 = 27512614111 wraps in int arithmetic to 1742810335.
     */
    public int hashCode() {

        int first = firstFlag ? 1 : 0;
        int second = secondFlag ? 1 : 0;
        int third = thirdFlag ? 1 : 0;

        int fourth = fourthFlag ? 1 : 0;

        int primaryHash = primaryInfo != null ? primaryInfo.hashCode() : 0;
        int firstSectionHash = firstSection != null ? firstSection.hashCode() : 0;
        int secondSectionHash = secondSection != null ? secondSection.hashCode() : 0;
        int thirdSectionHash = thirdSection != null ? thirdSection.hashCode() : 0;

        return ((((((first * 31 + second) * 31 + third) * 31 + fourth) * 31 + primaryHash) * 31 + firstSectionHash) * 31 + secondSectionHash) * 31 + thirdSectionHash;

    }

    /**
     * Labels come from decrypt_string.decrypt calls. Each nested object is appended through its
     * own toString, or as "null" when absent.
     */
    public String toString() {


        StringBuilder sb = new StringBuilder();

        sb.append(
                decrypt_string.decrypt(new int[]{61393, 132, 184, 144, 178, 178, 180, 162, 162, 146, 190, 191, 183, 184, 182, 170, 164, 184, 129, 176, 163, 162, 184, 191, 182, 148, 191, 176, 179, 189, 180, 181, 236})

        ).append(firstFlag);

        sb.append(
                decrypt_string.decrypt(new int[]{37266, 190, 178, 231, 251, 215, 228, 247, 252, 230, 193, 247, 252, 246, 251, 252, 245, 215, 252, 243, 240, 254, 247, 246, 175})
        ).append(secondFlag)

                .append(
                        decrypt_string.decrypt(new int[]{47617, 45, 33, 116, 104, 66, 110, 109, 109, 100, 98, 117, 104, 111, 102, 71, 110, 115, 67, 115, 104, 101, 102, 100, 68, 111, 96, 99, 109, 100, 101, 60})

                )
                .append(thirdFlag)

                .append(
                        decrypt_string.decrypt(new int[]{53151, 179, 191, 234, 246, 205, 254, 232, 218, 233, 250, 241, 235, 204, 250, 241, 251, 246, 241, 248, 218, 241, 254, 253, 243, 250, 251, 162})

                )
                .append(fourthFlag)

                .append(
                        decrypt_string.decrypt(new int[]{1532, 208, 220, 137, 149, 172, 157, 142, 143, 149, 146, 155, 191, 147, 146, 154, 149, 155, 193})

                )
                .append(primaryInfo)

                .append(
                        decrypt_string.decrypt(new int[]{26563, 239, 227, 182, 170, 134, 181, 166, 173, 183, 144, 166, 173, 167, 170, 173, 164, 128, 172, 173, 165, 170, 164, 254})

                )
                .append(firstSection)

                .append(
                        decrypt_string.decrypt(new int[]{16413, 49, 61, 104, 116, 94, 114, 113, 113, 120, 126, 105, 116, 115, 122, 91, 114, 111, 95, 111, 116, 121, 122, 120, 94, 114, 115, 123, 116, 122, 32})

                )
                .append(secondSection)

                .append(
                        decrypt_string.decrypt(new int[]{36765, 177, 189, 232, 244, 207, 252, 234, 216, 235, 248, 243, 233, 206, 248, 243, 249, 244, 243, 250, 222, 242, 243, 251, 244, 250, 160})

                )
                .append(thirdSection)

                .append("}");

        return sb.toString();

    }

    /**
     * Writes each flag as one byte, 1 or 0, before the four parcelables. The flags argument i is
     * passed on to each nested write.
     */
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeByte((byte) (firstFlag ? 1 : 0));
        parcel.writeByte((byte) (secondFlag ? 1 : 0));
        parcel.writeByte((byte) (thirdFlag ? 1 : 0));
        parcel.writeByte((byte) (fourthFlag ? 1 : 0));
        parcel.writeParcelable(primaryInfo, i);
        parcel.writeParcelable(firstSection, i);
        parcel.writeParcelable(secondSection, i);
        parcel.writeParcelable(thirdSection, i);

    }

}
