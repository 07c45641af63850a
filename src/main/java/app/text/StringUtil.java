package app.text;

public final class StringUtil {
    private StringUtil() {
    }

    /**
     * Joins two strings; a null one reads as "null".
     */
    public static String concat(String first, String second) {
        return first + second;
    }
}
