/*
 * Parcelable value holding three version numbers, a timestamp, three flags and a list of
 * ExperimentItem, so it can be written to and rebuilt from a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and CREATOR is how Android rebuilds
 * instances. equals and hashCode cover every field, so two instances with the same content compare
 * equal.
 */
package com.norrezo.metrica.impl.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.decrypt_string;

import java.util.ArrayList;
import java.util.List;

public class ServiceEndpoint implements Parcelable {
    public final int majorVersion;
    public final int minorVersion;
    public final int patchLevel;
    public final long timestamp;
    public final boolean enabled;
    public final boolean tracking;
    public final boolean debug;
    public final List<ExperimentItem> entries;

    public ServiceEndpoint(final int $majorVersion, final int $minorVersion, final int $patchLevel, final long $timestamp, final boolean $enabled, final boolean $tracking, final boolean $debug, final List<ExperimentItem> $entries) {
        majorVersion = $majorVersion;
        minorVersion = $minorVersion;
        patchLevel = $patchLevel;
        timestamp = $timestamp;
        enabled = $enabled;
        tracking = $tracking;
        debug = $debug;
        // Keeps the given list itself, so later changes to that list show in this object.
        entries = $entries;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: three ints, a long, three
     * bytes, then the list; any mismatch shifts every later field.
     */
    protected ServiceEndpoint(final Parcel $in) {
        majorVersion = $in.readInt();
        minorVersion = $in.readInt();
        patchLevel = $in.readInt();
        timestamp = $in.readLong();
        // A byte counts as true when nonzero, matching the 1 or 0 that is written.
        enabled = ($in.readByte() != 0);
        tracking = ($in.readByte() != 0);
        debug = ($in.readByte() != 0);
        final ArrayList<ExperimentItem> entries = new ArrayList<ExperimentItem>();
        // The ExperimentItem class loader lets readList rebuild list elements of that type.
        $in.readList(entries, ExperimentItem.class.getClassLoader());
        this.entries = entries;
    }

    /**
     * Requires the exact same class, so an instance of a subclass never equals a ServiceEndpoint.
     */
    @Override
    public boolean equals(final Object $obj) {
        if (this != $obj) {
            if ($obj != null) {
                if (ServiceEndpoint.class == $obj.getClass()) {
                    final ServiceEndpoint that = (ServiceEndpoint)$obj;
                    return this.majorVersion == that.majorVersion && this.minorVersion == that.minorVersion && this.patchLevel == that.patchLevel && this.timestamp == that.timestamp && this.enabled == that.enabled && this.tracking == that.tracking && this.debug == that.debug && this.entries.equals(that.entries);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination over the same fields that equals compares.
        int result = this.majorVersion;
        result = 31 * result + this.minorVersion;
        result = 31 * result + this.patchLevel;
        // Folds the long into an int by XORing its high and low halves; example: timestamp 2^32+5
        // gives 1 XOR 5 = 4.
        result = 31 * result + (int)(this.timestamp ^ this.timestamp >>> 32);
        result = 31 * result + (this.enabled ? 1 : 0);
        result = 31 * result + (this.tracking ? 1 : 0);
        result = 31 * result + (this.debug ? 1 : 0);
        result = 31 * result + this.entries.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Concatenates encoded labels with each field value, then a closing brace.
        return decrypt_string.decrypt(new int[] { 34681, 44, 16, 41, 24, 11, 10, 16, 23, 30, 58, 22, 23, 31, 16, 30, 2,
            13, 22, 22, 53, 22, 23, 30, 45, 28, 1, 13, 59, 22, 12, 23, 29, 68 }) + this.majorVersion + decrypt_string.decrypt(new int[] { 52467, 223, 211, 135, 129, 134, 157, 144, 146, 135, 150, 151, 167,
            150, 139, 135, 177, 156, 134, 157, 151, 206 }) + this.minorVersion + decrypt_string.decrypt(new int[] { 12602, 22, 26, 87, 91, 66, 108, 83, 73, 83, 78, 95, 94, 121, 82, 83, 86, 94, 72, 95, 84, 115, 84, 118, 95, 76, 95, 86, 7 }) + this.patchLevel + decrypt_string.decrypt(new int[] { 51792, 124, 112, 49, 54, 36, 53, 34, 19, 34, 53, 49, 36, 53, 4,
            57, 61, 53, 63, 37, 36, 109 }) + this.timestamp + decrypt_string.decrypt(new int[] { 22552, 52, 56, 106, 125, 116, 121, 108, 113, 110, 125, 76, 125, 96, 108, 75, 113, 98, 125, 91, 121, 116, 123, 109, 116, 121, 108, 113, 119, 118, 37 }) + this.enabled + decrypt_string.decrypt(new int[] { 36446, 114, 126, 59, 44, 44, 49, 44, 12, 59, 46, 49, 44, 42, 55, 48, 57, 99 }) + this.tracking + decrypt_string.decrypt(new int[] { 38030, 162, 174, 254, 239, 252, 253, 231, 224, 233, 207, 226, 226, 225, 249, 235, 234, 204, 247, 202, 235, 232, 239, 251, 226, 250, 179 }) + this.debug + decrypt_string.decrypt(new int[] { 37617, 221, 209, 151, 152, 157, 133, 148, 131, 130, 204 }) + this.entries + '}';
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel $dest, final int $flags) {
        // This order is the parcel layout; keep it in step with the Parcel constructor.
        $dest.writeInt(this.majorVersion);
        $dest.writeInt(this.minorVersion);
        $dest.writeInt(this.patchLevel);
        $dest.writeLong(this.timestamp);
        $dest.writeByte(this.enabled ? ((byte)1) : ((byte)0));
        $dest.writeByte(this.tracking ? ((byte)1) : ((byte)0));
        $dest.writeByte(this.debug ? ((byte)1) : ((byte)0));
        // Elements are written with writeList, so each must be of a type Parcel can write.
        $dest.writeList(this.entries);
    }

    /**
     * Android's Parcelable machinery uses this field to rebuild instances and arrays.
     */
    public static final Parcelable.Creator<ServiceEndpoint> CREATOR = new Parcelable.Creator<ServiceEndpoint>() {
        @Override
        public ServiceEndpoint createFromParcel(final Parcel $source) {
            return new ServiceEndpoint($source);
        }

        @Override
        public ServiceEndpoint[] newArray(final int $size) {
            return new ServiceEndpoint[$size];
        }
    };
}
