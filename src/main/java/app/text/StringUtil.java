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

    /**
     * Joins the string forms of the parts; a null part reads as "null".
     */
    public static String join(Object... parts) {
        StringBuilder joined = new StringBuilder();
        for (Object part : parts) {
            joined.append(part);
        }
        return joined.toString();
    }
}
