/*
 * Produces a blurred, downscaled copy of a bitmap with a two-pass stack blur of radius 8. A
 * horizontal pass reads each row of the scaled pixels into separate red, green and blue arrays. A
 * vertical pass then reads those arrays column by column and writes the result back into the pixel
 * array, so the passes must run in this order. Both passes share one 17-slot ring buffer, one
 * edge-index array and one divide table, and each pixel's alpha is carried over unchanged while
 * only RGB is blurred.
 */
package com.meldabex.msdk.foundation.tools;

import android.graphics.Bitmap;

import java.lang.reflect.Array;

public final class BitmapBlur {
    public static int maxSize=2048;

    // Downscales the bitmap by the given factor and applies a stack blur of radius 8.
    public static Bitmap blur(Bitmap bitmap, int scale) {
        // A non-positive scale falls back to 10, so a 400x300 source with scale 0 becomes 40x30.
        // Bitmap.createScaledBitmap throws IllegalArgumentException if integer division leaves a
        // side at 0, as with a 5-pixel-wide source and divisor 10.
        int divisor = scale > 0 ? scale : 10;
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / divisor, bitmap.getHeight() / divisor, false);
        int width = createScaledBitmap.getWidth();
        int height = createScaledBitmap.getHeight();
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];
        createScaledBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int lastColumn = width - 1;
        int lastRow = height - 1;
        int[] reds = new int[pixelCount];
        int[] greens = new int[pixelCount];
        int[] blues = new int[pixelCount];
        // For each position along a row or column, holds the clamped index of the pixel entering
        // the window. It is sized for the longer side because the vertical pass reuses it for row
        // offsets.
        int[] edgeIndex = new int[(width > height ? width : height)];
        // lookup table dividing a weighted sum by the total kernel weight (81)
        int[] divideTable = new int[20736];
        // 256 * 81 entries cover the largest possible weighted sum, 255 * 81 = 20655, so a lookup
        // never goes out of range.
        for (int i = 0; i < 20736; i++) {
            divideTable[i] = i / 81;
        }
        // Ring buffer with one RGB triple per slot for the 17 pixels of the current window: 8 on
        // each side plus the centre.
        int[][] stack = (int[][]) Array.newInstance(int.class, 17, 3);
        int radius = 8;
        int y = 0;
        int rowOffset = 0;
        while (y < height) {
            // Fills the window for x = 0 and repeats the first column for the eight positions left
            // of the image.
            int offset = -radius;
            int sumRed = 0;
            int sumGreen = 0;
            int sumBlue = 0;
            int inRed = 0;
            int inGreen = 0;
            int inBlue = 0;
            int outRed = 0;
            int outGreen = 0;
            int outBlue = 0;
            while (offset <= radius) {
                int pixel = pixels[Math.min(lastColumn, Math.max(offset, 0)) + rowOffset];
                int[] entry = stack[offset + radius];
                entry[0] = (16711680 & pixel) >> 16;
                entry[1] = (65280 & pixel) >> 8;
                entry[2] = pixel & 255;
                // The triangular weights run 1 to 9 to 1 and sum to 81 (9 + 2 * 36), which is why
                // the divide table divides by 81.
                int weight = 9 - Math.abs(offset);
                sumRed += entry[0] * weight;
                sumGreen += entry[1] * weight;
                sumBlue += entry[2] * weight;
                // Pixels right of the centre go into the incoming sums, and the centre and left
                // side go into the outgoing sums. At each step the weighted sum gains the incoming
                // total and loses the outgoing total.
                if (offset > 0) {
                    inRed += entry[0];
                    inGreen += entry[1];
                    inBlue += entry[2];
                } else {
                    outRed += entry[0];
                    outGreen += entry[1];
                    outBlue += entry[2];
                }
                offset++;
            }
            // The pointer starts at the centre slot. The slot at (stackPointer - 8) mod 17 holds
            // the oldest, leftmost pixel, which is slot 0 on the first step.
            int stackPointer = 8;
            int x = 0;
            while (x < width) {
                reds[rowOffset + x] = divideTable[sumRed];
                greens[rowOffset + x] = divideTable[sumGreen];
                blues[rowOffset + x] = divideTable[sumBlue];
                int[] entry = stack[(((stackPointer - 8) + 17) + 0) % 17];
                int oldRed = entry[0];
                int oldGreen = entry[1];
                int oldBlue = entry[2];
                // The entering column index depends only on x, so it is computed during the first
                // row and reused for every later row. With width 20 it is min(x + 9, 19), so from
                // x = 10 on the last column repeats.
                if (y == 0) {
                    edgeIndex[x] = Math.min((x + 8) + 1, lastColumn);
                }
                // The leftmost slot is overwritten by the entering pixel, so its old colour is
                // saved first to remove it from the outgoing sums.
                int pixel = pixels[edgeIndex[x] + rowOffset];
                entry[0] = (16711680 & pixel) >> 16;
                entry[1] = (65280 & pixel) >> 8;
                entry[2] = pixel & 255;
                int newInRed = entry[0] + inRed;
                int newInGreen = entry[1] + inGreen;
                int newInBlue = entry[2] + inBlue;
                sumRed += newInRed - outRed;
                sumGreen += newInGreen - outGreen;
                sumBlue += newInBlue - outBlue;
                // After advancing, the next slot becomes the new centre. It moves from the
                // incoming sums to the outgoing sums, and the departed leftmost pixel leaves the
                // outgoing sums.
                stackPointer = ((stackPointer + 0) + 1) % 17;
                int[] next = stack[stackPointer % 17];
                outRed += next[0] - oldRed;
                outGreen += next[1] - oldGreen;
                outBlue += next[2] - oldBlue;
                x++;
                inRed = newInRed - next[0];
                inGreen = newInGreen - next[1];
                inBlue = newInBlue - next[2];
            }
            rowOffset += width;
            y++;
        }
        int rows = height;
        int columns = width;
        // Vertical pass over the horizontally blurred channels. At this point pixels still holds
        // the original scaled colours, whose alpha bits are kept when writing.
        for (int column = 0; column < columns; column++) {
            // Starts eight rows above the image, and Math.max clamps those reads to row 0.
            int sourceOffset = columns * -8;
            int kernelStart = -8;
            int sumRed = 0;
            int sumGreen = 0;
            int sumBlue = 0;
            int inRed = 0;
            int inGreen = 0;
            int inBlue = 0;
            int outRed = 0;
            int outGreen = 0;
            int outBlue = 0;
            for (int offset = kernelStart; offset <= 8; offset++) {
                int index = Math.max(0, sourceOffset) + column;
                int[] entry = stack[offset + 8];
                entry[0] = reds[index];
                entry[1] = greens[index];
                entry[2] = blues[index];
                int weight = 9 - Math.abs(offset);
                sumRed += reds[index] * weight;
                sumGreen += greens[index] * weight;
                sumBlue += blues[index] * weight;
                if (offset > 0) {
                    inRed += entry[0];
                    inGreen += entry[1];
                    inBlue += entry[2];
                } else {
                    outRed += entry[0];
                    outGreen += entry[1];
                    outBlue += entry[2];
                }
                // Stops advancing at the last row so that short images repeat it. With height 3,
                // every offset from 2 to 8 reads row 2.
                if (offset < lastRow) {
                    sourceOffset += columns;
                }
            }
            int target = column;
            int stackPointer = 8;
            for (int row = 0; row < rows; row++) {
                // The mask 0xFF000000 keeps the original alpha, and the three blurred channels
                // fill the lower 24 bits.
                pixels[target] = (pixels[target] & -16777216) | (divideTable[sumRed] << 16) | (divideTable[sumGreen] << 8) | divideTable[sumBlue];
                int[] entry = stack[(((stackPointer - 8) + 17) + 0) % 17];
                int oldRed = entry[0];
                int oldGreen = entry[1];
                int oldBlue = entry[2];
                // Entering row offsets are filled during the first column and overwrite the
                // horizontal pass's values, which are no longer needed. They are pre-multiplied by
                // the row width so they index the flat arrays directly.
                if (column == 0) {
                    edgeIndex[row] = Math.min(row + 8 + 1, lastRow) * columns;
                }
                int index = edgeIndex[row] + column;
                entry[0] = reds[index];
                entry[1] = greens[index];
                entry[2] = blues[index];
                int newInRed = entry[0] + inRed;
                int newInGreen = entry[1] + inGreen;
                int newInBlue = entry[2] + inBlue;
                sumRed += newInRed - outRed;
                sumGreen += newInGreen - outGreen;
                sumBlue += newInBlue - outBlue;
                stackPointer = ((stackPointer + 0) + 1) % 17;
                int[] next = stack[stackPointer];
                outRed += next[0] - oldRed;
                outGreen += next[1] - oldGreen;
                outBlue += next[2] - oldBlue;
                target += columns;
                inRed = newInRed - next[0];
                inGreen = newInGreen - next[1];
                inBlue = newInBlue - next[2];
            }
        }
        // The blurred pixels go into the scaled bitmap, which is what the caller receives.
        // setPixels throws IllegalStateException if that bitmap is immutable.
        createScaledBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return createScaledBitmap;
    }
}
