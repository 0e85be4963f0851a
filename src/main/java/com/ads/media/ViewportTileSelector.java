/*
 * Picks, from an ad asset's media variants, the one that best fills the frame it will be shown in.
 * The frame size is divided by the display density, and each variant is fitted inside it at its
 * own aspect ratio. Variants that would need more than about threefold upscaling, or that would
 * cover at most half the frame, are dropped, and the largest fitted area wins. Returns null when
 * the asset has no definition, has no variants, or has none that pass both filters.
 */
package com.ads.media;

import android.graphics.Point;

import com.common.decrypt_string;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

public final class ViewportTileSelector {

    @JvmStatic
    public static final MediaVariant selectBest(AdItem adItem, BaseItem adItemObject) {
        Iterable<MediaVariant> contents;
        Intrinsics.checkNotNullParameter(adItem,
                decrypt_string.decrypt(new int[]{49413, 115, 108, 97, 96, 106, 68, 118, 118, 96, 113}));
        Intrinsics.checkNotNullParameter(adItemObject,
                decrypt_string.decrypt(new int[]{54631, 6, 20, 20, 2, 19}));
        AssetDefinition definition = adItem.getDefinition();
        Point canvas = adItemObject.frame.size;
        MediaVariant best = null;
        if (definition == null) {
            contents = null;
        } else {
            contents = definition.getVariants();
        }
        float pixelDensity = DisplayInfo.getMetrics().density;
        // Example: a 900x600 px frame at density 3 becomes a 300x200 slot with a ratio of 1.5.
        double targetBlockH = canvas.y / pixelDensity;
        double targetBlockW = canvas.x / pixelDensity;
        double targetSlotRatio = targetBlockW / targetBlockH;
        double bestFillRatio = -1.0d;
        double bestSlotRatio = 0.0d;
        if (contents != null) {
            for (MediaVariant variant : contents) {
                int variantHeight = variant.height;
                double tileW = variant.width;
                double tileH = variantHeight;
                double blockW;
                double blockH;
                // Fit the variant into the slot while keeping its aspect ratio
                if (targetSlotRatio > tileW / tileH) {
                    blockW = targetBlockH / tileH * tileW;
                    blockH = targetBlockH;
                } else {
                    blockH = targetBlockW / tileW * tileH;
                    blockW = targetBlockW;
                }
                // Skip variants that would have to be scaled up more than about three times
                if (tileH < blockH * 0.33d || tileW < 0.33d * blockW) {
                    continue;
                }
                double slotArea = blockW * blockH;
                // Skip variants that would cover no more than half of the slot
                if (slotArea <= targetBlockW * targetBlockH * 0.5d) {
                    continue;
                }
                // The first variant that passes always beats the starting value of -1.
                // bestSlotRatio records tileH/blockH, the variant's pixels per unit of fitted
                // height.
                if (slotArea > bestFillRatio) {
                    bestSlotRatio = tileH / blockH;
                    best = variant;
                    bestFillRatio = slotArea;
                } else if (slotArea == bestFillRatio) {
                    float maxSlotRatio = DisplayInfo.getMetrics().density;
                    double slotRatio = tileH / blockH;
                    if (!(slotRatio > bestSlotRatio) || !(bestSlotRatio < maxSlotRatio)) {
                        double maxSlotRatio2 = maxSlotRatio;
                        if (!(bestSlotRatio > maxSlotRatio2) || !(slotRatio < bestSlotRatio)
                                || !(slotRatio > maxSlotRatio2)) {
                            continue;
                        }
                    }
                    best = variant;
                    bestSlotRatio = slotRatio;
                }
            }
        }
        return best;
    }
}
