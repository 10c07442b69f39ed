package hk.zalnora.news.utils;

import android.text.InputFilter;

import java.util.regex.Pattern;

/**
 * Input filters for the nickname field.
 */
public class FilterUtil {

    private static final Pattern EMOJI = Pattern.compile(
            "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\ud83e\\udc00-\\ud83e\\udfff]|[\\u2600-\\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    private static final Pattern SPECIAL = Pattern.compile(
            "[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"\\s]");

    /** Drops typed emoji. */
    public static InputFilter getInputFilterProhibitEmoji() {
        return (source, start, end, dest, dstart, dend) -> {
            CharSequence typed = source.subSequence(start, end);
            return EMOJI.matcher(typed).find() ? EMOJI.matcher(typed).replaceAll("") : null;
        };
    }

    /** Drops punctuation, symbols and spaces. */
    public static InputFilter getSpecialCharFilter() {
        return (source, start, end, dest, dstart, dend) -> {
            CharSequence typed = source.subSequence(start, end);
            return SPECIAL.matcher(typed).find() ? SPECIAL.matcher(typed).replaceAll("") : null;
        };
    }
}
