/*
 * Immutable pair of a string and a boolean, with value-based equals, hashCode and toString.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

public class StringFlagPair {
    public final boolean flag;

    public final String value;

    public StringFlagPair(String value2, boolean flag2) {
        this.value = value2;
        this.flag = flag2;
    }

    @Override
    public boolean equals(Object o) {
        boolean flagsEqual = true;
        boolean result = false;
        // Equality needs the exact same class, so a subclass instance is never equal. The flag is
        // compared first, then the value, which requires this.value to be non-null.
        if (this != o) {
            if (o != null) {
                Class<?> type = o.getClass();
                Class<?> that = StringFlagPair.class;
                if (that == type) {
                    StringFlagPair other = (StringFlagPair) o;
                    if (this.flag != other.flag) {
                        flagsEqual = false;
                    }
                    if (!flagsEqual) {
                        return false;
                    }
                    return this.value.equals(other.value);
                }
            }
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Example: value "a" has hash 97, so a true flag gives 97 * 31 + 1 = 3008. Like equals,
        // this requires a non-null value.
        return (this.value.hashCode() * 31) + (this.flag ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds the text from two labels from decrypt_string.decrypt, the value followed by an
        // apostrophe (char 39), and the flag, closed by '}' (char 125).
        sb.append(decrypt_string.decrypt(new int[]{51655, 151, 162, 181, 170, 174, 180, 180, 174, 168, 169, 148, 179, 166, 179, 162, 188, 169, 166, 170, 162, 250, 224}));
        sb.append(this.value);
        sb.append((char) 39);
        sb.append(decrypt_string.decrypt(new int[]{61647, 227, 239, 168, 189, 174, 161, 187, 170, 171, 242}));
        sb.append(this.flag);
        sb.append((char) 125);
        return sb.toString();
    }
}
