package com.google.android.gms.a00ds;

/**
 * The size of a banner in dp. FULL_WIDTH and AUTO_HEIGHT stand for the screen's width and a height
 * that follows the screen's height. An inline adaptive size (zze) is sent with its maximum height
 * (zzc), an interscroller size (zzf) with its own height (zzd).
 */
public final class AdSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600);
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, AUTO_HEIGHT);
    public static final AdSize FLUID = new AdSize(-3, -4, "fluid");
    public static final AdSize INVALID = new AdSize(0, 0, "invalid");

    private final int zza;
    private final int zzb;
    private final String zzc;
    private boolean zzd;
    private boolean zze;
    private int zzf;
    private int zzg;

    public AdSize(int width, int height) {
        this(width, height, (width == FULL_WIDTH ? "FULL" : String.valueOf(width)) + "x" + (height == AUTO_HEIGHT ? "AUTO" : String.valueOf(height)));
    }

    AdSize(int width, int height, String name) {
        if (width < 0 && width != FULL_WIDTH && width != -3) {
            throw new IllegalArgumentException("Invalid width for AdSize: " + width);
        }
        if (height < 0 && height != AUTO_HEIGHT && height != -4) {
            throw new IllegalArgumentException("Invalid height for AdSize: " + height);
        }
        this.zza = width;
        this.zzb = height;
        this.zzc = name;
    }

    public int getWidth() {
        return this.zza;
    }

    public int getHeight() {
        return this.zzb;
    }

    /**
     * The height sent with a request: an inline adaptive size's maximum height, an interscroller's
     * own height, else the size's height. a00ds.zzb reads it under the crossed name zzb(size).
     */
    final int zza() {
        if (this.zzd) {
            return this.zzg;
        }
        return this.zze ? this.zzf : this.zzb;
    }

    /**
     * The width sent with a request; a00ds.zzb reads it under the crossed name zza(size).
     */
    final int zzb() {
        return this.zza;
    }

    final void zzc(int maxHeight) {
        this.zzg = maxHeight;
    }

    final void zzd(int height) {
        this.zzf = height;
    }

    final void zze(boolean inlineAdaptive) {
        this.zzd = inlineAdaptive;
    }

    final void zzf(boolean interscroller) {
        this.zze = interscroller;
    }

    final boolean zzg() {
        return this.zzd;
    }

    final boolean zzh() {
        return this.zze;
    }

    final boolean zzi() {
        return this.zza == -3 && this.zzb == -4;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AdSize)) {
            return false;
        }
        AdSize that = (AdSize) other;
        return this.zza == that.zza && this.zzb == that.zzb && this.zzc.equals(that.zzc);
    }

    @Override
    public int hashCode() {
        return this.zzc.hashCode();
    }

    @Override
    public String toString() {
        return this.zzc;
    }
}
