/*
 * Inserts a script into HTML text at the first suitable tag, trying seven case-insensitive
 * patterns in a fixed order and falling back to prepending. Regions found by findExcludedRanges
 * are skipped: a match whose start lies inside one is ignored and the search continues after it.
 * Each insert helper writes into the shared StringBuilder only when it succeeds, so a failed
 * attempt leaves the builder empty for the next one.
 */
package com.brimevik.o0mid.l0ibrary.inm00obi;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.inm00obi.utils.ScriptLogger;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ScriptTagInserter {
    private static final Pattern headOpenPattern;
    private static final Pattern headOpenAttrsPattern;
    private static final Pattern bodyOpenPattern;
    private static final Pattern bodyOpenAttrsPattern;
    private static final Pattern htmlOpenPattern;
    private static final Pattern headClosePattern;
    private static final Pattern doctypePattern;

    static {
        // The patterns are compiled once when the class loads, and CASE_INSENSITIVE lets a tag
        // match in any letter case.
        headOpenPattern = Pattern.compile(decrypt_string.decrypt(new int[] { 50299, 71, 83, 19, 30, 26, 31, 82, 83, 91, 32, 37, 69, 38, 81, 82, 68, 69 }), Pattern.CASE_INSENSITIVE);
        headOpenAttrsPattern = Pattern.compile(decrypt_string.decrypt(new int[] { 63429, 249, 237, 173, 160, 164, 161, 236, 237, 229, 158, 155, 251, 152, 239, 236, 250, 234, 251 }), Pattern.CASE_INSENSITIVE);
        bodyOpenPattern = Pattern.compile(decrypt_string.decrypt(new int[] { 50112, 252, 232, 162, 175, 164, 185, 233, 232, 224, 155, 158, 254, 157, 234, 255, 233, 255, 254 }), Pattern.CASE_INSENSITIVE);
        bodyOpenAttrsPattern = Pattern.compile(decrypt_string.decrypt(new int[] { 41617, 173, 185, 243, 254, 245, 232, 184, 185, 177, 202, 207, 175, 204, 187, 174, 184, 174, 190, 175 }), Pattern.CASE_INSENSITIVE);
        htmlOpenPattern = Pattern.compile(decrypt_string.decrypt(new int[] { 25627, 39, 51, 115, 111, 118, 119, 50, 51, 59, 64, 69, 37, 70, 49, 36, 50, 36, 37 }), Pattern.CASE_INSENSITIVE);
        headClosePattern = Pattern.compile(decrypt_string.decrypt(new int[] { 21298, 14, 26, 90, 70, 95, 94, 27, 26, 18, 105, 108, 12, 111, 24, 13, 27, 13, 29, 12 }), Pattern.CASE_INSENSITIVE);
        doctypePattern = Pattern.compile(decrypt_string.decrypt(new int[] { 48391, 59, 38, 67, 72, 68, 83, 94, 87, 66, 39, 92, 89, 57, 90, 45, 57 }), Pattern.CASE_INSENSITIVE);
    }

    /**
     * Wraps the content between two decoded strings before insertion. Note that html and script
     * swap places between this method's parameters and those of insertScript.
     */
    static String injectScript(String scriptContent, String html) {
        return insertScript(html, decrypt_string.decrypt(new int[] { 63855, 83, 28, 12, 29, 6, 31, 27, 79, 27, 22, 31, 10, 82, 77, 27, 10, 23, 27, 64, 5, 14, 25, 14, 28, 12, 29, 6, 31, 27, 77, 81 }) + scriptContent + decrypt_string.decrypt(new int[] { 22183, 155, 136, 212, 196, 213, 206, 215, 211, 153 }));
    }

    /**
     * Bounds are inclusive and each range is {start, end}. For ranges {{10, 20}}, 20 is inside and
     * 21 is not. Null ranges mean nothing is excluded.
     */
    private static boolean isInRange(int i, int[][] ranges) {
        if (ranges != null) {
            for (int[] range : ranges) {
                if (i >= range[0] && i <= range[1]) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean insertBeforeMatch(String html, StringBuilder sb, Pattern pattern, String script, int[][] ranges) {
        Matcher matcher = pattern.matcher(html);
        int i = 0;
        // find(i) resets the matcher and searches from i, and i moves to each match's end. So a
        // match that starts in an excluded range is passed over and the next match is tried.
        while (matcher.find(i)) {
            int start = matcher.start();
            i = matcher.end();
            if (!isInRange(start, ranges)) {
                // Copies everything up to two characters before the match end. It then writes a
                // decoded string, the script, a second decoded string, capture group 1, the first
                // decoded string again, and the rest after the match. The last two characters of
                // the match are therefore replaced by this sequence.
                sb.append(html.substring(0, matcher.end() - 2));
                String decrypt = decrypt_string.decrypt(new int[] { 37482, 84 });
                sb.append(decrypt);
                sb.append(script);
                sb.append(decrypt_string.decrypt(new int[] { 8714, 54, 37 }));
                sb.append(matcher.group(1));
                sb.append(decrypt);
                sb.append(html.substring(matcher.end()));
                return true;
            }
        }
        // No match was found outside the excluded ranges, so the builder is left untouched.
        return false;
    }

    private static boolean insertAfterMatch(String html, StringBuilder sb, Pattern pattern, String script, int[][] ranges) {
        Matcher matcher = pattern.matcher(html);
        int i = 0;
        while (matcher.find(i)) {
            int start = matcher.start();
            i = matcher.end();
            if (!isInRange(start, ranges)) {
                // Unlike insertBeforeMatch, the whole match is kept and the script follows it
                // directly.
                sb.append(html.substring(0, matcher.end()));
                sb.append(script);
                sb.append(html.substring(matcher.end()));
                return true;
            }
        }
        return false;
    }

    /**
     * Builds {start, end} pairs in increasing order. Each start is an index of a decoded start
     * marker, and each end is where a decoded end marker is next found, searching from that start.
     * If no end marker follows, the range runs to the text length and scanning stops. Example: a
     * start marker at 5 and an end marker at 30 give {5, 30}, and scanning resumes at 33.
     */
    private static int[][] findExcludedRanges(String html) {
        ArrayList arrayList = new ArrayList();
        int length = html.length();
        int i = 0;
        while (i < length) {
            int indexOf = html.indexOf(decrypt_string.decrypt(new int[] { 31659, 151, 138, 134, 134 }), i);
            if (indexOf >= 0) {
                int endIndex = html.indexOf(decrypt_string.decrypt(new int[] { 6546, 191, 191, 172 }), indexOf);
                if (endIndex >= 0) {
                    arrayList.add(new int[] { indexOf, endIndex });
                    // Scanning resumes three characters past the end marker's index.
                    i = endIndex + 3;
                } else {
                    arrayList.add(new int[] { indexOf, length });
                    i = length;
                }
            } else {
                i = length;
            }
        }
        // The list is a raw ArrayList, so the result is cast. Text with no start marker gives an
        // empty array, which excludes nothing.
        return (int[][]) arrayList.toArray(new int[0][0]);
    }

    static String insertScript(String html, String script) {
        // Passes the html and a fixed decoded message to ScriptLogger before any matching.
        ScriptLogger.log(html, decrypt_string.decrypt(new int[] { 36958, 22, 10, 19, 18, 126, 55, 45, 126, 48, 43, 50, 50, 126, 49, 44, 126, 59, 51, 46, 42, 39 }));
        int[][] excludedRanges = findExcludedRanges(html);
        // The capacity is only a size hint; the builder still grows if the decoded wrappers make
        // the result longer.
        StringBuilder sb = new StringBuilder(html.length() + script.length() + 16);
        // The order of preference is headOpenAttrsPattern, headOpenPattern, bodyOpenAttrsPattern,
        // bodyOpenPattern, headClosePattern, htmlOpenPattern, doctypePattern. The first that
        // succeeds decides where the script goes, and later patterns are not tried.
        if (insertBeforeMatch(html, sb, headOpenAttrsPattern, script, excludedRanges)) {
            return sb.toString();
        }
        if (insertAfterMatch(html, sb, headOpenPattern, script, excludedRanges)) {
            return sb.toString();
        }
        if (insertBeforeMatch(html, sb, bodyOpenAttrsPattern, script, excludedRanges)) {
            return sb.toString();
        }
        if (insertAfterMatch(html, sb, bodyOpenPattern, script, excludedRanges)) {
            return sb.toString();
        }
        if (insertBeforeMatch(html, sb, headClosePattern, script, excludedRanges)) {
            return sb.toString();
        }
        if (insertAfterMatch(html, sb, htmlOpenPattern, script, excludedRanges)) {
            return sb.toString();
        }
        if (insertAfterMatch(html, sb, doctypePattern, script, excludedRanges)) {
            return sb.toString();
        }
        // No pattern matched outside an excluded range, as with empty HTML, so the script goes in
        // front.
        return script + html;
    }
}
