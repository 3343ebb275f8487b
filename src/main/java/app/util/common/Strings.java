package app.util.common;

import java.util.regex.Pattern;

public final class Strings {
    
    public static final int ZERO;
    
    private static final Pattern NON_ASCII_PATTERN = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
    
    static {
        ZERO = 0;
    }
    
    /**
     * Returns {@code true} if the string is null or is empty.
     */
    private static boolean isNullOrEmpty(String string) {
        return string == null || string.length() == 0;
    }
    
    /**
     * Returns the index of {@code stringToFind} in {@code source} starting at {@code startIndex},
     * or -1 if either is null or it is not found.
     */
    public static int indexOf2(
            CharSequence source,
            CharSequence stringToFind,
            int startIndex) {
        // A null source or target reports not found instead of throwing.
        if (source == null || stringToFind == null) {
            return -1;
        }
        
        // Searches directly on the common types to avoid copying; other types are converted to a
        // String first.
        if (source instanceof String) {
            return ((String)source).indexOf(stringToFind.toString(), startIndex);
        } else if (source instanceof StringBuilder) {
            return ((StringBuilder)source).indexOf(stringToFind.toString(), startIndex);
        } else if (source instanceof StringBuffer) {
            return ((StringBuffer)source).indexOf(stringToFind.toString(), startIndex);
        }
        
        return source.toString().indexOf(stringToFind.toString(), startIndex);
    }
    
    /**
     * Replaces every occurrence of {@code match} in {@code value} with {@code replacement};
     * returns {@code value} unchanged if any argument is null or empty or nothing matches.
     */
    public static String replaceAll(String value, String match, String replacement) {
        // An empty match would match at every index, so empty input returns the value untouched.
        if(isNullOrEmpty(value) || isNullOrEmpty(match) || replacement == null) {
            return value;
        }
        int matchIndex = indexOf2(value, match, 0);
        if(matchIndex == -1) {
            return value;
        }
        int matchLength = match.length();
        // Extra capacity covers about 16 replacements that are longer than the match; for "a" to
        // "abc" that is 32 extra chars.
        int bufferGrowth = Math.max(replacement.length() - matchLength, 0) * 16;
        StringBuilder buffer = new StringBuilder(value.length() + bufferGrowth);
        int startIndex = 0;
        // Starting at -1, the count never reaches 0, so every occurrence is replaced.
        int replacementsLeft = -1;
        for( ; matchIndex != -1; matchIndex = indexOf2(value, match, startIndex)) {
            buffer.append(value, startIndex, matchIndex);
            buffer.append(replacement);
            // The search resumes after the replaced text, so matches never overlap; "aaa" with
            // "aa" to "b" gives "ba".
            startIndex = matchIndex + matchLength;
            if(--replacementsLeft == 0)
                break;
        }

        // Copies the tail after the last match.
        buffer.append(value, startIndex, value.length());
        value = buffer.toString();
        return value;
    }
}
