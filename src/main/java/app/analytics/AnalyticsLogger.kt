package app.analytics

/** One analytics event, by name; AnalyticsTracker.log sends it. */
class AnalyticsLogger(val eventName: String)
