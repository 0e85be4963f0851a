package com.google.android.gms.internal.ads;

/** Formats a failure's message for the event log: trimmed, at most 100 characters, null when empty. */
public final class zzffg {
    public final String zza(String message) {
        if (message == null) {
            return null;
        }
        String trimmed = message.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        return trimmed.length() > 100 ? trimmed.substring(0, 100) : trimmed;
    }
}
