package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad info of the ads shown (zzb, by their key; zza keeps one) and the hash under which an ad
 * unit is reported (zzc).
 */
public final class zzdrh {
    private final Map<String, zzdrg> zza = new ConcurrentHashMap<>();

    public final void zza(String key, zzdrg info) {
        this.zza.put(key, info);
    }

    public final zzdrg zzb(String key) {
        return key == null ? null : this.zza.get(key);
    }

    /** The SHA-256 of the value in hex; null for null. */
    public final String zzc(String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
