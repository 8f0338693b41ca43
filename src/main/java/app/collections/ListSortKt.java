/*
 * Sorts comparable lists in place, skipping lists of size zero or one.
 */
package app.collections;

import java.util.List;

public class ListSortKt {

    public static final <T extends Comparable<? super T>> void sort(List<T> list) {
        if (list.size() > 1) {
            java.util.Collections.sort(list);
        }
    }
}
