/*
 * Builds one record object by reading each column of a ContentValues row into a field. Each column
 * key comes from decrypt_string at run time. Plain columns are copied as boxed values, and several
 * integer or string columns are turned into enum-like types through their fromValue methods. Boxed
 * types keep a missing column as null instead of 0 or false.
 */
package com.norrezo.metrica.impl.core;

import android.content.ContentValues;

import com.common.decrypt_string;

/**
 * Field values of a stored record read from {@link ContentValues}.
 */
public class ContentRecord {

    /**
     * Like every other field except token, this is set once in the constructor and never changed.
     */
    public final String uuid;
    /**
     * This is the only non-final field, so the token can be replaced after the record is built.
     */
    public String token;

    /**
     * This is null when the row has no priority column, because the constructor checks for null
     * before calling EventType.fromValue.
     */
    public final EventType priority;
    /**
     * ContentValues.getAsLong returns null when the key is missing or the value cannot be
     * converted, and that null is kept here.
     */
    public final Long time;
    public final Integer type;
    public final Integer status;
    public final Integer level;
    public final String host;
    public final String name;
    public final String path;
    public final String title;
    public final String subject;
    public final Integer count;
    public final Integer size;
    public final String description;

    public final String encoding;
    public final Integer sessionId;
    public final ReportType reportType;
    public final Mode mode;
    public final NetworkState.ConnectionType connectionType;
    public final StateRule.RuleKind ruleKind;
    public final Integer version;

    public final Integer limit;

    public final Channel channel;
    public final Boolean enabled;
    public final Integer index;

    /**
     * The order of reads has no effect on the result, because each field depends only on its own
     * column.
     */
    public ContentRecord(final ContentValues contentValues) {

        // getAsInteger returns null for a missing or non-numeric value, so the null check below
        // avoids passing null to fromValue.
        final Integer priority = contentValues.getAsInteger(decrypt_string.decrypt(new int[]{52255, 107, 102, 111, 122}));
        this.priority = (priority == null)
                ? null : EventType.fromValue(priority);

        // This is a boxed Integer, so a row with no session id stays null here.
        this.sessionId = contentValues.getAsInteger(decrypt_string.decrypt(new int[]{14139, 88, 78, 72, 79, 84, 86, 100, 79, 66, 75, 94}));

        this.uuid = contentValues.getAsString(decrypt_string.decrypt(new int[]{35960, 22, 25, 21, 29}));
        this.token = contentValues.getAsString(decrypt_string.decrypt(new int[]{42169, 207, 216, 213, 204, 220}));

        this.time = contentValues.getAsLong(decrypt_string.decrypt(new int[]{30096, 228, 249, 253, 245}));
        this.type = contentValues.getAsInteger(decrypt_string.decrypt(new int[]{46651, 85, 78, 86, 89, 94, 73}));
        this.status = contentValues.getAsInteger(decrypt_string.decrypt(new int[]{61831, 224, 235, 232, 229, 230, 235, 216, 233, 242, 234, 229, 226, 245}));
        this.level = contentValues.getAsInteger(decrypt_string.decrypt(new int[]{13580, 98, 121, 97, 110, 105, 126, 83, 99, 106, 83, 120, 117, 124, 105}));
        this.host = contentValues.getAsString(decrypt_string.decrypt(new int[]{20349, 30, 24, 17, 17, 34, 20, 19, 27, 18}));
        this.name = contentValues.getAsString(decrypt_string.decrypt(new int[]{61827, 239, 236, 224, 226, 247, 234, 236, 237, 220, 234, 237, 229, 236}));
        this.path = contentValues.getAsString(decrypt_string.decrypt(new int[]{37752, 15, 17, 30, 17, 39, 22, 29, 12, 15, 23, 10, 19, 39, 17, 22, 30, 23}));
        this.title = contentValues.getAsString(decrypt_string.decrypt(new int[]{29638, 163, 180, 180, 169, 180, 153, 163, 168, 176, 175, 180, 169, 168, 171, 163, 168, 178}));
        this.subject = contentValues.getAsString(decrypt_string.decrypt(new int[]{42351, 26, 28, 10, 29, 48, 6, 1, 9, 0}));
        this.count = contentValues.getAsInteger(decrypt_string.decrypt(new int[]{45125, 49, 55, 48, 43, 38, 36, 49, 32, 33}));
        this.size = contentValues.getAsInteger(decrypt_string.decrypt(new int[]{21762, 97, 109, 108, 108, 103, 97, 118, 107, 109, 108, 93, 118, 123, 114, 103}));
        this.description = contentValues.getAsString(decrypt_string.decrypt(new int[]{16921, 122, 124, 117, 117, 108, 117, 120, 107, 70, 122, 118, 119, 119, 124, 122, 109, 112, 118, 119, 70, 109, 96, 105, 124}));

        this.encoding = contentValues.getAsString(decrypt_string.decrypt(new int[]{21322, 58, 56, 37, 44, 35, 38, 47, 21, 35, 46}));

        // This column and the next three are passed straight to their fromValue methods, with no
        // null check in this constructor.
        this.reportType = ReportType.fromValue(contentValues.getAsInteger(decrypt_string.decrypt(new int[]{13097, 76, 71, 74, 91, 80, 89, 93, 64, 71, 78, 118, 68, 70, 77, 76})));
        this.mode = Mode.fromValue(contentValues.getAsInteger(decrypt_string.decrypt(new int[]{23962, 252, 243, 232, 233, 238, 197, 245, 249, 249, 239, 232, 232, 255, 244, 249, 255, 197, 233, 238, 251, 238, 239, 233})));
        this.connectionType = NetworkState.ConnectionType.fromValue(contentValues.getAsInteger(decrypt_string.decrypt(new int[]{63757, 111, 108, 121, 121, 104, 127, 116, 82, 110, 101, 108, 127, 106, 104, 82, 121, 116, 125, 104})));
        // Unlike the three conversions above it, this one reads a string column, because
        // RuleKind.fromValue takes a String.
        this.ruleKind = StateRule.RuleKind.fromValue(contentValues.getAsString(decrypt_string.decrypt(new int[]{10086, 5, 9, 10, 10, 3, 5, 18, 15, 9, 8, 57, 11, 9, 2, 3})));
        this.version = contentValues.getAsInteger(decrypt_string.decrypt(new int[]{61123, 171, 162, 176, 156, 172, 174, 170, 183, 183, 166, 167, 156, 167, 162, 183, 162}));

        this.limit = contentValues.getAsInteger(decrypt_string.decrypt(new int[]{2226, 209, 211, 222, 222, 237, 193, 198, 211, 198, 215}));
        // The result goes through the same null-guarded conversion as priority: a missing column
        // gives a null channel.
        final Integer channel = contentValues.getAsInteger(decrypt_string.decrypt(new int[]{34512, 163, 191, 165, 162, 179, 181}));
        this.channel = (channel != null) ? Channel.fromValue(channel) : null;
        // getAsBoolean also accepts string or numeric stored values, and it gives null when the
        // key is absent.
        this.enabled = contentValues.getAsBoolean(decrypt_string.decrypt(new int[]{20833, 0, 21, 21, 19, 8, 3, 20, 21, 8, 14, 15, 62, 8, 5, 62, 2, 9, 0, 15, 6, 4, 5}));
        this.index = contentValues.getAsInteger(decrypt_string.decrypt(new int[]{44951, 248, 231, 242, 249, 200, 254, 243}));
    }
}
