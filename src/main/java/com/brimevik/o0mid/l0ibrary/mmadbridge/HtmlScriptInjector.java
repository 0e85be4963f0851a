/*
 * Inserts a script into an HTML document at the first acceptable place among several ordered
 * patterns. wrapScript surrounds the content with fixed opening and closing strings and hands it
 * to injectIntoHtml. injectIntoHtml first records marker-delimited regions to avoid. It then tries
 * each pattern in turn and stops at the first match whose start lies outside those regions. If no
 * pattern finds such a match, the script is prepended.
 */
package com.brimevik.o0mid.l0ibrary.mmadbridge;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.mmadbridge.utils.Logger2;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class HtmlScriptInjector {

    // Patterns are tried in pairs: the "split" one through insertIntoMatch, the "after" one through insertAfterMatch.
    private static final Pattern PRIMARY_AFTER = Pattern.compile(decrypt_string.decrypt(new int[]{62698, 214, 194, 130, 143, 139, 142, 195, 194, 202, 177, 180, 212, 183, 192, 195, 213, 212}), 2);

    private static final Pattern PRIMARY_SPLIT = Pattern.compile(decrypt_string.decrypt(new int[]{17145, 197, 209, 145, 156, 152, 157, 208, 209, 217, 162, 167, 199, 164, 211, 208, 198, 214, 199}), 2);

    private static final Pattern SECONDARY_AFTER = Pattern.compile(decrypt_string.decrypt(new int[]{42653, 161, 181, 255, 242, 249, 228, 180, 181, 189, 198, 195, 163, 192, 183, 162, 180, 162, 163}), 2);

    private static final Pattern SECONDARY_SPLIT = Pattern.compile(decrypt_string.decrypt(new int[]{21220, 216, 204, 134, 139, 128, 157, 205, 204, 196, 191, 186, 218, 185, 206, 219, 205, 219, 203, 218}), 2);

    private static final Pattern TERTIARY_AFTER = Pattern.compile(decrypt_string.decrypt(new int[]{20142, 146, 134, 198, 218, 195, 194, 135, 134, 142, 245, 240, 144, 243, 132, 145, 135, 145, 144}), 2);

    private static final Pattern TERTIARY_SPLIT = Pattern.compile(decrypt_string.decrypt(new int[]{9362, 174, 186, 250, 230, 255, 254, 187, 186, 178, 201, 204, 172, 207, 184, 173, 187, 173, 189, 172}), 2);

    private static final Pattern FALLBACK_AFTER = Pattern.compile(decrypt_string.decrypt(new int[]{16335, 243, 238, 139, 128, 140, 155, 150, 159, 138, 239, 148, 145, 241, 146, 229, 241}), 2);

    static String injectIntoHtml(String htmlData, String scriptContent) {
        Logger2.log(htmlData, decrypt_string.decrypt(new int[]{46449, 57, 37, 60, 61, 81, 24, 2, 81, 31, 4, 29, 29, 81, 30, 3, 81, 20, 28, 1, 5, 8}));
        // Computed once and shared by all the pattern attempts, since the HTML is not changed
        // between them.
        int[][] excludedRanges = findExcludedRanges(htmlData);
        // Each helper appends only on success and returns at once, so the builder is still empty
        // when the next attempt starts; the extra 16 characters are capacity headroom.
        StringBuilder sb = new StringBuilder(htmlData.length() + scriptContent.length() + 16);
        if (insertIntoMatch(htmlData, sb, PRIMARY_SPLIT, scriptContent, excludedRanges)) {
            return sb.toString();
        }
        if (insertAfterMatch(htmlData, sb, PRIMARY_AFTER, scriptContent, excludedRanges)) {
            return sb.toString();
        }
        if (insertIntoMatch(htmlData, sb, SECONDARY_SPLIT, scriptContent, excludedRanges)) {
            return sb.toString();
        }
        if (insertAfterMatch(htmlData, sb, SECONDARY_AFTER, scriptContent, excludedRanges)) {
            return sb.toString();
        }
        if (insertIntoMatch(htmlData, sb, TERTIARY_SPLIT, scriptContent, excludedRanges)) {
            return sb.toString();
        }
        if (insertAfterMatch(htmlData, sb, TERTIARY_AFTER, scriptContent, excludedRanges)) {
            return sb.toString();
        }
        if (insertAfterMatch(htmlData, sb, FALLBACK_AFTER, scriptContent, excludedRanges)) {
            return sb.toString();
        }
        return scriptContent + htmlData;
    }

    /**
     * Both bounds are inclusive, and a null array excludes nothing.
     */
    private static boolean isInExcludedRange(int i, int[][] ranges) {
        if (ranges != null) {
            for (int[] range : ranges) {
                if (i >= range[0] && i <= range[1]) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean insertAfterMatch(String html, StringBuilder sb, Pattern pattern, String script, int[][] ranges) {
        Matcher matcher = pattern.matcher(html);
        int i = 0;
        // find(i) resets the matcher and searches from i, so each pass resumes after the previous
        // match; only the match start is checked against excluded regions.
        while (matcher.find(i)) {
            int start = matcher.start();
            i = matcher.end();
            if (!isInExcludedRange(start, ranges)) {
                // The script goes right after the whole match: a match ending at index 6 in a
                // 20-character page gives characters 0 to 5, the script, then characters 6 to 19.
                sb.append(html.substring(0, matcher.end()));
                sb.append(script);
                sb.append(html.substring(matcher.end()));
                return true;
            }
        }
        return false;
    }

    // Collects [start, end] index pairs of regions where no script may be inserted.
    private static int[][] findExcludedRanges(String html) {
        ArrayList<int[]> arrayList = new ArrayList<>();
        int i = 0;
        int length = html.length();
        // Each pass finds the next open marker from i and pairs it with the first close marker at
        // or after it.
        while (i < length) {
            String openMarker = decrypt_string.decrypt(new int[]{4578, 222, 195, 207, 207});
            i = html.indexOf(openMarker, i);
            if (i < 0) {
                break;
            }
            String closeMarker = decrypt_string.decrypt(new int[]{19008, 109, 109, 126});
            int indexOf = html.indexOf(closeMarker, i);
            if (indexOf >= 0) {
                arrayList.add(new int[]{i, indexOf});
                // Resumes three characters past the start of the close marker.
                i = indexOf + 3;
            } else {
                // An unclosed region runs to the end of the text, which also ends the scan.
                arrayList.add(new int[]{i, length});
                i = length;
            }
        }
        return arrayList.toArray(new int[0][]);
    }

    static String wrapScript(String content, String htmlData) {
        // The wrapped script is built from content and inserted into htmlData.
        return injectIntoHtml(htmlData, decrypt_string.decrypt(new int[]{18334, 162, 237, 253, 236, 247, 238, 234, 190, 234, 231, 238, 251, 163, 188, 234, 251, 230, 234, 177, 244, 255, 232, 255, 237, 253, 236, 247, 238, 234, 188, 160}) + content + decrypt_string.decrypt(new int[]{17793, 189, 174, 242, 226, 243, 232, 241, 245, 191}));
    }

    private static boolean insertIntoMatch(String html, StringBuilder sb, Pattern pattern, String script, int[][] ranges) {
        Matcher matcher = pattern.matcher(html);
        int i = 0;
        while (matcher.find(i)) {
            int start = matcher.start();
            i = matcher.end();
            if (!isInExcludedRange(start, ranges)) {
                // Drops the last two characters of the match. In their place it writes a fixed
                // string, the script, another fixed string, capture group 1 and the first fixed
                // string again, then the rest of the page.
                sb.append(html.substring(0, matcher.end() - 2));
                sb.append(decrypt_string.decrypt(new int[]{23710, 160}));
                sb.append(script);
                sb.append(decrypt_string.decrypt(new int[]{35610, 38, 53}));
                // Every pattern passed here must define capture group 1, or group(1) throws.
                sb.append(matcher.group(1));
                sb.append(decrypt_string.decrypt(new int[]{23710, 160}));
                sb.append(html.substring(matcher.end()));
                return true;
            }
        }
        return false;
    }
}
