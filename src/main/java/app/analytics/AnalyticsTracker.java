package app.analytics;

import app.utils.EventReporter;
import model.BuriedPointEvent;

/** Sends the app's analytics events to the server, each batch on a thread of its own. */
public final class AnalyticsTracker {
    public static final AnalyticsTracker instance = new AnalyticsTracker();

    /**
     * Each call starts a new thread; nothing limits how many run at once.
     */
    public final void trackEvents(Runnable upload) {
        new Thread(upload).start();
    }

    /** A single event goes out as a batch of one, without data. */
    public static void log(AnalyticsLogger event) {
        EventReporter.sendEvents(new BuriedPointEvent[]{new BuriedPointEvent(event.getEventName(), null)});
    }
}
