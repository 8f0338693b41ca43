package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import app.analytics.AnalyticsLogger;

/** Analytics events of the loan application form; each is named after its constant here. */
public final class EventNames {
    /** The employment and contacts step was submitted. */
    public static final AnalyticsLogger infoSubmitted = new AnalyticsLogger("infoSubmitted");
}
