/*
 * Unboxes a possibly-null Boolean, returning a fallback when it is null; the one-argument form
 * falls back to false.
 */
package hk.zalnora.news.bjh.common.utils;

public final class BooleanUtils {

    public static boolean booleanValue(final Boolean boolValue, final boolean defValue) {
        return boolValue != null ? boolValue : defValue;
    }

    public static boolean booleanValue(final Boolean boolValue) {
        return booleanValue(boolValue, false);
    }

}
