package app.ui.listeners;

import app.dao.WithdrawChannelOptionsItem;

/**
 * Maps a withdraw channel item to its channel name. It is stateless and shared through INSTANCE.
 */
public final class ChannelNameGetter extends n0.l_2 implements m0.l_2 {
    public static final ChannelNameGetter INSTANCE = new ChannelNameGetter();

    @Override
    public Object invoke(Object o) {
        n0.k_2.f(o, "dao");

        WithdrawChannelOptionsItem item = (WithdrawChannelOptionsItem) o;
        String channelName = item.getChannelName();

        return channelName;
    }

    public ChannelNameGetter() {
        super(1);
    }
}
