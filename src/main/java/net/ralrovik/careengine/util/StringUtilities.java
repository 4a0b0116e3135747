package net.ralrovik.careengine.util;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import net.ralrovik.careengine.common.Constants;
import net.ralrovik.careengine.function.Function;
import net.ralrovik.careengine.function.impl.NullSafeToStringFunction;

import org.apache.commons.lang3.StringUtils;

public class StringUtilities
{
    /**
     * The pipe is quoted because an unquoted "|" is regex alternation and would split between
     * every character.
     */
    public static final Pattern PIPE_PATTERN = Pattern.compile(Pattern.quote("|"));
    public static final Pattern COMMA_PATTERN = Pattern.compile(",");
    /**
     * The period is quoted because an unquoted "." matches any character.
     */
    public static final Pattern PERIOD_PATTERN = Pattern.compile(Pattern.quote("."));

    private StringUtilities() {}

    public static boolean isTrueOrFalse(final String value, final String errorMessage)
    {
        if ( "Y".equalsIgnoreCase(value) || "YES".equalsIgnoreCase(value) || "TRUE".equalsIgnoreCase(value)
            || "T".equalsIgnoreCase(value) )
        {
            return true;
        }
        else if ( "N".equalsIgnoreCase(value) || "NO".equalsIgnoreCase(value) || "FALSE".equalsIgnoreCase(value)
            || "F".equalsIgnoreCase(value) )
        {
            return false;
        }
        else
        {
            if (errorMessage != null)
            {
                throw new IllegalArgumentException(errorMessage);
            }
            else
            {
                // A null value reaches this branch, because equalsIgnoreCase is false for null,
                // and produces the message "null is not an expected value".
                throw new IllegalArgumentException(value + " is not an expected value");
            }
        }

    }

    /**
     * Returns if the input string starts and ends with the two strings listed, using ignore case
     * logic
     * @param inputString
     * @param expectedStart
     * @param expectedEnd
     * @return
     */
    public static boolean matchesIgnoringCase(final String inputString, final String expectedStart, final String expectedEnd)
    {
        return StringUtils.startsWithIgnoreCase(inputString, expectedStart) && StringUtils.endsWithIgnoreCase(inputString, expectedEnd);
    }

    /**
     * Removes the given start and end string and ensures to remove the strings irrespective of case
     * @param inputString
     * @param removeFromStart
     * @param removeFromEnd
     * @return
     */
    public static String removeStartAndEndIgnoreCase(final String inputString, final String removeFromStart, final String removeFromEnd)
    {
        String updatedString = StringUtils.removeStartIgnoreCase(inputString, removeFromStart);
        updatedString = StringUtils.removeEndIgnoreCase(updatedString, removeFromEnd);

        return updatedString;
    }


    public static boolean isTrueOrFalse(final String value)
    {
        return isTrueOrFalse(value, null);
    }

    public static String truncate(final String initialString, final int maxLength)
    {
        if ( maxLength < 0 )
        {
            throw new IllegalArgumentException("The maxLength was " + maxLength + " but it must not be less than 0");
        }

        // A null input is returned unchanged. A maxLength of 0 gives "".
        if ( initialString != null && initialString.length() > maxLength )
        {
            return initialString.substring(0, maxLength);
        }
        else
        {
            return initialString;
        }
    }

    public static String stripStringInBetween(String inputString,String startDelimiter, String endDelimiter){
        final String result = StringUtils.substringBetween(inputString, startDelimiter,endDelimiter);
        // substringBetween gives null when the input is null or either delimiter is absent.
        // Callers get "" instead, and "a[b]c" with "[" and "]" gives "b".
        return result != null ? result : "";
    }
    public static String stripStringAfter(String inputString, String delimiter){
        final String result = StringUtils.substringAfter(inputString,delimiter);
        // Gives "" for a null input or a missing delimiter.
        return result != null ? result : "";
    }

    /**
     *
     * Convert a delimited string of numeric values into a set of longs
     *
     * Spaces are removed from the input before it is split on the separator; only the tokens
     * that are numeric are kept and returned as a set
     *
     *
     * @param inputString String to process
     * @param seperator The seperator to try and split the number on
     * @return A set of longs which were numeric in the input string. If the string cannot be parsed or in empty
     * then this returns a set with no numbers in it
     */
    public static Set<Long> convertDelimtedStringtoSetOfLong(final String inputString, final Pattern seperator)
    {
        final Set<Long> matches = new HashSet<>();

        if ( StringUtils.isNotEmpty(inputString) )
        {

            // Spaces are removed before splitting, so "1, 2" yields both values. Tokens with a
            // sign, a decimal point or no characters fail isNumeric and are dropped. Duplicates
            // collapse, so "1, x,2,2" gives {1, 2}.
            final String cleanedInputString = StringUtils.remove(inputString, " ");

            final String[] splitStrings = seperator.split(cleanedInputString);

            for ( final String token : splitStrings )
            {
                if (StringUtils.isNumeric(token))
                {
                    matches.add(Long.valueOf(token));
                }
            }
        }

        return matches;
    }


    /**
    *
    * Split a string into smaller pieces into a length that is defined by maxLength
    *
    * @param originalString The orignal string to process
    * @param maxLength The size to split the collection into. This should be at least 1
    * @return A String[] containing the processed pieces
    */
    public static String[] split(final String originalString, final int maxLength)
    {
        if ( maxLength < 1 )
        {
            throw new IllegalArgumentException("The maxLength must be at least 1 and not: " + maxLength);
        }

        // The lookbehind splits after every maxLength characters counted from the previous match,
        // so "abcdefg" with 3 gives ["abc", "def", "g"]. Only the last piece can be shorter.
        return originalString.split("(?<=\\G.{" + maxLength + "})");
    }

    public static <T> String convertToString(final Iterable<? extends T> collection,
        final Function<? super T, String> function, final String seperator)
    {
        final StringBuilder sb = new StringBuilder();

        boolean firstItem = true;

        for ( final T t : collection )
        {
            // The separator goes only between items, so an empty iterable gives "".
            if ( !firstItem )
            {
                sb.append(seperator);
            }
            else
            {
                firstItem = false;
            }

            sb.append(function.apply(t));
        }
        return sb.toString();
    }

    public static <T> String convertToString(final Iterable<? extends T> collection, final String seperator)
    {
        return convertToString(collection, NullSafeToStringFunction.getInstacne(), seperator);
    }

    public static boolean isValidJavaName(final String nameToTest)
    {
        if ( StringUtils.isBlank(nameToTest)
            || Constants.JAVA_KEYWORDS.contains(nameToTest)
            || Constants.JAVA_LITERALS.contains(nameToTest) )
        {
            return false;
        }

        final char[] asArray = nameToTest.toCharArray();

        // Indexing [0] cannot fail here because blank names were already rejected.
        if ( !Character.isJavaIdentifierStart(asArray[0]) )
        {
            return false;
        }

        for ( final char c : asArray )
        {
            if ( !Character.isJavaIdentifierPart(c) )
            {
                return false;
            }
        }

        return true;
    }

    public static boolean isValidJavaPackageName(final String nameToTest)
    {
        if ( StringUtils.isBlank(nameToTest)
            || StringUtils.contains(nameToTest, "..")
            )
        {
            return false;
        }

        // A leading dot produces an empty first part, which isValidJavaName rejects as blank.
        final String[] splitString = PERIOD_PATTERN.split(nameToTest, -1);


        for ( String namePart : splitString )
        {
            if ( !isValidJavaName(namePart) )
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Change the initial character in string to lower case.
     *
     * <p>
     * This is little more advanced then the normal behavior as it looks for all of the leading
     * capitals and changes them to lowercase. For example "ThisIsAFancyAcroynm" would become
     * "thisIsAFancyAcroynm", and "APIManager" would become "apimanager"
     *
     * @param source The initial class name
     * @return A modified class name that will work as a field
     */
    public static String uncapitalizeBegining(final String source)
    {
        // Returns null or "" unchanged so the index loop never runs on an empty array.
        if ( StringUtils.isEmpty(source) )
        {
            return source;
        }

        final char[] array = source.toCharArray();

        for ( int i = 0; i < array.length; ++i )
        {
            final char intialChar = array[i];

            if ( !Character.isUpperCase(intialChar) )
            {
                break;
            }

            array[i] = Character.toLowerCase(intialChar);
        }

        return new String(array);
    }
}
