package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import app.analytics.AnalyticsLogger;

/** Analytics events of the loan application form; each is named after its constant here. */
public final class TrackingEvents {
    /** The personal information step was submitted. */
    public static final AnalyticsLogger PERSONAL_INFO_SUBMITTED = new AnalyticsLogger("PERSONAL_INFO_SUBMITTED");
}
