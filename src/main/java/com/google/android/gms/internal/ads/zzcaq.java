package com.google.android.gms.internal.ads;

/**
 * The app settings the server last sent (zzc, JSON text), when they arrived (zza) and when they
 * were last checked (zzg). zzj tells whether they are due for a refresh.
 */
public final class zzcaq {
    private static final long zza = 3600000L;
    private final String zzb;
    private final long zzc;
    private long zzd;

    public zzcaq(String settings, long receivedAt) {
        this.zzb = settings;
        this.zzc = receivedAt;
        this.zzd = receivedAt;
    }

    public final long zza() {
        return this.zzc;
    }

    public final String zzc() {
        return this.zzb;
    }

    /**
     * The settings' digest (SHA-256, hex), which a settings request sends so that the server can
     * leave out settings the app already has; null without settings.
     */
    public final String zzb() {
        if (this.zzb == null || this.zzb.isEmpty()) {
            return null;
        }
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(this.zzb.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** Whether the settings can be used: a JSON object. */
    public final boolean zzi() {
        try {
            new org.json.JSONObject(this.zzb);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public final synchronized void zzg(long checkedAt) {
        this.zzd = checkedAt;
    }

    /**
     * True when an hour has passed since the settings were last checked.
     */
    public final synchronized boolean zzj() {
        return com.google.android.gms.a00ds.internal.zzt.zzB().currentTimeMillis() - this.zzd > zza;
    }

    /** The settings as a JSON object; null without settings or when they are not one. */
    public final org.json.JSONObject zzf() {
        if (this.zzb == null || this.zzb.isEmpty()) {
            return null;
        }
        try {
            return new org.json.JSONObject(this.zzb);
        } catch (org.json.JSONException e) {
            return null;
        }
    }
}
