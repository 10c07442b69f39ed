package hk.zalnora.news.logic;

import android.text.TextUtils;

/** The page cursors of the list logic classes: "" is page 0, otherwise the page number. */
final class PageCursor {

    static int page(String record) {
        if (TextUtils.isEmpty(record)) {
            return 0;
        }
        try {
            return Integer.parseInt(record.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
