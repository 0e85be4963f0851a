/*
 * Holds a version string that has passed a pattern check, split into integer parts for ordering.
 * The constructor validates first, so an InvalidVersionException stops a bad string before it is
 * parsed. Then parseParts fills parts, and the original string is kept for toString. compareTo
 * walks the parts pairwise and treats missing trailing parts as zero.
 */
package com.torvotro.miterix.sdk.model.vast;

import android.text.TextUtils;

import com.common.decrypt_string;
import com.miterix.sdk.util.StreamUtils;

import java.util.ArrayList;
import java.util.List;

public class Version implements Comparable<Version> {

    // Fields
    public Integer[] parts;
    public final String versionString;

    public static class InvalidVersionException extends Exception {
    }

    public Version(String versionString) throws InvalidVersionException {
        // Validate format
        validate(versionString);
        // Parse
        parts = new Integer[0];
        parseParts(versionString);
        // Save
        this.versionString = versionString;
    }

    // MARK: Comparable
    // Compare two versions
    @Override
    public int compareTo(Version to) {
        // A null argument sorts before any version.
        if (to == null) {
            return 1;
        }

        // Compare
        final int size = Math.max(parts.length, to.parts.length);
        for (int i = 0; i < size; i++) {
            // Padding with 0 makes versions that differ only by trailing zero parts equal: parts
            // [1, 2] and [1, 2, 0] compare as 0, while [1, 10] beats [1, 9] because 10 > 9 at
            // index 1.
            int v1 = parts.length > i ? parts[i] : 0;
            int v2 = to.parts.length > i ? to.parts[i] : 0;

            if (v1 > v2) {
                return 1;
            }
            if (v2 > v1) {
                return -1;
            }
        }
        return 0;
    }

    public final void parseParts(String versionString) throws InvalidVersionException {
        // Parts
        List<Integer> partsList = new ArrayList<Integer>();
        String[] parts = versionString.split(decrypt_string.decrypt(new int[]{54086, 26, 104}));
        // Parse
        for (String part : parts) {
            // A piece that StreamUtils.parseIntOr cannot read is stored as the fallback 0.
            int iPart = StreamUtils.parseIntOr(part, 0);
            partsList.add(iPart);
        }
        // Save
        this.parts = partsList.toArray(new Integer[partsList.size()]);
    }

    public final void validate(String versionString) throws InvalidVersionException {
        // TextUtils.isEmpty covers both null and the empty string, so neither reaches the pattern
        // match.
        if (TextUtils.isEmpty(versionString) || !versionString.matches(decrypt_string.decrypt(new int[]{27994, 4, 1, 106, 119, 99, 116, 7, 113, 126}))) {
            throw new InvalidVersionException();
        }
    }

    // MARK: Public API
    @Override
    public String toString() {
        return versionString;
    }
}
