// Stand-in for an R8-merged Firebase Crashlytics event logger (renamed; Firebase is not served here):
// with no analytics available, events go nowhere; the kind picks the logger.
package v7;

public class EventLogger implements va.AnalyticsEventLogger {
    public final int kind;

    public EventLogger(int kind) {
        this.kind = kind;
    }
}
