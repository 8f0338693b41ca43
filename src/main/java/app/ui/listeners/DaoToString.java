/*
 * Turns any non-null object into text with String.valueOf, through one shared INSTANCE. A null
 * argument fails the check before any conversion.
 */
package app.ui.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DaoToString extends Lambda<String> implements Function1<Object, String> {
    public static final DaoToString INSTANCE = new DaoToString();

    @Override
    public String invoke(Object o) {
        Intrinsics.checkNotNullParameter(o, "dao");
        return String.valueOf(o);
    }

    public DaoToString() {
        super(1);
    }
}
