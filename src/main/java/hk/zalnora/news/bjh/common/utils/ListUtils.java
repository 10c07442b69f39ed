/*
 * Null-tolerant list checks, plus a helper that takes the leading non-null elements of a list.
 */
package hk.zalnora.news.bjh.common.utils;

import java.util.ArrayList;
import java.util.List;

public final class ListUtils {

    public static boolean isEmpty(final List<?> list) {
        return list == null || list.size() == 0;
    }

    public static <E> List<E> firstList(final List<E> datalist, final int firstCount) {
        if (datalist == null) {
            return null;
        }
        List<E> tempList = new ArrayList<>();
        int count = 0;
        // Null elements are skipped and are not counted: [a, null, b, c] with firstCount 2 gives
        // [a, b], and a firstCount of 0 or less gives an empty list.
        for (E element : datalist) {
            if (element != null) {
                if (count < firstCount) {
                    tempList.add(element);
                    count++;
                }
            }
        }
        return tempList;
    }


}
