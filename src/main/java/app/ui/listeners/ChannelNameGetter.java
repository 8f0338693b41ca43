/*
 * Maps a withdraw channel item to its channel name through one shared INSTANCE, so options can be
 * shown or compared by name.
 */
package app.ui.listeners;

import app.dao.WithdrawChannelOptionsItemDao;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelNameGetter extends Lambda<String> implements Function1<Object, String> {
    public static final ChannelNameGetter INSTANCE = new ChannelNameGetter();

    @Override
    public String invoke(Object o) {
        Intrinsics.checkNotNullParameter(o, "dao");

        // The cast throws ClassCastException for any other type.
        WithdrawChannelOptionsItemDao item = (WithdrawChannelOptionsItemDao) o;
        String channelName = item.getChannelName();

        return channelName;
    }

    public ChannelNameGetter() {
        super(1);
    }
}
