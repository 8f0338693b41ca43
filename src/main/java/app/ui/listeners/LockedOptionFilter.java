/*
 * Stateless predicate, shared through INSTANCE, that is true only when an option item's locked
 * flag equals "1". A null flag or any other flag gives false, and a non-item argument fails the
 * cast.
 */
package app.ui.listeners;

import app.dao.OptionListItemDao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LockedOptionFilter extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final LockedOptionFilter INSTANCE = new LockedOptionFilter();

    public LockedOptionFilter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Boolean invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "dao");
        return Boolean.valueOf(Intrinsics.areEqual(((OptionListItemDao) obj).getLocked(), "1"));
    }
}
