/*
 * Defers registering a new BatteryBroadcastReceiver for battery-change broadcasts on the main
 * activity until the main thread's message queue has drained, so this work runs after the pending
 * messages instead of during them.
 */
package app.loan.ui;

import android.content.IntentFilter;
import android.os.MessageQueue;

import copr.loxi.d2pack.activity.ActivityMain0123;
import copr.loxi.d2pack.receiver.BatteryBroadcastReceiver;

import kotlin.jvm.internal.Intrinsics;

// Registers the battery receiver once the main thread is idle; returning false removes the handler.
public final class BatteryReceiverIdleHandler implements MessageQueue.IdleHandler {
    public final ActivityMain0123 owner;

    public BatteryReceiverIdleHandler(ActivityMain0123 activityMain0123) {
        this.owner = activityMain0123;
    }

    public final boolean queueIdle() {
        ActivityMain0123 activityMain0123 = this.owner;
        int i = ActivityMain0123.$stable;
        Intrinsics.checkNotNullParameter(activityMain0123, "this$0");
        IntentFilter intentFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        // Each call builds a fresh receiver and keeps no reference to it here; it is registered
        // through the owner activity's context.
        activityMain0123.registerReceiver(new BatteryBroadcastReceiver(), intentFilter);
        return false;
    }
}
