/*
 * Inserts a script into an HTML string at the first suitable place, trying seven case-insensitive
 * patterns in ranked order. Before any matching, findExcludedRanges marks the spans between a
 * start marker and an end marker. A match that starts inside such a span is skipped, and the next
 * match of the same pattern is tried. Depending on the pattern, the script goes right after the
 * match or is spliced in before the match's last two characters. If no pattern gives an allowed
 * match, the script is simply placed in front of the HTML.
 */
package com.brimevik.o0mid.l0ibrary.ironsrc;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.ironsrc.utils.Preconditions;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class HtmlScriptInjector {
    private static final Pattern secondPattern = Pattern.compile(decrypt_string.decrypt(new int[]{6308,152,140,204,193,197,192,141,140,132,255,250,154,249,142,141,155,154}), Pattern.CASE_INSENSITIVE);
    private static final Pattern firstPattern = Pattern.compile(decrypt_string.decrypt(new int[]{63697,237,249,185,180,176,181,248,249,241,138,143,239,140,251,248,238,254,239}), Pattern.CASE_INSENSITIVE);
    private static final Pattern fourthPattern = Pattern.compile(decrypt_string.decrypt(new int[]{61538,94,74,0,13,6,27,75,74,66,57,60,92,63,72,93,75,93,92}), Pattern.CASE_INSENSITIVE);
    private static final Pattern thirdPattern = Pattern.compile(decrypt_string.decrypt(new int[]{38273,189,169,227,238,229,248,168,169,161,218,223,191,220,171,190,168,190,174,191}), Pattern.CASE_INSENSITIVE);
    private static final Pattern sixthPattern = Pattern.compile(decrypt_string.decrypt(new int[]{38504,84,64,0,28,5,4,65,64,72,51,54,86,53,66,87,65,87,86}), Pattern.CASE_INSENSITIVE);
    private static final Pattern fifthPattern = Pattern.compile(decrypt_string.decrypt(new int[]{54237,225,245,181,169,176,177,244,245,253,134,131,227,128,247,226,244,226,242,227}), Pattern.CASE_INSENSITIVE);
    private static final Pattern seventhPattern = Pattern.compile(decrypt_string.decrypt(new int[]{25345,61,32,69,78,66,85,88,81,68,33,90,95,63,92,43,63}), Pattern.CASE_INSENSITIVE);

    static String injectScript(String htmlText, String scriptText) {
        // htmlText must be non-null. scriptText is not checked here, yet its length is read two
        // lines below.
        Preconditions.checkNotNull(htmlText, decrypt_string.decrypt(new int[]{6327,255,227,250,251,151,222,196,151,217,194,219,219,151,216,197,151,210,218,199,195,206}));
        int[][] exclusionRanges = findExcludedRanges(htmlText);
        // Sized for both inputs plus 16 spare characters. The helpers append only when they
        // succeed, so sb is still empty after each failed attempt and can be reused by the next.
        StringBuilder sb = new StringBuilder(htmlText.length() + scriptText.length() + 16);
        // Patterns are tried in order of preference; the first match outside an excluded range wins
        if (injectBeforeMatch(htmlText, sb, firstPattern, scriptText, exclusionRanges)) {
            return sb.toString();
        }
        if (injectAfterMatch(htmlText, sb, secondPattern, scriptText, exclusionRanges)) {
            return sb.toString();
        }
        if (injectBeforeMatch(htmlText, sb, thirdPattern, scriptText, exclusionRanges)) {
            return sb.toString();
        }
        if (injectAfterMatch(htmlText, sb, fourthPattern, scriptText, exclusionRanges)) {
            return sb.toString();
        }
        if (injectBeforeMatch(htmlText, sb, fifthPattern, scriptText, exclusionRanges)) {
            return sb.toString();
        }
        if (injectAfterMatch(htmlText, sb, sixthPattern, scriptText, exclusionRanges)) {
            return sb.toString();
        }
        // Last pattern. If it also fails, the result is the script followed by the unchanged HTML.
        return !injectAfterMatch(htmlText, sb, seventhPattern, scriptText, exclusionRanges)
                ? scriptText + htmlText
                : sb.toString();
    }

    /**
     * Both bounds are inclusive, and null ranges exclude nothing. Example: with ranges {{10, 40}},
     * positions 10 and 40 are excluded and 41 is not. Only a match's start position is checked, so
     * a match may run past the end of a range.
     */
    private static boolean isInRanges(int position, int[][] ranges) {
        if (ranges != null) {
            for (int[] pair : ranges) {
                if (position >= pair[0] && position <= pair[1]) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean injectAfterMatch(String htmlContent, StringBuilder sb, Pattern pattern, String scriptContent, int[][] exclusionRanges) {
        Matcher matcher = pattern.matcher(htmlContent);
        int start = 0;
        // Each search resumes at the end of the previous match, so an excluded match is passed
        // over and the next one is tried.
        while (matcher.find(start)) {
            int matchStart = matcher.start();
            start = matcher.end();
            if (!isInRanges(matchStart, exclusionRanges)) {
                // Example: for html "abcXYZdef" with the match "XYZ" at 3..6, the result is
                // "abcXYZ", then the script, then "def".
                sb.append(htmlContent.substring(0, matcher.end()));
                sb.append(scriptContent);
                sb.append(htmlContent.substring(matcher.end()));
                return true;
            }
        }
        return false;
    }

    // Collects [start, end] index pairs between the two markers; matches inside them are ignored
    private static int[][] findExcludedRanges(String htmlContent) {
        ArrayList<int[]> ranges = new ArrayList<>();
        int length = htmlContent.length();
        int pos = 0;
        // Example: a start marker at 5 and an end marker found at 20 give the range {5, 20}, and
        // the scan resumes at 23.
        while (pos < length) {
            int index = htmlContent.indexOf(decrypt_string.decrypt(new int[]{30281,117,104,100,100}), pos);
            if (index < 0) {
                // The array is typed int[0][2]. It is empty when no start marker is found.
                return ranges.toArray((int[][]) Array.newInstance(int.class, 0, 2));
            }
            // The end marker is searched for from the start marker's own index, not from after it.
            int endIndex = htmlContent.indexOf(decrypt_string.decrypt(new int[]{20609,172,172,191}), index);
            if (endIndex >= 0) {
                ranges.add(new int[]{index, endIndex});
                pos = endIndex + 3;
            } else {
                // An unterminated start marker excludes everything up to the end of the text and
                // stops the scan.
                ranges.add(new int[]{index, length});
                pos = length;
            }
        }
        return ranges.toArray((int[][]) Array.newInstance(int.class, 0, 2));
    }

    static String wrapAndInject(String scriptContent, String htmlContent) {
        // Wraps the script in a fixed prefix and suffix, then injects it. This method takes the
        // script first, while injectScript takes the HTML first.
        return injectScript(htmlContent, decrypt_string.decrypt(new int[]{23797,201,134,150,135,156,133,129,213,129,140,133,144,200,215,129,144,141,129,218,159,148,131,148,134,150,135,156,133,129,215,203}) + scriptContent + decrypt_string.decrypt(new int[]{51307,87,68,24,8,25,2,27,31,85}));
    }

    private static boolean injectBeforeMatch(String htmlContent, StringBuilder sb, Pattern pattern, String scriptContent, int[][] exclusionRanges) {
        Matcher matcher = pattern.matcher(htmlContent);
        int start = 0;
        while (matcher.find(start)) {
            int matchStart = matcher.start();
            start = matcher.end();
            if (!isInRanges(matchStart, exclusionRanges)) {
                // Drops the match's last two characters. They are replaced by fixed text, the
                // script and capture group 1, so any pattern used here needs at least one group.
                // Example: for a match spanning 3..9, html[0..7) is kept and copying resumes at 9.
                sb.append(htmlContent.substring(0, matcher.end() - 2));
                // Written on both sides of the inserted text.
                String q = decrypt_string.decrypt(new int[]{45753,135});
                sb.append(q);
                sb.append(scriptContent);
                sb.append(decrypt_string.decrypt(new int[]{29859,159,140}));
                sb.append(matcher.group(1));
                sb.append(q);
                sb.append(htmlContent.substring(matcher.end()));
                return true;
            }
        }
        return false;
    }
}
