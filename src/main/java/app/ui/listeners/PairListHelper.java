/*
 * Adds str to the first list and str3 to the second, after a Kotlin null check on str2 that throws
 * if it is null.
 */
package app.ui.listeners;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PairListHelper {
    public static void addPair(ArrayList arrayList, String str, String str2, ArrayList arrayList2, String str3) {
        arrayList.add(str);
        Intrinsics.checkNotNull(str2);
        arrayList2.add(str3);
    }
}
