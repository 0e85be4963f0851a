package com.google.android.gms.a00ds.internal.client;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.google.android.gms.a00ds.AdSize;

/**
 * Reads a banner's settings from its layout attributes: its ad size ("adSize", or the list
 * "adSizes") and its ad unit id ("adUnitId"). A size is the name of an AdSize constant or
 * "WIDTHxHEIGHT", where FULL_WIDTH and AUTO_HEIGHT may stand for a number. A missing or unreadable
 * value throws IllegalArgumentException.
 */
public final class zzy {
    private final AdSize[] zza;
    private final String zzb;

    public zzy(Context context, AttributeSet attributeSet) {
        String size = zzc(attributeSet, "adSize");
        String sizes = zzc(attributeSet, "adSizes");
        if (!TextUtils.isEmpty(size) && !TextUtils.isEmpty(sizes)) {
            throw new IllegalArgumentException("The layout gives both adSize and adSizes; give one of them.");
        }
        this.zza = !TextUtils.isEmpty(size) ? zzd(size) : (!TextUtils.isEmpty(sizes) ? zzd(sizes) : null);
        this.zzb = zzc(attributeSet, "adUnitId");
    }

    private static String zzc(AttributeSet attributeSet, String name) {
        for (int i = 0; i < attributeSet.getAttributeCount(); i++) {
            if (name.equals(attributeSet.getAttributeName(i))) {
                return attributeSet.getAttributeValue(i);
            }
        }
        return null;
    }

    private static AdSize[] zzd(String list) {
        String[] names = list.split("\\s*,\\s*");
        AdSize[] sizes = new AdSize[names.length];
        for (int i = 0; i < names.length; i++) {
            sizes[i] = zze(names[i].trim());
        }
        return sizes;
    }

    private static AdSize zze(String name) {
        switch (name) {
            case "BANNER":
                return AdSize.BANNER;
            case "FULL_BANNER":
                return AdSize.FULL_BANNER;
            case "LARGE_BANNER":
                return AdSize.LARGE_BANNER;
            case "LEADERBOARD":
                return AdSize.LEADERBOARD;
            case "MEDIUM_RECTANGLE":
                return AdSize.MEDIUM_RECTANGLE;
            case "WIDE_SKYSCRAPER":
                return AdSize.WIDE_SKYSCRAPER;
            case "SMART_BANNER":
                return AdSize.SMART_BANNER;
            case "FLUID":
                return AdSize.FLUID;
            case "INVALID":
                return AdSize.INVALID;
            default:
                break;
        }
        String[] parts = name.split("[xX]");
        if (parts.length == 2) {
            try {
                int width = "FULL_WIDTH".equals(parts[0]) ? AdSize.FULL_WIDTH : Integer.parseInt(parts[0]);
                int height = "AUTO_HEIGHT".equals(parts[1]) ? AdSize.AUTO_HEIGHT : Integer.parseInt(parts[1]);
                return new AdSize(width, height);
            } catch (NumberFormatException e) {
                // Falls through to the error below.
            }
        }
        throw new IllegalArgumentException("The layout gives an ad size that is no size: " + name);
    }

    /**
     * The ad unit id; required.
     */
    public final String zza() {
        if (TextUtils.isEmpty(this.zzb)) {
            throw new IllegalArgumentException("The layout gives no adUnitId.");
        }
        return this.zzb;
    }

    /**
     * The sizes; required. With several sizes allowed (multiple), any number; else exactly one.
     */
    public final AdSize[] zzb(boolean multiple) {
        if (this.zza == null) {
            throw new IllegalArgumentException("The layout gives no adSize.");
        }
        if (!multiple && this.zza.length != 1) {
            throw new IllegalArgumentException("This banner takes one ad size, and the layout gives several.");
        }
        return this.zza;
    }
}
