/*
 * Reads the battery level and scale from a battery broadcast and saves the level as a whole-number
 * percentage, together with the raw scale, in static AppConfig fields that other code can read.
 */
package copr.loxi.d2pack.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import config.AppConfig;

public final class BatteryBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNull(intent);
        Bundle extras = intent.getExtras();
        Intrinsics.checkNotNull(extras);
        int level = extras.getInt(BatteryManager.EXTRA_LEVEL);
        Bundle scaleExtras = intent.getExtras();
        Intrinsics.checkNotNull(scaleExtras);
        int scale = scaleExtras.getInt(BatteryManager.EXTRA_SCALE);
        // The multiplication runs before the integer division, so level 57 with scale 200 gives
        // 5700 / 200 = 28. A missing scale extra reads as 0, which would throw ArithmeticException
        // here.
        AppConfig.batteryPercent = level * 100 / scale;
        AppConfig.batteryScale = scale;
    }
}
