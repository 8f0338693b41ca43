/*
 * Returns a new insertion-ordered set of the set's elements followed by any new ones, leaving the
 * input set unchanged.
 */
package app.collections;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class SetsKt {


    public static final Set setPlus(Set set, Iterable elements) {
        Number number;
        if (elements instanceof Collection) {
            number = ((Collection) elements).size();
        } else {
            number = null;
        }
        Number valueOf = number;
        int capacity = set.size();
        // A set of 3 plus a collection of 4 sizes for 7; an uncounted iterable sizes for 6.
        LinkedHashSet plus = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(valueOf != null ? valueOf.intValue() + capacity : capacity * 2));
        plus.addAll(set);
        CollectionsKt.addAll(plus, elements);
        return plus;
    }


}
