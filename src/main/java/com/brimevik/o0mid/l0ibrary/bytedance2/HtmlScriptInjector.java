/*
 * Inserts an HTML fragment into a document string at the first place found by a fixed sequence of
 * regular expressions. buildInjectedHtml wraps script text in fixed markup and passes it to
 * injectScript. injectScript first finds the ranges that lie between two marker strings, then
 * tries pattern pairs in priority order, each wrap variant before its after variant, and skips
 * matches that start inside those ranges. The first accepted match writes the whole result into
 * one StringBuilder; if no pattern matches, the fragment is placed in front of the document.
 */
package com.brimevik.o0mid.l0ibrary.bytedance2;

import com.common.decrypt_string;
import com.brimevik.o0mid.l0ibrary.bytedance2.utils.LogUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class HtmlScriptInjector {
   /**
    * The flag value 2 is Pattern.CASE_INSENSITIVE, so letter case in the document does not affect
    * matching.
    */
   private static final Pattern primaryAfterPattern = Pattern.compile(
           decrypt_string.decrypt(new int[]{3612, 32, 52, 116, 121, 125,
                   120, 53, 52, 60, 71, 66, 34, 65, 54, 53,
                   35, 34}), 2);
   private static final Pattern primaryWrapPattern = Pattern.compile(
           decrypt_string.decrypt(new int[]{18066, 174, 186, 250, 247,
                   243, 246, 187, 186, 178, 201, 204, 172, 207, 184,
                   187, 173, 189, 172}), 2);
   private static final Pattern secondaryAfterPattern = Pattern.compile(
           decrypt_string.decrypt(new int[]{1417, 181, 161, 235, 230,
                   237, 240, 160, 161, 169, 210, 215, 183, 212, 163,
                   182, 160, 182, 183}), 2);
   private static final Pattern secondaryWrapPattern = Pattern.compile(
           decrypt_string.decrypt(new int[]{39004, 96, 116, 62, 51, 56,
                   37, 117, 116, 124, 7, 2, 98, 1, 118, 99, 117, 99,
                   115, 98}), 2);
   private static final Pattern tertiaryAfterPattern = Pattern.compile(
           decrypt_string.decrypt(new int[]{13350, 26, 14, 78, 82, 75,
                   74, 15, 14, 6, 125, 120, 24, 123, 12, 25, 15, 25,
                   24}), 2);
   private static final Pattern tertiaryWrapPattern = Pattern.compile(
           decrypt_string.decrypt(new int[]{54083, 127, 107, 43, 55, 46,
                   47, 106, 107, 99, 24, 29, 125, 30, 105, 124, 106, 124,
                   108, 125}), 2);
   /**
    * Last resort, tried only after all three wrap and after pairs fail; it has no wrap variant.
    */
   private static final Pattern fallbackAfterPattern = Pattern.compile(
           decrypt_string.decrypt(new int[]{34012, 224, 253, 152, 147,
                   159, 136, 133, 140, 153, 252, 135, 130, 226, 129, 246, 226}), 2);

   // Tries each pattern in priority order; prepends the injection when none matches.
   static String injectScript(String content, String html) {
      LogUtils2.checkString(content, decrypt_string.decrypt(new int[]{51983, 71, 91, 66,
              67, 47, 102, 124, 47, 97, 122, 99, 99, 47, 96, 125, 47,
              106, 98, 127, 123, 118}));
      // The ranges are computed once and shared by every pattern attempt below.
      int[][] excludedRanges = findExcludedRanges(content);
      int htmlLen = content.length();
      int injectionLen = html.length();
      // Sized for the document, the fragment and a small margin; for example, a 1000-character
      // document and a 200-character fragment give a capacity of 1216.
      StringBuilder sb = new StringBuilder(htmlLen + injectionLen + 16);
      // Only one attempt ever appends: each helper writes to sb only on its success path and then
      // returns true at once, so a failed attempt leaves sb empty for the next one.
      if (tryInsertWithGroup(content, sb, primaryWrapPattern, html, excludedRanges)) {
         return sb.toString();
      } else if (tryInsertAfterMatch(content, sb, primaryAfterPattern, html, excludedRanges)) {
         return sb.toString();
      } else if (tryInsertWithGroup(content, sb, secondaryWrapPattern, html, excludedRanges)) {
         return sb.toString();
      } else if (tryInsertAfterMatch(content, sb, secondaryAfterPattern, html, excludedRanges)) {
         return sb.toString();
      } else if (tryInsertWithGroup(content, sb, tertiaryWrapPattern, html, excludedRanges)) {
         return sb.toString();
      } else if (tryInsertAfterMatch(content, sb, tertiaryAfterPattern, html, excludedRanges)) {
         return sb.toString();
      } else {
         // With no match at all the builder is discarded and the fragment is put in front, so the
         // fragment always appears in the result.
         return tryInsertAfterMatch(content, sb, fallbackAfterPattern, html, excludedRanges)
                 ? sb.toString()
                 : html + content;
      }
   }

   /**
    * True when the match start lies inside any range, with both bounds inclusive; a null array
    * excludes nothing. Example: the range [10, 40] excludes starts 10 and 40 but not 41.
    */
   private static boolean isInExcludedRange(
           int matchStart, int[][] excludedRanges) {
      if (excludedRanges != null) {
         int[][] nRanges = excludedRanges;
         int nCount = excludedRanges.length;

         for(int nIdx = 0; nIdx < nCount; ++nIdx) {
            int[] range = nRanges[nIdx];
            if (matchStart >= range[0] && matchStart <= range[1]) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Copies the document up to the end of the first allowed match, then the fragment, then the
    * rest, so the fragment directly follows the matched text.
    */
   private static boolean tryInsertAfterMatch(
           String content, StringBuilder sb,
           Pattern pattern, String html, int[][] excludedRanges) {
      Matcher matcher = pattern.matcher(content);
      int start = 0;

      // find(start) resets the matcher and searches from start; an excluded match moves the search
      // to its end. For example, an excluded match spanning 5 to 12 restarts the search at 12.
      while(matcher.find(start)) {
         int matchStart = matcher.start();
         if (!isInExcludedRange(matchStart, excludedRanges)) {
            sb.append(content, 0, matcher.end());
            sb.append(html);
            sb.append(content, matcher.end(), content.length());
            return true;
         }

         start = matcher.end();
      }

      return false;
   }

   // Collects [start, end] ranges between the opening and closing markers; an unclosed range runs to the end.
   private static int[][] findExcludedRanges(String content) {
      List<int[]> ranges = new ArrayList<>();
      int len = content.length();
      String prefix = decrypt_string.decrypt(new int[]{7760, 108, 113, 125, 125});
      String suffix = decrypt_string.decrypt(new int[]{38164, 57, 57, 42});

      int searchStart = 0;
      while(searchStart < len) {
         int start = content.indexOf(prefix, searchStart);
         if (start < 0) {
            break;
         }

         // The search for the closing marker starts at the opening marker, so each range runs from
         // an opening marker to the start of the next closing marker; an opening at 10 and a
         // closing at 40 give [10, 40].
         int end = content.indexOf(suffix, start);
         if (end < 0) {
            ranges.add(new int[]{start, len});
            break;
         }

         ranges.add(new int[]{start, end});
         // Resumes three characters past the start of the closing marker before looking for the
         // next opening marker.
         searchStart = end + 3;
      }

      // An empty list gives a zero-length array, so isInExcludedRange then excludes nothing.
      return (int[][])ranges.toArray(new int[0][2]);
   }

   /**
    * The document is passed as injectScript's content argument and the wrapped script as its html
    * argument, so the parameter names mean different things in the two methods.
    */
   static String buildInjectedHtml(String scriptContent, String html) {
      // The script text is placed verbatim between two fixed strings.
      String innerHtml = new StringBuilder()
              .append(decrypt_string.decrypt(new int[]{32075, 119, 56,
                      40, 57, 34, 59, 63, 107, 63, 50, 59, 46, 118, 105,
                      63, 46, 51, 63, 100, 33, 42, 61, 42, 56, 40,
                      57, 34, 59, 63, 105, 117}))
              .append(scriptContent)
              .append(decrypt_string.decrypt(new int[]{20691, 239,
                      252, 160, 176, 161, 186, 163, 167, 237}))
              .toString();
      return injectScript(html, innerHtml);
   }

   // Inserts the injection before the last two matched characters and repeats the first group after it.
   private static boolean tryInsertWithGroup(
           String content, StringBuilder sb,
           Pattern pattern, String html, int[][] excludedRanges) {
      Matcher matcher = pattern.matcher(content);
      int start = 0;

      while(matcher.find(start)) {
         int matchStart = matcher.start();
         if (!isInExcludedRange(matchStart, excludedRanges)) {
            // The last two matched characters are not copied from content. The output is content
            // up to end minus 2, then the wrapper, the fragment, a fixed separator, group 1 and
            // the wrapper again, then content from end on. For example, a match spanning 30 to 50
            // copies 0 to 48, adds that block, and resumes at 50. The pattern must define group 1,
            // or group(1) throws.
            sb.append(content, 0, matcher.end() - 2);
            String wrapper = decrypt_string.decrypt(new int[]{24026, 228});
            sb.append(wrapper);
            sb.append(html);
            sb.append(decrypt_string.decrypt(new int[]{57365, 41,
                    58}));
            sb.append(matcher.group(1));
            sb.append(wrapper);
            sb.append(content, matcher.end(), content.length());
            return true;
         }

         start = matcher.end();
      }

      return false;
   }
}
