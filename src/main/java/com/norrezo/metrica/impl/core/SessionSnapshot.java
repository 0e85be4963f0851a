/*
 * Value object holding one session's id, API key, two id lists and five timing-related fields.
 * equals and hashCode cover the same ten fields, so equal snapshots always hash alike. toString
 * lists every field.
 */
package com.norrezo.metrica.impl.core;

import com.common.decrypt_string;

import java.util.List;

public class SessionSnapshot {
    public final long sessionId;
    public final String apiKey;
    public final List<Integer> sessionIds;
    public final List<Integer> eventIds;
    public final long startTime;
    public final int sessionType;
    public final long lastEventTime;
    public final long lastPauseTime;
    public final long pauseTime;
    public final long timeout;

    /**
     * apiKey and both lists must be non-null, because equals and hashCode dereference them.
     */
    public SessionSnapshot(long sessionId, String apiKey, List<Integer> sessionIds, List<Integer> eventIds, long startTime, int sessionType, long lastEventTime, long lastPauseTime, long pauseTime, long timeout) {
        this.sessionId = sessionId;
        this.apiKey = apiKey;
        // Both lists pass through CommonUtils.unmodifiableCopy before being stored.
        this.sessionIds = CommonUtils.unmodifiableCopy(sessionIds);
        this.eventIds = CommonUtils.unmodifiableCopy(eventIds);
        this.startTime = startTime;
        this.sessionType = sessionType;
        this.lastEventTime = lastEventTime;
        this.lastPauseTime = lastPauseTime;
        this.pauseTime = pauseTime;
        this.timeout = timeout;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so an instance of a subclass never
        // equals a SessionSnapshot.
        if (obj == null || SessionSnapshot.class != obj.getClass()) {
            return false;
        }
        SessionSnapshot sessionSnapshot = (SessionSnapshot) obj;
        // The cheap primitive comparisons run before the string and list comparisons.
        if (this.sessionId != sessionSnapshot.sessionId || this.startTime != sessionSnapshot.startTime || this.sessionType != sessionSnapshot.sessionType || this.lastEventTime != sessionSnapshot.lastEventTime || this.lastPauseTime != sessionSnapshot.lastPauseTime || this.pauseTime != sessionSnapshot.pauseTime || this.timeout != sessionSnapshot.timeout || !this.apiKey.equals(sessionSnapshot.apiKey) || !this.sessionIds.equals(sessionSnapshot.sessionIds)) {
            return false;
        }
        return this.eventIds.equals(sessionSnapshot.eventIds);
    }

    @Override
    public int hashCode() {
        long sessionId = this.sessionId;
        long startTime = this.startTime;
        // Combines fields with the multiplier 31, in the same order as the fields are declared.
        // Each long folds its high half into its low half with XOR; for example, 0x100000001
        // becomes 0x100000000, which casts to int 0.
        int hashCode = (((((((((((int) (sessionId ^ (sessionId >>> 32))) * 31) + this.apiKey.hashCode()) * 31) + this.sessionIds.hashCode()) * 31) + this.eventIds.hashCode()) * 31) + ((int) (startTime ^ (startTime >>> 32)))) * 31) + this.sessionType;
        long lastEventTime = this.lastEventTime;
        hashCode = (hashCode * 31) + ((int) (lastEventTime ^ (lastEventTime >>> 32)));
        long lastPauseTime = this.lastPauseTime;
        hashCode = (hashCode * 31) + ((int) (lastPauseTime ^ (lastPauseTime >>> 32)));
        long pauseTime = this.pauseTime;
        hashCode = (hashCode * 31) + ((int) (pauseTime ^ (pauseTime >>> 32)));
        long timeout = this.timeout;
        return (hashCode * 31) + ((int) (timeout ^ (timeout >>> 32)));
    }

    @Override
    public String toString() {
        // Joins fixed labels with each field value. A quote character follows apiKey, and the text
        // ends with a closing brace.
        return decrypt_string.decrypt(new int[]{10768, 67, 127, 115, 123, 117, 100, 83, 127, 126, 118, 121, 119, 107, 99, 117, 115, 127, 126, 116, 99, 68, 127, 92, 121, 102, 117, 45})
                + this.sessionId + decrypt_string.decrypt(new int[]{24820, 216, 212, 128, 155, 159, 145, 154, 201, 211}) + this.apiKey + '\''
                + decrypt_string.decrypt(new int[]{2281, 197, 201, 153, 134, 155, 157, 154, 212}) + this.sessionIds
                + decrypt_string.decrypt(new int[]{49939, 63, 51, 99, 124, 97, 103, 96, 91, 103, 103, 99, 46}) + this.eventIds
                + decrypt_string.decrypt(new int[]{18133, 249, 245, 179, 188, 167, 166, 161, 145, 176, 185, 180, 172, 134, 176, 182, 186, 187, 177, 166, 232}) + this.startTime
                + decrypt_string.decrypt(new int[]{43714, 238, 226, 174, 163, 183, 172, 161, 170, 134, 167, 174, 163, 187, 145, 167, 161, 173, 172, 166, 177, 255}) + this.sessionType
                + decrypt_string.decrypt(new int[]{48238, 66, 78, 1, 30, 11, 0, 43, 24, 11, 0, 26, 39, 0, 26, 11, 28, 24, 15, 2, 61, 11, 13, 1, 0, 10, 29, 83}) + this.lastEventTime
                + decrypt_string.decrypt(new int[]{54382, 66, 78, 3, 7, 0, 40, 15, 7, 2, 11, 10, 60, 11, 31, 27, 11, 29, 26, 39, 0, 26, 11, 28, 24, 15, 2, 61, 11, 13, 1, 0, 10, 29, 83}) + this.lastPauseTime
                + decrypt_string.decrypt(new int[]{35860, 56, 52, 121, 125, 122, 71, 97, 119, 119, 113, 103, 103, 114, 97, 120, 70, 113, 101, 97, 113, 103, 96, 93, 122, 96, 113, 102, 98, 117, 120, 71, 113, 119, 123, 122, 112, 103, 41}) + this.pauseTime
                + decrypt_string.decrypt(new int[]{11946, 134, 138, 197, 218, 207, 196, 248, 207, 222, 216, 211, 227, 196, 222, 207, 216, 220, 203, 198, 249, 207, 201, 197, 196, 206, 217, 151}) + this.timeout + '}';
    }
}
