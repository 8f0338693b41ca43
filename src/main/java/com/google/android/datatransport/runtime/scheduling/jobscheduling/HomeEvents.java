package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import app.analytics.AnalyticsLogger;

/** Analytics events of the home tab. */
public final class HomeEvents {
    /** The user goes on to fill in a loan application; named after LoanRepayFragment.gotoSubmitLoanInfo, which logs it. */
    public static final AnalyticsLogger gotoSubmitLoanInfo = new AnalyticsLogger("gotoSubmitLoanInfo");
}
