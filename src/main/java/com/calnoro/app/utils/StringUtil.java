package com.calnoro.app.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * String helpers for forms, labels and counts.
 */
public class StringUtil {

    /**
     * Keeps only the characters a server address can hold: letters, digits and . : / - _.
     * Spaces, full-width punctuation and Chinese text are dropped.
     */
    public static String stringFilter(String str) {
        return str.replaceAll("[^a-zA-Z0-9.:/_-]", "");
    }

    /**
     * True for an http(s) address with a host, an optional port and an optional path.
     */
    public static boolean isValid(String url) {
        return url.matches("^https?://[a-zA-Z0-9.-]+(:\\d{1,5})?(/.*)?$");
    }

    /**
     * Removes every occurrence of the separator, e.g. "17:05" with ":" gives "1705".
     */
    public static String GetDeleteShort(String str, String separator) {
        return str.replace(separator, "");
    }

    /**
     * Joins the items without a separator.
     */
    public static String listToString(List<?> list) {
        StringBuilder sb = new StringBuilder();
        for (Object item : list) {
            sb.append(item);
        }
        return sb.toString();
    }

    /**
     * Spreads a label over the width of length characters with full-width spaces, so labels of
     * different lengths line up, e.g. "金额" with 4 gives "金　　额".
     */
    public static String justifyString(String str, int length) {
        if (str.length() >= length || str.length() < 2) {
            return str;
        }
        int gaps = str.length() - 1;
        int spaces = length - str.length();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            sb.append(str.charAt(i));
            if (i < gaps) {
                // The spaces are shared out over the gaps, the first gaps taking any remainder.
                int n = spaces / gaps + (i < spaces % gaps ? 1 : 0);
                for (int j = 0; j < n; j++) {
                    sb.append('\u3000');
                }
            }
        }
        return sb.toString();
    }

    /**
     * Lower-cases the characters from start (inclusive) to end (exclusive) and keeps the rest.
     */
    public static String toLowerCase(String str, int start, int end) {
        return str.substring(0, start) + str.substring(start, end).toLowerCase() + str.substring(end);
    }

    public static boolean isEmail(String email) {
        return email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    /**
     * v1 / v2 rounded half up to scale decimal places.
     */
    public static double div(double v1, double v2, int scale) {
        return new BigDecimal(Double.toString(v1))
                .divide(new BigDecimal(Double.toString(v2)), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
