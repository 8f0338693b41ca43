/*
 * Formats identity numbers against patterns. getIdPatterns maps an ID type name to one or more
 * patterns, formatIdNumber reshapes raw input to each pattern and keeps the longest result, and
 * joinAlternatives joins the patterns into one display string. In a pattern, '0' takes a digit,
 * '-' marks where a hyphen belongs, and any other character takes a letter or a hyphen. A leading
 * "PRN " on a pattern is a literal prefix: it is stripped before matching and put back on the
 * result.
 */
package app.utils;


import java.util.Locale;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IdNumberFormatter {
    
    /**
     * Returns data unchanged when patterns is null, and null when the array is empty. When two
     * candidates have the same length, the earlier pattern's result is kept.
     */
    public static final String formatIdNumber(String[] patterns, String data) {
        if (patterns == null) {
            return data;
        }
        String result = null;
        
        for (String pattern : patterns) {
            String currentResult;
            
            // A null or empty pattern passes the raw data through as a candidate.
            if (pattern == null || !(pattern.length() > 0)) {
                currentResult = data;
            } else {
                String processed = data;
                boolean hasPrefix = StringsKt.startsWith(pattern, "PRN ", false);
                if (hasPrefix) {
                    pattern = pattern.substring(4);
                    Intrinsics.checkNotNullExpressionValue(pattern, "this as java.lang.String).substring(startIndex)");
                    // The input's own "PRN " is removed only when the pattern carries it, so the
                    // remaining characters line up with the pattern positions.
                    if (processed != null && StringsKt.startsWith(processed, "PRN ", false)) {
                        processed = processed.substring(4);
                        Intrinsics.checkNotNullExpressionValue(processed, "this as java.lang.String).substring(startIndex)");
                    }
                }
                
                if (processed != null && processed.length() > 0) {
                    // Insert hyphens where the pattern has them
                    int patternLength = pattern.length();
                    // Hyphens are inserted left to right, so each insertion shifts later
                    // characters into line with the pattern's later hyphen positions. Example:
                    // pattern 00-0000000-0 with data 1234567890 becomes 12-34567890, then
                    // 12-3456789-0. No hyphen is appended when the data ends exactly at a hyphen
                    // position.
                    for (int i = 0; i < patternLength; i++) {
                        if (pattern.charAt(i) == '-') {
                            Intrinsics.checkNotNull(processed);
                            if (processed.length() > i && processed.charAt(i) != '-') {
                                String prefix = processed.substring(0, i);
                                Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                String suffix = processed.substring(i);
                                Intrinsics.checkNotNullExpressionValue(suffix, "this as java.lang.String).substring(startIndex)");
                                processed = prefix + "-" + suffix;
                            }
                        }
                    }
                    
                    // Match and extract characters
                    int patLen = pattern.length();
                    String accumulator = null;
                    
                    Intrinsics.checkNotNull(processed);
                    // Matching stops at the first character that fails its slot or at the
                    // pattern's length. Extra input is dropped, a bad character truncates the
                    // result, and if the first character fails, accumulator stays null.
                    for (int j = 0, len = processed.length(); j < len && j < patLen; j++) {
                        char currentChar = processed.charAt(j);
                        boolean isValid = pattern.charAt(j) == '0'
                                ? StringsKt.contains("0123456789", currentChar, false)
                                : StringsKt.indexOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ-", currentChar, 0, true) >= 0;
                        
                        if (!isValid) {
                            break;
                        }
                        
                        String temp = accumulator != null ? accumulator : "";
                        accumulator = new StringBuilder().append(temp).append(Character.toUpperCase(currentChar)).toString();
                    }
                    
                    String logMsg = "idformat = " + accumulator;
                    System.out.print(logMsg);
                    
                    if (hasPrefix) {
                        String prefix = "PRN ";
                        accumulator = new StringBuilder(prefix).append(accumulator != null ? accumulator : "").toString();
                    }
                    // May be null, or "PRN " alone, when no character matched.
                    currentResult = accumulator;
                } else if (hasPrefix) {
                    currentResult = "PRN ";
                } else {
                    currentResult = data;
                }
            }
            
            // Select the longest result
            if (result == null || currentResult != null && currentResult.length() > result.length()) {
                result = currentResult;
            }
        }
        
        return result;
    }
    
    /**
     * Matches on the lowercased type. Any type starting with tin gets the TIN pattern, postal ID
     * types get two alternatives, and any other type returns null.
     */
    public static final String[] getIdPatterns(String type) {
        if (type == null) {
            return null;
        }
        
        String normalizedType = type.toLowerCase(Locale.ROOT);
        String[] result = null;
        boolean isPostalId = false;
        String pattern = null;
        
        switch (normalizedType) {
            case "philhealth id":
            case "philhealth":
                pattern = "00-000000000-0";
                break;
            case "prc id number":
                pattern = "0000000";
                break;
            case "umid number":
            case "umid":
                pattern = "0000-0000000-0";
                break;
            case "driver's license":
            case "driver's license number":
            case "drivers license":
                pattern = "A00-00-000000";
                break;
            case "passport number":
            case "passport":
                pattern = "A0000000A";
                break;
            case "sss card":
            case "sss number":
                pattern = "00-0000000-0";
                break;
            case "national id":
                pattern = "0000-0000-0000-0000";
                break;
            default:
                if (StringsKt.startsWith(normalizedType, "tin", false)) {
                    pattern = "000-000-000-000";
                }
                break;
        }
        
        if (pattern != null) {
            return new String[]{pattern};
        }
        
        // Reached only when no single pattern was chosen; lowercasing again with the same locale
        // gives the same string as normalizedType.
        String lower = type.toLowerCase(Locale.ROOT);
        isPostalId = Intrinsics.areEqual(lower, "postal id number") || Intrinsics.areEqual(lower, "postal id");
        
        if (isPostalId) {
            result = new String[]{"PRN 00000000000-A", "PRN AA000000000-A"};
        }
        
        return result;
    }
    
    /**
     * Joins the patterns with " or", a line break and a space, so the two postal patterns become
     * two lines, the second starting with a space. An empty array yields null.
     */
    public static final String joinAlternatives(String[] patterns) {
        if (patterns == null) {
            return null;
        }
        
        String result = null;
        for (String pattern : patterns) {
            if (result == null) {
                result = pattern;
            } else {
                String delimiter = " or\n ";
                result = result + delimiter + pattern;
            }
        }
        
        return result;
    }
}
