// Stand-in for Firebase Crashlytics' AnalyticsEventLogger (renamed; Firebase is not served here). No
// member is called.
package va;

/**
 * Declares no methods, unlike Crashlytics' AnalyticsEventLogger, which declares logEvent.
 */
public interface AnalyticsEventLogger {
}
