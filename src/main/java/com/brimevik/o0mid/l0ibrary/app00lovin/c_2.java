/*
 * Inserts a script into an HTML string at the first matching position that does not start inside a
 * marked range. It computes the marked ranges once, then tries seven case-insensitive patterns in
 * a fixed order and mixes two insertion styles. If no pattern matches outside the ranges, the
 * script is put before the whole HTML.
 */
package com.brimevik.o0mid.l0ibrary.app00lovin;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.app00lovin.utils.g_2;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class c_2 {
    /**
     * All seven patterns use flag 2, Pattern.CASE_INSENSITIVE, and are compiled once when the
     * class loads.
     */
    private static final Pattern a = Pattern.compile(decrypt_string.decrypt(new int[]{3083, 55, 35, 99, 110, 106, 111, 34, 35, 43, 80, 85, 53, 86, 33, 34, 52, 53}), 2);
    private static final Pattern b = Pattern.compile(decrypt_string.decrypt(new int[]{41637, 153, 141, 205, 192, 196, 193, 140, 141, 133, 254, 251, 155, 248, 143, 140, 154, 138, 155}), 2);
    private static final Pattern c = Pattern.compile(decrypt_string.decrypt(new int[]{56743, 155, 143, 197, 200, 195, 222, 142, 143, 135, 252, 249, 153, 250, 141, 152, 142, 152, 153}), 2);
    private static final Pattern d = Pattern.compile(decrypt_string.decrypt(new int[]{60764, 96, 116, 62, 51, 56, 37, 117, 116, 124, 7, 2, 98, 1, 118, 99, 117, 99, 115, 98}), 2);
    private static final Pattern e = Pattern.compile(decrypt_string.decrypt(new int[]{13490, 142, 154, 218, 198, 223, 222, 155, 154, 146, 233, 236, 140, 239, 152, 141, 155, 141, 140}), 2);
    private static final Pattern f = Pattern.compile(decrypt_string.decrypt(new int[]{39975, 27, 15, 79, 83, 74, 75, 14, 15, 7, 124, 121, 25, 122, 13, 24, 14, 24, 8, 25}), 2);
    private static final Pattern g = Pattern.compile(decrypt_string.decrypt(new int[]{63799, 11, 22, 115, 120, 116, 99, 110, 103, 114, 23, 108, 105, 9, 106, 29, 9}), 2);

    /**
     * Wraps scriptContent between two fixed strings and passes the result to a(html, script) as
     * the text to insert.
     */
    static String b(String scriptContent, String html) {
        return a(html, decrypt_string.decrypt(new int[]{7061, 169, 230, 246, 231, 252, 229, 225, 181, 225, 236, 229, 240, 168, 183, 225, 240, 237, 225, 186, 255, 244, 227, 244, 230, 246, 231, 252, 229, 225, 183, 171}) + scriptContent + decrypt_string.decrypt(new int[]{23661, 81, 66, 30, 14, 31, 4, 29, 25, 83}));
    }

    static String a(String html, String script) {
        // g_2.a is called with the html and a fixed message before the html is used.
        g_2.a(html, decrypt_string.decrypt(new int[]{11930, 210, 206, 215, 214, 186, 243, 233, 186, 244, 239, 246, 246, 186, 245, 232, 186, 255, 247, 234, 238, 227}));
        int[][] commentRanges = a(html);
        // The capacity is both lengths plus 16, so the usual result fits without the builder
        // growing.
        StringBuilder sb = new StringBuilder((html.length() + script.length()) + 16);
        // The order is b with the b-style insert, a, d, c, f, e and finally g; the first success
        // wins. sb is shared by all attempts but stays empty, because a helper appends only when
        // it returns true.
        if (b(html, sb, b, script, commentRanges)) {
            return sb.toString();
        }
        if (a(html, sb, a, script, commentRanges)) {
            return sb.toString();
        }
        if (b(html, sb, d, script, commentRanges)) {
            return sb.toString();
        }
        if (a(html, sb, c, script, commentRanges)) {
            return sb.toString();
        }
        if (b(html, sb, f, script, commentRanges)) {
            return sb.toString();
        }
        if (a(html, sb, e, script, commentRanges)) {
            return sb.toString();
        }
        if (a(html, sb, g, script, commentRanges)) {
            return sb.toString();
        }
        // No usable match was found, so the script goes in front of the whole html.
        return script + html;
    }

    // Index ranges from each opening marker to its closing marker (or the end of the text); matches inside them are skipped.
    private static int[][] a(String html) {
        // Example: an opener at 10 and a closer at 40 add the range {10,40}, and scanning resumes
        // at end + 3, which is 43.
        ArrayList<int[]> ranges = new ArrayList();
        int len = html.length();
        int cursor = 0;
        while (cursor < len) {
            int start = html.indexOf(decrypt_string.decrypt(new int[]{64958, 130, 159, 147, 147}), cursor);
            if (start < 0) {
                break;
            }
            int end = html.indexOf(decrypt_string.decrypt(new int[]{50345, 132, 132, 151}), start);
            if (end >= 0) {
                ranges.add(new int[]{start, end});
                cursor = end + 3;
            } else {
                // An opener with no closer covers the rest of the text, {start, len}, and ends the
                // scan.
                ranges.add(new int[]{start, len});
                return (int[][]) ranges.toArray(new int[ranges.size()][]);
            }
        }
        return (int[][]) ranges.toArray(new int[ranges.size()][]);
    }

    /**
     * Both ends count as inside: with the range {10,40}, positions 10 and 40 are inside and 41 is
     * not. A null array excludes nothing.
     */
    private static boolean a(int pos, int[][] ranges) {
        if (ranges != null) {
            for (int[] r : ranges) {
                if (pos >= r[0] && pos <= r[1]) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Appends the script right after the first match whose start lies outside every range. Only
     * the start position is checked, so a match that begins before a range and runs into it is
     * still used.
     */
    private static boolean a(String html, StringBuilder sb, Pattern pattern, String script, int[][] commentRanges) {
        Matcher matcher = pattern.matcher(html);
        int offset = 0;
        while (matcher.find(offset)) {
            int matchStart = matcher.start();
            offset = matcher.end();
            if (!a(matchStart, commentRanges)) {
                sb.append(html.substring(0, matcher.end()));
                sb.append(script);
                sb.append(html.substring(matcher.end()));
                return true;
            }
        }
        return false;
    }

    /**
     * For the first match whose start lies outside every range, this keeps the html up to two
     * characters before the match end. It then writes q, the script, a fixed separator, group 1
     * and q again, followed by the html from the match end on. Example: for a match ending at 50,
     * characters 0 to 47 are kept, and 48 and 49 are not copied directly.
     */
    private static boolean b(String html, StringBuilder sb, Pattern pattern, String script, int[][] commentRanges) {
        Matcher matcher = pattern.matcher(html);
        int offset = 0;
        while (matcher.find(offset)) {
            int matchStart = matcher.start();
            offset = matcher.end();
            if (!a(matchStart, commentRanges)) {
                sb.append(html.substring(0, matcher.end() - 2));
                // The same q string is written on both sides of the inserted block.
                String q = decrypt_string.decrypt(new int[]{21208, 230});
                sb.append(q);
                sb.append(script);
                sb.append(decrypt_string.decrypt(new int[]{60705, 29, 14}));
                // Every pattern passed here needs at least one capturing group, otherwise group(1)
                // throws IndexOutOfBoundsException; the patterns passed are b, d and f.
                sb.append(matcher.group(1));
                sb.append(q);
                sb.append(html.substring(matcher.end()));
                return true;
            }
        }
        return false;
    }
}
