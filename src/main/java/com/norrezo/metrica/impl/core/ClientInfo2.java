/*
 * Holds client settings read from a JSON object as sixteen immutable string fields, one per key.
 * Most fields use optStringOrNull. Mode and tag fall back to defaults instead of null. Code and
 * count are read as integers and turned back into strings only when they carry a real value. The
 * no-argument constructor leaves every field null, and toString joins all fields into one text.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

public class ClientInfo2 {
    public final String id;
    public final String type;
    @Deprecated
    public final String legacyValue;
    public final String descriptor;
    public final String label;
    public final String category;
    public final String origin;
    public final String mode;
    public final String source;
    public final String channel;
    public final String code;
    public final String group;
    public final String scope;
    public final String tag;
    public final String count;
    public final String variant;

    /**
     * Unlike the JSON constructor, this gives mode and tag no default either, so callers must
     * handle null in every field.
     */
    public ClientInfo2() {
        this.id = null;
        this.type = null;
        this.legacyValue = null;
        this.descriptor = null;
        this.label = null;
        this.category = null;
        this.origin = null;
        this.mode = null;
        this.source = null;
        this.channel = null;
        this.code = null;
        this.group = null;
        this.scope = null;
        this.tag = null;
        this.count = null;
        this.variant = null;
    }

    /**
     * Each key is read once and no read depends on another, so the order of these assignments does
     * not matter.
     */
    public ClientInfo2(JsonUtils.SafeJsonObject json) {
        this.id = json.optStringOrNull(decrypt_string.decrypt(new int[]{28676, 96, 77, 96}));
        this.type = json.optStringOrNull(decrypt_string.decrypt(new int[]{31889, 228, 216, 245}));
        // legacyValue uses getStringSafely rather than optStringOrNull. What it returns for a
        // missing key is decided in JsonUtils, not here.
        this.legacyValue = json.getStringSafely(decrypt_string.decrypt(new int[]{53608, 3, 1, 28, 62, 13, 26}));
        this.descriptor = json.optStringOrNull(decrypt_string.decrypt(new int[]{30455, 150, 153, 150, 155, 142, 131, 158, 148, 132, 164, 147, 156, 161, 146, 133, 132, 158, 152, 153, 185, 150, 154, 146}));
        this.label = json.optStringOrNull(decrypt_string.decrypt(new int[]{27769, 18, 16, 13, 59, 12, 16, 21, 29, 55, 12, 20, 27, 28, 11}));
        this.category = json.optStringOrNull(decrypt_string.decrypt(new int[]{28695, 124, 126, 99, 85, 98, 126, 123, 115, 67, 110, 103, 114}));
        this.origin = json.optStringOrNull(decrypt_string.decrypt(new int[]{33067, 74, 91, 91, 125, 78, 89}));
        // Mode falls back to the given default string instead of null when the key is absent.
        this.mode = json.optString(decrypt_string.decrypt(new int[]{36431, 46, 63, 63, 16, 43, 42, 45, 58, 40, 40, 46, 45, 35, 42}), decrypt_string.decrypt(new int[]{10143, 175}));
        this.source = json.optStringOrNull(decrypt_string.decrypt(new int[]{6744, 57, 40, 40, 26, 45, 49, 52, 60}));
        this.channel = json.optStringOrNull(decrypt_string.decrypt(new int[]{44470, 217, 197, 224, 211, 196}));
        this.group = json.optStringOrNull(decrypt_string.decrypt(new int[]{25700, 8, 5, 10, 3}));
        this.scope = json.optStringOrNull(decrypt_string.decrypt(new int[]{48221, 47, 50, 50, 41}));
        this.variant = json.optStringOrNull(decrypt_string.decrypt(new int[]{5339, 184, 180, 182, 182, 178, 175, 132, 179, 186, 168, 179}));
        // The default tag is fetched from LogUtils2 on every construction, so it reflects that
        // value at the moment this object is built.
        String defaultTag = LogUtils2.getTag();
        this.tag = json.optString(decrypt_string.decrypt(new int[]{28457, 72, 89, 89, 118, 79, 91, 72, 68, 76, 94, 70, 91, 66}), defaultTag);
        // -1 marks a missing or unreadable code. For example, 42 becomes "42", and an absent key
        // gives null. A stored value of -1 also ends up as null.
        int codeValue = json.optInt(decrypt_string.decrypt(new int[]{28234, 37, 57, 11, 58, 35, 6, 47, 60}), -1);
        this.code = codeValue == -1 ? null : String.valueOf(codeValue);
        // Only positive counts are kept. For example, 3 becomes "3", while 0, a negative number or
        // a missing key gives null.
        int countValue = json.optInt(decrypt_string.decrypt(new int[]{29012, 53, 32, 32, 38, 61, 54, 33, 32, 61, 59, 58, 11, 61, 48}), 0);
        this.count = countValue > 0 ? String.valueOf(countValue) : null;
    }

    @Override
    public String toString() {
        // Every field is printed between single quotes, so a null field appears as 'null' in the
        // text.
        return decrypt_string.decrypt(new int[]{5795, 231, 193, 237, 198, 215, 212, 204, 209, 200, 247, 194, 208, 200, 224, 204, 205, 197, 202, 196, 216, 199, 198, 213, 202, 192, 198, 234, 199, 158, 132}) + this.id + '\'' + decrypt_string.decrypt(new int[]{17360, 252, 240, 165, 165, 185, 180, 237, 247}) + this.type + '\'' + decrypt_string.decrypt(new int[]{57432, 116, 120, 51, 49, 44, 14, 61, 42, 43, 49, 55, 54, 101, 127}) + this.legacyValue + '\'' + decrypt_string.decrypt(new int[]{47821, 225, 237, 172, 163, 172, 161, 180, 185, 164, 174, 190, 158, 169, 166, 155, 168, 191, 190, 164, 162, 163, 131, 172, 160, 168, 240, 234}) + this.descriptor + '\'' + decrypt_string.decrypt(new int[]{26613, 217, 213, 158, 156, 129, 183, 128, 156, 153, 145, 187, 128, 152, 151, 144, 135, 200, 210}) + this.label + '\'' + decrypt_string.decrypt(new int[]{59843, 239, 227, 168, 170, 183, 129, 182, 170, 175, 167, 151, 186, 179, 166, 254, 228}) + this.category + '\'' + decrypt_string.decrypt(new int[]{42538, 6, 10, 75, 90, 90, 124, 79, 88, 89, 67, 69, 68, 23, 13}) + this.origin + '\'' + decrypt_string.decrypt(new int[]{12133, 73, 69, 4, 21, 21, 33, 0, 7, 16, 2, 2, 4, 7, 9, 0, 88, 66}) + this.mode + '\'' + decrypt_string.decrypt(new int[]{48386, 46, 34, 99, 114, 114, 64, 119, 107, 110, 102, 76, 119, 111, 96, 103, 112, 63, 37}) + this.source + '\'' + decrypt_string.decrypt(new int[]{13836, 32, 44, 99, 127, 90, 105, 126, 127, 101, 99, 98, 49, 43}) + this.channel + '\'' + decrypt_string.decrypt(new int[]{11858, 126, 114, 61, 33, 19, 34, 59, 30, 55, 36, 55, 62, 111, 117}) + this.code + '\'' + decrypt_string.decrypt(new int[]{53521, 61, 49, 125, 126, 114, 112, 125, 116, 44, 54}) + this.group + '\'' + decrypt_string.decrypt(new int[]{10918, 138, 134, 194, 195, 208, 207, 197, 195, 244, 201, 201, 210, 245, 210, 199, 210, 211, 213, 155, 129}) + this.scope + '\'' + decrypt_string.decrypt(new int[]{15188, 120, 116, 53, 36, 36, 18, 38, 53, 57, 49, 35, 59, 38, 63, 105, 115}) + this.tag + '\'' + decrypt_string.decrypt(new int[]{46482, 190, 178, 243, 230, 230, 224, 251, 240, 231, 230, 251, 253, 252, 219, 246, 175, 181}) + this.count + '\'' + decrypt_string.decrypt(new int[]{17130, 198, 202, 137, 133, 135, 135, 131, 158, 162, 139, 153, 130, 215, 205}) + this.variant + '\'' + '}';
    }
}
