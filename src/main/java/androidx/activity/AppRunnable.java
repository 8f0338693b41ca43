/*
 * Runs one of several small jobs, picked by id, against the object handed in as target. run casts
 * target to the type its case needs, so pairing an id with the wrong target throws
 * ClassCastException. Ids 5, 6, 8 and 9 act on screens, a dialog or the install-referrer client.
 * Every other id is taken as an analytics batch and makes a blocking network call.
 */
package androidx.activity;

import android.content.Intent;
import android.content.IntentFilter;

import com.android.installreferrer.api.InstallReferrerClient;

import org.json.JSONArray;

import java.io.IOException;

import app.dialog.VerifyPhoneCodeDialog;
import app.net.ApiPaths;
import app.net.NetConfig;
import app.network.NetRequestUtil;
import copr.loxi.d2pack.activity.ActivityMain0123;
import copr.loxi.d2pack.activity.ActivityStart6373;
import copr.loxi.d2pack.receiver.BatteryBroadcastReceiver;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import referrer.InstallReferrerListener;
import referrer.InstallReferrerManager;

/** The app's Runnables, told apart by id; target is what each one works on. */
public final class AppRunnable implements Runnable {
    public final Object target;
    public final int id;

    public AppRunnable(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void run() {
        // Any id other than 5, 6, 8 or 9 reaches default, so an unknown id is still treated as an
        // upload and its target must be a JSONArray.
        switch (this.id) {
            case 5: {
                // Below API 23, in place of BatteryReceiverIdleHandler.
                ActivityMain0123 activity = (ActivityMain0123) this.target;
                activity.registerReceiver(new BatteryBroadcastReceiver(), new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                return;
            }
            case 6: {
                // The launch screen hands over to the main screen.
                ActivityStart6373 activity = (ActivityStart6373) this.target;
                activity.startActivity(new Intent(activity, ActivityMain0123.class));
                // Finishing right after startActivity takes the launch screen off the back stack,
                // so Back on the main screen does not return to it.
                activity.finish();
                return;
            }
            case 8:
                ((VerifyPhoneCodeDialog) this.target).updateResendButton();
                return;
            case 9: {
                // InstallReferrerListener reads the referrer once the client is connected.
                InstallReferrerManager manager = (InstallReferrerManager) this.target;
                // The client is kept on the manager rather than in a local, so it stays reachable
                // while the connection started on the next line is still pending.
                manager.referrerClient = InstallReferrerClient.newBuilder(manager.context).build();
                manager.referrerClient.startConnection(new InstallReferrerListener(manager));
                return;
            }
            default: {
                // 10: uploads a batch of analytics events. A batch that can't be sent is dropped.
                JSONArray events = (JSONArray) this.target;
                Request request = new Request.Builder().url(NetConfig.apiUrl + ApiPaths.TRACK_EVENTS)
                        .post(RequestBody.Companion.create(events.toString(), MediaType.Companion.parse("application/json")))
                        .build();
                try {
                    // execute blocks until the reply arrives, so this case must run off the main
                    // thread, such as on the thread AnalyticsTracker.trackEvents starts; close
                    // releases the response, whose body is never read.
                    NetRequestUtil.INSTANCE.getClient().newCall(request).execute().close();
                } catch (IOException dropped) {
                }
            }
        }
    }
}
