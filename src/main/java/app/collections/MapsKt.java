/*
 * Builds maps from Kotlin Pair values and copies maps, choosing a shared empty map, a singleton
 * map or a presized insertion-ordered map by entry count. mapOf and hashMapOf fill their map
 * through putAllPairs, and toMap goes through putPairsInto.
 */
package app.collections;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public class MapsKt {


    public static final Map mapOf(Pair... pairs) {
        Map map;
        // No pairs gives the shared empty map, and any pairs give a mutable LinkedHashMap in
        // argument order.
        if (pairs.length > 0) {
            map = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(pairs.length));
            putAllPairs(map, pairs);
        } else {
            map = kotlin.collections.MapsKt.emptyMap();
        }
        return map;
    }

    public static final Map toMap(Iterable<? extends Pair> iterable) {
        Map map;
        // A one-element input is read with List.get, so that case needs a List, and any other
        // input must be a Collection.
        int size = ((Collection) iterable).size();
        if (size == 0) {
            map = kotlin.collections.MapsKt.emptyMap();
        } else if (size != 1) {
            map = putPairsInto(iterable, new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(((Collection) iterable).size())));
        } else {
            Pair pair = (Pair) ((List) iterable).get(0);
            Map singletonMap = java.util.Collections.singletonMap(pair.getFirst(), pair.getSecond());
            map = singletonMap;
        }
        return map;
    }

    public static final Map putPairsInto(Iterable<? extends Pair> iterable, Map destination) {
        for (final Object next : iterable) {
            Pair tt = (Pair) next;
            // A repeated key keeps the value of its later pair, because put overwrites.
            destination.put(tt.getFirst(), tt.getSecond());
        }
        return destination;
    }


    public final static HashMap hashMapOf(Pair... pairs) {
        HashMap map = new HashMap<>(kotlin.collections.MapsKt.mapCapacity(pairs.length));
        putAllPairs(map, pairs);
        return map;
    }

    public static final void putAllPairs(Map map, Pair[] pairs) {
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
    }


    /**
     * Copies to an empty, singleton or LinkedHashMap result by size, so only results of two or
     * more entries come back as a mutable copy.
     */
    public static final Map toMapCopy(Map map) {
        switch (map.size()) {
            case 0:
                return kotlin.collections.MapsKt.emptyMap();
            case 1:
                return kotlin.collections.MapsKt.toSingletonMap(map);
            default:
                return copyToLinkedMap(map);
        }
    }

    public static final Map copyToLinkedMap(Map map) {
        return new LinkedHashMap<>(map);
    }

}
